/*
 * Runs the login, registration and password-reset screens under Robolectric against the server
 * that StubServerTest provides. Each test builds a screen, types into its fields and clicks. It
 * then reads the result from a Crouton alert in the screen's own container, from the latest toast,
 * from the session id stored in shared preferences, or from the server log's last line for a path.
 * alert waits for the alert text and then clears the Crouton, so the next alert in the same screen
 * is not queued behind it. logIn counts a login as done only when the screen finishes, a session
 * is stored and the login log line reports success.
 */
package com.ixnorex.serviceopening.login;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.StubServerTest;
import com.ixnorex.serviceopening.pro.home.view.activity.MainActivity;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;
import com.ixnorex.serviceopening.pro.login.view.RegisterActivity;
import com.ixnorex.serviceopening.pro.login.view.ResetPwdActivity;
import com.ixnorex.serviceopening.pro.login.view.SendEmailActivity;
import com.ixnorex.serviceopening.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login jobs through the real screens, against the stand-in. */
public class LoginTest extends StubServerTest {

    /**
     * This is the seed account's login name. EMAIL logs in to the same account with the same
     * password, as loginChecksInputAndShowsServerMessage shows.
     */
    private static final String PHONE = "13800138000";
    private static final String EMAIL = "zhangwei@jobmail.cn";

