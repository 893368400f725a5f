/*
 * Drives the login screen. It checks that form errors stop before any request, that a wrong
 * password shows the server's message, and that a correct login reaches the grab-order tab and
 * stores the password in a changed form. It also checks that the auto-login response is parsed
 * both with and without a cookie.
 */
package com.evlarel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.evlarel.AppTest;
import com.evlarel.R;

import app.config.ApiUrls;
import app.config.AppConfig;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {

    /** Fills the form, taps 登录 and returns the toast that stays once every answer is in. */
    private static String tryLogin(LoginActivity login, String phone, String password) {
        type(login, R.id.etAccount_activity_login, phone);
        type(login, R.id.etPassword_activity_login, password);
        click(login, R.id.tvLogin_activity_login);
        // Settling lets any server reply arrive, so the toast returned is the last one shown.
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aFormThatFailsItsChecksSendsNothing() {
        LoginActivity login = launch(LoginActivity.class);
        // Space-only input counts as empty, and a ten-digit number fails the phone-format check.
        assertEquals("请输入手机号", tryLogin(login, " ", PASSWORD));
        assertEquals("请输入正确手机号", tryLogin(login, "1380000000", PASSWORD));
        assertEquals("请输入密码", tryLogin(login, PHONE, " "));
        // None of the three rejected forms may start a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = launch(LoginActivity.class);
        assertEquals("手机号或密码错误", tryLogin(login, PHONE, "654321"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void theRightPasswordReachesTheGrabOrderTab() {
        MainActivity main = login();
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(main.findViewById(R.id.lvOrderContent_fragment_grab_order).isShown());
        assertEquals("首页", text(main, R.id.tvTitle_base_title));
    }

    @Test
    public void afterALoginTheSplashGoesStraightToTheMainScreen() {
        // The password is kept encrypted, not as typed.
        String saved = login().getSharedPreferences("EvlaRel", Context.MODE_PRIVATE).getString("password", "");
        // The failure message shows the stored value when it is empty or holds the typed password.
        assertFalse(saved, saved.isEmpty() || saved.contains(PASSWORD));
        MainActivity main = launch(MainActivity.class);
        // The auto-login must restore the token and the nickname from the server without going
        // through the form.
        assertEquals("1", main.app.getToken());
        assertEquals("小李", main.app.getUserInfo().nickname);
    }

    @Test
    public void anAutoLoginAnswerWithoutACookieOrItsAttributesStillLogsIn() throws Exception {
        // Only parseNetworkResponse is called here, so the listeners and other arguments can be
        // null.
        FirstLoginRequest request = new FirstLoginRequest(null, ApiUrls.distributionLoginUrl, null, null, null);
        byte[] ok = "{\"code\":200}".getBytes("UTF-8");
        // A response with no headers at all must still parse as a success.
        assertTrue(request.parseNetworkResponse(new NetworkResponse(ok)).isSuccess());
        assertTrue(request.parseNetworkResponse(new NetworkResponse(200, ok, Map.of("Set-Cookie", "sid=1"), false)).isSuccess());
        // The Set-Cookie value is kept whole in AppConfig.sessionCookie.
        assertEquals("sid=1", AppConfig.sessionCookie);
    }
}
