package com.evlarel;

import static org.junit.Assert.assertTrue;

import com.evlarel.activity.MainActivity;

import org.junit.Test;

public class LoginTest extends AppTest {

    @Test
    public void theRightPasswordReachesTheMainScreen() {
        MainActivity main = login();
        assertTrue(main.findViewById(R.id.lvOrderContent_fragment_grab_order).isShown());
    }
}
