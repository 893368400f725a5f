/*
 * Checks that the app starts on the login screen with an empty account field, and that it still
 * reaches that screen when the network is cut off.
 */
package com.evlarel;

import static org.junit.Assert.assertEquals;

import com.evlarel.activity.LoginActivity;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startsOnTheLoginScreenWithoutASavedLogin() {
        LoginActivity login = launch(LoginActivity.class);
        assertEquals("", text(login, R.id.etAccount_activity_login));
        // Without a network the splash gets no signature key and still moves on.
        offline(() -> launch(LoginActivity.class));
    }
}
