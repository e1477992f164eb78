/*
 * Drives the account-binding screen through Robolectric. Each test logs in, opens binding from the
 * settings reached through the mine tab, then works the list and its bind, e-mail-change and
 * phone-change fragments by typing into fields and clicking. After each step it checks the message
 * shown and the texts on the list. bindScreen stores the built controller in the screen field so
 * that closeScreen can destroy it after each test. Verification codes are fetched with
 * code(purpose, target), and the purposes used here are "bind", "change" and "register". Steps
 * that depend on an asynchronous reply use waitFor with a condition instead of an immediate
 * assertion.
 */
package com.ixnorex.serviceopening.mine;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.login.view.RegisterActivity;
import com.ixnorex.serviceopening.pro.mine.view.BindFragment;
import com.ixnorex.serviceopening.pro.mine.view.EmailResetAcountFragment;
import com.ixnorex.serviceopening.pro.mine.view.PhoneResetAcountFragment;
import com.ixnorex.serviceopening.pro.mine.view.activity.BindCountActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Account binding: BindCountActivity and its fragments. */
public class BindAccountTest extends MineTestBase {

    /**
     * Assigned by bindScreen. It stays null if a test fails before the activity is built, which is
     * why closeScreen checks it.
     */
    private ActivityController<BindCountActivity> screen;

