/*
 * Takes one account through a password change, from the main screen through system settings to the
 * password screen. There it checks the code button's countdown, then submits a mismatched repeat,
 * then a wrong code, then the right code from StubServer. Finally it logs in again, expecting the
 * old PASSWORD to be refused and the new one to reach MainActivity.
 */
package com.evlarel.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.evlarel.AppTest;
import com.evlarel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class RePasswordTest extends AppTest {

    @Test
    public void aTextCodeChangesThePasswordForLaterLogins() {
        MainActivity main = login();
        click(main, R.id.btnMine_activity_main);
        click(main, R.id.btnSystem_fragment_mine);
        SystemSettingActivity settings = next(main, SystemSettingActivity.class);
        click(settings, R.id.btnRePwd_activity_systemsetting);
        RePasswordActivity screen = next(settings, RePasswordActivity.class);
        assertEquals(PHONE, text(screen, R.id.tvPhoneNum_activity_repassword));

        // getCode is looked up once so that the waitUntil checks can keep reading its label as the
        // countdown ticks.
        Button getCode = screen.findViewById(R.id.btnGetVerify_activity_repassword);
        click(screen, R.id.btnGetVerify_activity_repassword);
        waitUntil("the countdown", () -> "60s后重新获取".equals(getCode.getText().toString()));
        assertFalse(getCode.isEnabled());
        waitUntil("the next second", () -> "59s后重新获取".equals(getCode.getText().toString()));
        // With countdownSeconds set to 1, the test can wait for the original label and the enabled
        // state to return without sitting through the rest of the count.
        screen.countdownSeconds = 1;
        waitUntil("the button back", () -> "获取验证码".equals(getCode.getText().toString()));
        assertTrue(getCode.isEnabled());

        type(screen, R.id.etNewPwd_activity_repassword, "654321");
        // The repeat differs only in its last digit while the code is right, so the refusal can
        // only come from the mismatch; that toast is read at once rather than waited for.
        type(screen, R.id.etReNewPwd_activity_repassword, "654320");
        type(screen, R.id.etVerify_activity_repassword, StubServer.lastCode(PHONE));
        click(screen, R.id.tvRight_base_title);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.etReNewPwd_activity_repassword, "654321");
        type(screen, R.id.etVerify_activity_repassword, "0");
        click(screen, R.id.tvRight_base_title);
        waitForToast("验证码错误");

        // The right code is sent only after both failed attempts, so the old password must still
        // have been in force until now.
        type(screen, R.id.etVerify_activity_repassword, StubServer.lastCode(PHONE));
        click(screen, R.id.tvRight_base_title);
        waitForToast("修改成功");

        // The saved old password no longer logs in, so the splash goes to the login screen.
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.etAccount_activity_login, PHONE);
        type(login, R.id.etPassword_activity_login, PASSWORD);
        click(login, R.id.tvLogin_activity_login);
        waitForToast("手机号或密码错误");
        type(login, R.id.etPassword_activity_login, "654321");
        click(login, R.id.tvLogin_activity_login);
        next(login, MainActivity.class);
    }
}
