/*
 * Walks through changing the password from settings. The test logs in, opens ResetActivity, checks
 * the rejections made on the device, then a server refusal and a success, and finally logs in with
 * the new password. Counting /reset/appResetPwd.json calls before and after the local checks shows
 * those cases never reach the server. fill types all three fields and taps tv_right, so each call
 * to it is one attempt.
 */
package com.ixnorex.serviceopening.mine;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.mine.view.activity.ResetActivity;
import com.ixnorex.serviceopening.pro.mine.view.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Change password while logged in, then log in with the new one. */
public class ChangePasswordTest extends MineTestBase {

    @Test
    public void changesPasswordWithOldOne() {
        logIn(PHONE, PWD);
        SettingActivity settings = settings(mineTab(true).get());
        click(settings, R.id.rl_reset_pwd);
        ResetActivity reset = follow(ResetActivity.class);
        assertEquals("修改密码", text(reset, R.id.tv_center));
        // Taken before the invalid attempts so that the later assertion can prove they sent no
        // request.
        int calls = count("/reset/appResetPwd.json");

        // Five characters fails the six-character minimum.
        fill(reset, PWD, "new45", "new45");
        assertEquals("密码不能少于6位", alert(reset, R.id.ll_toast_reset));
        // The length is valid, but the confirmation differs in its last digit.
        fill(reset, PWD, "new456", "new457");
        assertEquals("两次输入的新密码不一致", alert(reset, R.id.ll_toast_reset));
        assertEquals(calls, count("/reset/appResetPwd.json"));
        assertFalse(reset.isFinishing());

        // a wrong old password: the server refuses, the screen shows why and closes
        fill(reset, "abc124", "new456", "new456");
        waitFor(reset::isFinishing);
        assertEquals("原密码错误", ShadowToast.getTextOfLatestToast());

        // The screen closed after the refusal, so it is opened again from the same settings
        // activity.
        click(settings, R.id.rl_reset_pwd);
        reset = follow(ResetActivity.class);
        fill(reset, PWD, "new456", "new456");
        waitFor(reset::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Succeeds only if the server stored new456.
        logIn(PHONE, "new456");
    }

    private static void fill(ResetActivity reset, String old, String pwd, String again) {
        type(reset, R.id.et_old_pwd_reset, old);
        type(reset, R.id.et_new_pwd_reset, pwd);
        type(reset, R.id.et_again_pwd_reset, again);
        click(reset, R.id.tv_right);
    }
}