    /** The screen stays registered on the (static) EventBus until it is destroyed. */
    @After
    public void closeScreen() {
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    public void listsLoginNames() {
        // The PHONE/PWD account already has EMAIL bound, so both login names are listed and the
        // phone row offers a change rather than a binding.
        BindCountActivity bind = bindScreen(PHONE, PWD);
        assertEquals(EMAIL, text(bind, R.id.tv_email_bind_left));
        assertEquals(PHONE, text(bind, R.id.tv_phone_bind_left));
        assertEquals("修改手机", text(bind, R.id.tv_change_phone_num_count));
        // On the list itself iv_left closes the activity. Inside a fragment it returns to the list
        // instead, as bindsNewEmailWithCode relies on.
        click(bind.findViewById(R.id.iv_left));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void bindsNewEmailWithCode() {
        String phone = "13900139002";
        String mail = "lina@jobmail.cn";
        // A freshly registered account has no e-mail, so tapping the e-mail row opens BindFragment
        // rather than EmailResetAcountFragment.
        register(phone, "pass789");
        BindCountActivity bind = bindScreen(phone, "pass789");
        assertEquals("未绑定", text(bind, R.id.tv_email_bind_left));
        assertEquals("绑定邮箱", text(bind, R.id.tv_change_email_count));
        click(bind, R.id.rl_email_reset_acount);
        assertTrue(current(bind) instanceof BindFragment);
        assertEquals("请输入要绑定的邮箱", ((android.widget.TextView) bind.findViewById(R.id.et_name)).getHint().toString());

        type(bind, R.id.et_name, "lina@jobmail");
        click(bind, R.id.tv_certify_code_bind_count);
        assertEquals("请输入正确的邮箱", alert(bind, R.id.ll_toast_count_bind));
        // another account's e-mail: refused, and the code button is free again at once
        type(bind, R.id.et_name, EMAIL);
        click(bind, R.id.tv_certify_code_bind_count);
        assertEquals("该账号已被其他用户使用", alert(bind, R.id.ll_toast_count_bind));
        assertEquals("重新获取", text(bind, R.id.tv_certify_code_bind_count));
        type(bind, R.id.et_name, mail);
        click(bind, R.id.tv_certify_code_bind_count);
        assertEquals("验证码已发送到您的邮箱", alert(bind, R.id.ll_toast_count_bind));
        // The issued code must also appear in the mail sent to that address.
        String code = code("bind", mail);
        assertTrue(mail(mail).contains(code));

        // Dropping the first character leaves 5 digits, which fails the length check before the
        // code's value matters.
        type(bind, R.id.et_code, code.substring(1));
        click(bind, R.id.tv_right);
        assertEquals("请输入6位验证码", alert(bind, R.id.ll_toast_count_bind));
        // Picks a six-digit value that always differs from the real code: if the issued code were
        // 000000, 111111 is sent instead.
        type(bind, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(bind, R.id.tv_right);
        assertEquals("验证码错误", alert(bind, R.id.ll_toast_count_bind));
        type(bind, R.id.et_code, code);
        click(bind, R.id.tv_right);
        assertEquals("绑定成功", alert(bind, R.id.ll_toast_count_bind));

        // back to the list: the e-mail is bound now
        click(bind.findViewById(R.id.iv_left));
        // The list refreshes asynchronously after returning, so the new address is waited for
        // rather than asserted.
        waitFor(() -> mail.equals(text(bind, R.id.tv_email_bind_left)));
        assertEquals("修改邮箱", text(bind, R.id.tv_change_email_count));
    }

    @Test
    public void changesEmailWithCodeAndPassword() {
        String mail = "zhangwei@newmail.cn";
        BindCountActivity bind = bindScreen(PHONE, PWD);
        click(bind, R.id.rl_email_reset_acount);
        // EMAIL is already bound here, so the same row opens the change fragment.
        assertTrue(current(bind) instanceof EmailResetAcountFragment);
        type(bind, R.id.et_name, mail);
        click(bind, R.id.tv_certify_code);
        assertEquals("验证码已发送到您的邮箱", alert(bind, R.id.ll_toast_phone_reset_acount));
        type(bind, R.id.et_code, code("change", mail));
        type(bind, R.id.et_pwd, "abc12");
        click(bind, R.id.tv_right);
        // In this fragment the short-password message appears in ll_toast_count_bind. The phone
        // fragment shows the same check in ll_toast_phone_reset_acount.
        assertEquals("密码不能少于6位", alert(bind, R.id.ll_toast_count_bind));
        // Six characters passes the length check, but it is not PWD, so the reply is a password
        // error shown as a toast.
        type(bind, R.id.et_pwd, "abc124");
        click(bind, R.id.tv_right);
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // the reply, good or bad, leads back to the list
        waitFor(() -> EMAIL.equals(text(bind, R.id.tv_email_bind_left)));
        // The fragment is reopened and a code fetched again for the second attempt; with the
        // correct PWD the change goes through.
        click(bind, R.id.rl_email_reset_acount);
        type(bind, R.id.et_name, mail);
        type(bind, R.id.et_code, code("change", mail));
        type(bind, R.id.et_pwd, PWD);
        click(bind, R.id.tv_right);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> mail.equals(text(bind, R.id.tv_email_bind_left)));
        // Logging in with the new address shows it is now accepted as a login name.
        logIn(mail, PWD);
    }

    @Test
    public void changesPhoneWithCodeAndPassword() {
        String phone = "13900139003";
        // This time the user logs in by e-mail; the phone row opens PhoneResetAcountFragment.
        BindCountActivity bind = bindScreen(EMAIL, PWD);
        click(bind, R.id.rl_phone_reset_acount);
        assertTrue(current(bind) instanceof PhoneResetAcountFragment);
        // Ten digits, one short of the eleven used elsewhere, so the number is rejected as
        // malformed.
        type(bind, R.id.et_name, "1390013900");
        click(bind, R.id.tv_certify_code_phone);
        assertEquals("请输入正确的手机号", alert(bind, R.id.ll_toast_phone_reset_acount));
        type(bind, R.id.et_name, phone);
        click(bind, R.id.tv_certify_code_phone);
        assertEquals("验证码已发送，请注意查收", alert(bind, R.id.ll_toast_phone_reset_acount));
        type(bind, R.id.et_code, code("change", phone));
        type(bind, R.id.et_pwd, "abc12");
        click(bind, R.id.tv_right);
        assertEquals("密码不能少于6位", alert(bind, R.id.ll_toast_phone_reset_acount));
        type(bind, R.id.et_pwd, PWD);
        click(bind, R.id.tv_right);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> phone.equals(text(bind, R.id.tv_phone_bind_left)));
        logIn(phone, PWD);
    }

    /** Logs in, then opens account binding from the mine tab's settings; returns once the list is shown. */
    private BindCountActivity bindScreen(String name, String pwd) {
        logIn(name, pwd);
        // started(...) yields the Intent that this click launched, and the activity is built from
        // it; setup() takes it through create, start and resume.
        click(settings(mineTab(true).get()), R.id.rl_bind_count);
        screen = Robolectric.buildActivity(BindCountActivity.class, started(BindCountActivity.class)).setup();
        BindCountActivity bind = screen.get();
        // The phone row reads 未绑定 until the account data arrives. Waiting for it to change lets
        // callers assert on the names at once.
        waitFor(() -> !"未绑定".equals(text(bind, R.id.tv_phone_bind_left)));
        return bind;
    }

    /** Registers a phone account on the real register screen. */
    private static void register(String phone, String pwd) {
        // getCallingIntent builds the launch intent directly, so the register screen is opened
        // without going through login.
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class,
                RegisterActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        type(reg, R.id.et_name, phone);
        click(reg, R.id.tv_certify_code);
        assertEquals("验证码已发送，请注意查收", alert(reg, R.id.ll_toast_register));
        type(reg, R.id.et_code, code("register", phone));
        type(reg, R.id.et_pwd, pwd);
        click(reg, R.id.btn_register);
        // Waiting for the success toast makes sure the account exists before the caller logs in
        // with it.
        waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static android.support.v4.app.Fragment current(BindCountActivity bind) {
        // ll_bindcount is the container the list and each fragment are swapped into, so whatever
        // is found there is the page on screen.
        return bind.getSupportFragmentManager().findFragmentById(R.id.ll_bindcount);
    }
}