    @Test
    public void loginFromMineTabShowsUserUntilSessionEnds() {
        // The count is taken before the main screen starts, so the wait below sees the request
        // made by this tab and not an earlier one.
        int calls = count("/resume/biInfo.json");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((FragmentTabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // no session: biInfo gets {"authKey":10000}, LoginConverter makes it "not logged in"
        waitFor(() -> count("/resume/biInfo.json") > calls);
        // lastLine returns the newest log line for the path, so this checks the reply to the
        // request just awaited.
        assertTrue(lastLine("/resume/biInfo.json").endsWith("{\"authKey\":10000}"));
        waitFor(() -> shown(main.get(), R.id.rl_default_mine));
        assertFalse(shown(main.get(), R.id.rl_info_mine));

        // The mine tab's left login link starts LoginActivity, and follow builds it from that
        // intent.
        main.get().findViewById(R.id.tv_left_login).performClick();
        LoginActivity login = follow(LoginActivity.class);
        // The main screen is paused and stopped while the login screen is in front, and then
        // restarted and resumed, so the tab reloads the way it does when the user comes back.
        main.pause().stop();
        logIn(login, PHONE, "abc123");
        main.restart().start().resume();

        waitFor(() -> shown(main.get(), R.id.rl_info_mine));
        assertEquals("张伟", text(main.get(), R.id.tv_user_name_mine));
        assertFalse(shown(main.get(), R.id.rl_default_mine));
        // The newest biInfo request now carries the stored session id, which is what made the
        // server return the user.
        assertTrue(lastLine("/resume/biInfo.json").contains("session_id"));

        // the server forgets the session: the stored one now gets authKey, the tab shows "not logged in"
        resetServer();
        // Pause and resume make the tab ask again, and after the reset the stored session is
        // answered as not logged in.
        main.pause().resume();
        waitFor(() -> shown(main.get(), R.id.rl_default_mine));
        assertFalse(shown(main.get(), R.id.rl_info_mine));
    }

    @Test
    public void loginChecksInputAndShowsServerMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        int calls = count("/appLogin.json");
        String badName = login.getString(R.string.login_phone_format_false);
        // Three names fail the format check: an empty one, a ten-digit number one digit short of
        // the phone, and an e-mail without its last part. All of them give the same
        // login_phone_format_false alert.
        for (String name : new String[]{"", "1380013800", "zhangwei@jobmail"}) {
            submit(login, name, "abc123");
            assertEquals(badName, alert(login, R.id.ll_toast_login));
        }
        // A five-character password fails the local check with login_pass_false.
        submit(login, PHONE, "abc12");
        assertEquals(login.getString(R.string.login_pass_false), alert(login, R.id.ll_toast_login));
        // The looper is run before the count is compared, so a request that a rejected submit had
        // queued would already be counted.
        waitFor(() -> true);
        assertEquals(calls, count("/appLogin.json"));

        // A well-formed but wrong password reaches the server, whose message is shown in the
        // alert. The screen stays open and no session is stored.
        submit(login, PHONE, "abc124");
        assertEquals("账号或密码错误", alert(login, R.id.ll_toast_login));
        assertFalse(login.isFinishing());
        assertEquals("", session());

        // the e-mail works as the name too
        logIn(login, EMAIL, "abc123");
    }

    @Test
    public void registerWithCodeThenLogIn() {
        String phone = "13900139001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The register link starts RegisterActivity, and follow builds it from that intent.
        login.findViewById(R.id.tv_to_register_login).performClick();
        RegisterActivity reg = follow(RegisterActivity.class);

        type(reg, R.id.et_name, phone);
        reg.findViewById(R.id.tv_certify_code).performClick();
        assertEquals("验证码已发送，请注意查收", alert(reg, R.id.ll_toast_register));
        // The code issued for this phone and purpose is read back from the server side, so the
        // test can type it.
        String code = code("register", phone);
        assertNotNull(code);

        type(reg, R.id.et_pwd, "pass789");
        // This picks a code sure to differ from the issued one: 111111 if the issued code is
        // 000000, and 000000 otherwise.
        type(reg, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        reg.findViewById(R.id.btn_register).performClick();
        assertEquals("验证码错误", alert(reg, R.id.ll_toast_register));

        type(reg, R.id.et_code, code);
        reg.findViewById(R.id.btn_register).performClick();
        // Registration success shows a toast and starts the main screen, but stores no session, so
        // the user still has to log in.
        waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        started(MainActivity.class);
        assertEquals("", session());

        // The link back to login starts LoginActivity, which logIn then drives with the new
        // account.
        reg.findViewById(R.id.tv_register_to_login).performClick();
        logIn(follow(LoginActivity.class), phone, "pass789");
    }

    @Test
    public void resetPasswordByPhoneThenLogIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        login.findViewById(R.id.tv_forgot_pwd_login).performClick();
        ResetPwdActivity reset = follow(ResetPwdActivity.class);

        // a password over 20 is cut back, the alert shows in this screen's own container
        type(reset, R.id.et_pwd_reset, "abcdefghij0123456789xyz");
        // Typing 23 characters into the password field shows login_pwd_alert with the limit 20
        // appended, and the field keeps only the first 20 characters.
        assertEquals(login.getString(R.string.login_pwd_alert) + 20, alert(reset, R.id.ll_toast_phone_getpwd));
        assertEquals("abcdefghij0123456789", text(reset, R.id.et_pwd_reset));

        type(reset, R.id.et_name_pwd_reset, PHONE);
        reset.findViewById(R.id.tv_certify_code_pwd_reset).performClick();
        assertEquals("验证码已发送，请注意查收", alert(reset, R.id.ll_toast_phone_getpwd));
        // The reset code is issued under the "reset" purpose, separate from registration codes.
        type(reset, R.id.et_code_pwd_reset, code("reset", PHONE));
        type(reset, R.id.et_pwd_reset, "new456");
        reset.findViewById(R.id.btn_pwd_reset).performClick();
        // A successful reset shows this toast and starts the main screen, whose intent started()
        // then consumes.
        waitFor(() -> "密码重置成功，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        started(MainActivity.class);

        // The original login screen is reused: the old password is refused after the reset, and
        // the new one logs in.
        submit(login, PHONE, "abc123");
        assertEquals("账号或密码错误", alert(login, R.id.ll_toast_login));
        logIn(login, PHONE, "new456");
    }

    @Test
    public void resetPasswordByEmailSendsMail() {
        ResetPwdActivity reset = Robolectric.buildActivity(ResetPwdActivity.class,
                ResetPwdActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        reset.findViewById(R.id.tv_to_sendemail).performClick();
        SendEmailActivity send = follow(SendEmailActivity.class);

        // An address the server does not know gets the not-registered alert and no mail.
        type(send, R.id.et_name_email_send, "nobody@jobmail.cn");
        send.findViewById(R.id.btn_email_send).performClick();
        assertEquals("该邮箱未注册", alert(send, R.id.ll_toast_email_send));

        type(send, R.id.et_name_email_send, EMAIL);
        send.findViewById(R.id.btn_email_send).performClick();
        assertEquals(send.getString(R.string.email_send_successful), alert(send, R.id.ll_toast_email_send));
        // mail returns the mail recorded for that address, so a non-null result shows one was
        // sent.
        assertNotNull(mail(EMAIL));
    }

    /** Logs in on the login screen; it closes and the session the server gave is stored. */
    private static void logIn(LoginActivity login, String name, String pwd) {
        submit(login, name, pwd);
        // The login screen finishes only on success, so this wait is the success check. A failed
        // login leaves it open until waitFor gives up.
        waitFor(login::isFinishing);
        assertNotEquals("", session());
        // The newest log line for the login path must hold the success message, which rules out a
        // session left over from earlier.
        assertTrue(lastLine("/appLogin.json").contains("登录成功"));
    }

    private static void submit(LoginActivity login, String name, String pwd) {
        type(login, R.id.et_name_login, name);
        type(login, R.id.et_pwd_login, pwd);
        login.findViewById(R.id.btn_login).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        // Only this view's own visibility is checked, not its ancestors'. A missing id throws.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The text of the Crouton alert in the container, once shown; then the alert is cleared. */
    private static String alert(Activity a, int container) {
        ViewGroup box = (ViewGroup) a.findViewById(container);
        StringBuilder sb = new StringBuilder();
        // The builder is cleared on each poll, so a poll that finds no text leaves nothing behind.
        // The wait ends at the first non-empty text.
        waitFor(() -> {
            sb.setLength(0);
            collectText(box, sb);
            return sb.length() > 0;
        });
        // The alert is cleared, and the test waits for an empty container, so the next alert shows
        // at once and is not read together with this one.
        Crouton.clearCroutonsForActivity(a);
        waitFor(() -> box.getChildCount() == 0);
        return sb.toString();
    }

    private static void collectText(View v, StringBuilder sb) {
        // Hidden TextViews are read too, and texts are joined with no separator, so the result
        // must match the alert's text exactly.
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectText(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** The intent of the screen started last, which must be of that class. */
    private static Intent started(Class<? extends Activity> type) {
        // This takes the next intent started anywhere in the application, in start order. It fails
        // when none is left or the class differs.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Follows the screen started last into a running activity of that class. */
    private static <T extends Activity> T follow(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    /** The session id the app stored, "" if none. */
    private static String session() {
        // SPUtils is pointed at the "shareinfo" preferences before session_id is read, with "" as
        // the default when none was stored.
        SPUtils.setName("shareinfo");
        return (String) SPUtils.get(RuntimeEnvironment.getApplication(), "session_id", "");
    }

    private static String lastLine(String path) {
        String[] lines = serverLog().split("\n");
        // The log is scanned from the end, so the newest line for the path wins. When the path
        // never appears, "" is returned and the caller's contains or endsWith check fails.
        for (int i = lines.length - 1; i >= 0; i--) {
            if (lines[i].contains(path)) {
                return lines[i];
            }
        }
        return "";
    }
}
