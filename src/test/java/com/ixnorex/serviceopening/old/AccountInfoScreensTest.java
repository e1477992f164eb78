/*
 * Robolectric tests that fill the older screens' fields with type(), click their buttons, then
 * wait for a toast, a changed label, finishing, or an entry on the server. Codes and mails the
 * server sends are read back with code() and mail(), and serverLog() and count() check what it
 * received. The private post helper and prefs reach the server and the old preference files
 * directly to set up what an earlier screen would have done. The paused main clock is moved by
 * hand for the code countdown and for replies that must land before a check.
 */
package com.ixnorex.serviceopening.old;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.ScreensTestBase;
import com.ixnorex.serviceopening.activity.ArticleActivity;
import com.ixnorex.serviceopening.activity.CompanyHomePageActivity;
import com.ixnorex.serviceopening.activity.HuPinDealActivity;
import com.ixnorex.serviceopening.activity.LoginForgetEmailActivity;
import com.ixnorex.serviceopening.activity.LoginForgetPasswordActivity;
import com.ixnorex.serviceopening.activity.ProductionShowActivity;
import com.ixnorex.serviceopening.activity.RegisterSetPasswordActivity;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older account and info screens: password reset by phone and by mail, the
 * registration's password step, the agreement, an article, a company's home page, the works header.
 * The splash and "about us" are AppStartTest's and SettingsTest's.
 */
public class AccountInfoScreensTest extends ScreensTestBase {

    /**
     * An account that exists on the server: codes are sent to it and it can log in.
     */
    private static final String PHONE = "13800138000";
    private static final String EMAIL = "zhangwei@jobmail.cn";
    /**
     * Has no account at the start; the set-password test registers it.
     */
    private static final String NEW_PHONE = "13900139000";

    @Test
    public void forgetPasswordResetsItByPhoneCode() {
        // the old login keeps the name it logged in with
        prefs("share_info").edit().putString("username", PHONE).commit();
        // null gives the screen its default start intent.
        LoginForgetPasswordActivity forget = open(LoginForgetPasswordActivity.class, null);
        // The phone field is filled from the stored username.
        assertEquals(PHONE, text(forget, R.id.et_forget_phone));

        click(forget, R.id.tv_forget_get_code);
        waitFor(() -> forget.getString(R.string.code_send_success).equals(ShadowToast.getTextOfLatestToast()));
        TextView codeButton = forget.findViewById(R.id.tv_forget_get_code);
        // Once the code is sent, the button counts down from 60 and ignores clicks.
        assertEquals("60", text(forget, R.id.tv_forget_get_code));
        assertFalse(codeButton.isClickable());
        // Sixty seconds of the paused clock run the countdown out; the button then offers a new
        // code and takes clicks again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(forget.getString(R.string.register_btn_code_again), text(forget, R.id.tv_forget_get_code));
        assertTrue(codeButton.isClickable());

        // The code the server issued to this phone for a reset.
        type(forget, R.id.et_forget_code, code("reset", PHONE));
        type(forget, R.id.et_forget_password, "newpw1");
        click(forget, R.id.btn_forget_submit);
        // Success closes the reset screen.
        waitFor(forget::isFinishing);
        assertEquals(forget.getString(R.string.set_pass_success), ShadowToast.getTextOfLatestToast());

        // Logging in with the new password shows the server stored it; it gets 30 s, as logIn
        // does.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.getCallingIntent(RuntimeEnvironment.getApplication())).setup().get();
        type(login, R.id.et_name_login, PHONE);
        type(login, R.id.et_pwd_login, "newpw1");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing, 30000);
    }

    @Test
    public void forgetPasswordRefusesBadPhoneUnknownPhoneAndWrongCode() {
        LoginForgetPasswordActivity forget = open(LoginForgetPasswordActivity.class, null);
        // Seven digits fail the format check, which answers at once without a request, so no wait
        // is needed.
        type(forget, R.id.et_forget_phone, "1380013");
        click(forget, R.id.tv_forget_get_code);
        assertEquals(forget.getString(R.string.login_phone_format_false1), ShadowToast.getTextOfLatestToast());

        // no account has this phone: the countdown stops at once
        type(forget, R.id.et_forget_phone, NEW_PHONE);
        click(forget, R.id.tv_forget_get_code);
        // The label returns to the retry text once the countdown is stopped.
        waitFor(() -> forget.getString(R.string.register_btn_code_again).equals(text(forget, R.id.tv_forget_get_code)));
        // The server issued no reset code for this phone.
        assertNull(code("reset", NEW_PHONE));

        type(forget, R.id.et_forget_phone, PHONE);
        // A code the server never issued, given with a valid phone and password.
        type(forget, R.id.et_forget_code, "123456");
        type(forget, R.id.et_forget_password, "newpw1");
        click(forget, R.id.btn_forget_submit);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open after the refusal.
        assertFalse(forget.isFinishing());
    }

    @Test
    public void forgetEmailSendsMailThenClosesBothScreens() {
        LoginForgetPasswordActivity forget = open(LoginForgetPasswordActivity.class, null);
        click(forget, R.id.tv_email_pass);
        // The email screen is taken from the reset screen's own queue of started intents.
        Intent next = shadowOf(forget).getNextStartedActivity();
        assertEquals(LoginForgetEmailActivity.class.getName(), next.getComponent().getClassName());
        LoginForgetEmailActivity email = Robolectric.buildActivity(LoginForgetEmailActivity.class, next).setup().get();

        type(email, R.id.et_forget_email, EMAIL);
        click(email, R.id.btn_forget_email);
        // The button turns to its go-to-login label once the server has accepted the address.
        waitFor(() -> "验证成功，去登陆".equals(text(email, R.id.btn_forget_email)));
        assertEquals("邮件已发送，请登录邮箱查收", ShadowToast.getTextOfLatestToast());
        // The mail sent to the address contains the code issued for it.
        assertTrue(mail(EMAIL).contains(code("mail", EMAIL)));

        // The same button, now in its second state, closes this screen and the reset screen behind
        // it.
        click(email, R.id.btn_forget_email);
        assertTrue(email.isFinishing());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void forgetEmailClosesBothScreensAfterAnEarlierMailScreenWasLeft() {
        LoginForgetPasswordActivity forget = open(LoginForgetPasswordActivity.class, null);
        click(forget, R.id.tv_email_pass);
        // A first mail screen is opened and left by its back arrow before a second one is used.
        LoginForgetEmailActivity left = open(LoginForgetEmailActivity.class, shadowOf(forget).getNextStartedActivity());
        click(left, R.id.image_hupin_back);
        assertTrue(left.isFinishing());
        click(forget, R.id.tv_email_pass);
        LoginForgetEmailActivity email = open(LoginForgetEmailActivity.class, shadowOf(forget).getNextStartedActivity());
        type(email, R.id.et_forget_email, EMAIL);
        click(email, R.id.btn_forget_email);
        waitFor(() -> "验证成功，去登陆".equals(text(email, R.id.btn_forget_email)));
        click(email, R.id.btn_forget_email);
        assertTrue(email.isFinishing());
        // the mail screen left by back must not take the place of the reset screen
        assertTrue(forget.isFinishing());
    }

    @Test
    public void forgetEmailRefusesMalformedAndUnknownAddress() {
        LoginForgetEmailActivity email = open(LoginForgetEmailActivity.class, null);
        // An address without a domain is caught locally, before any request.
        type(email, R.id.et_forget_email, "zhangwei@");
        click(email, R.id.btn_forget_email);
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());

        type(email, R.id.et_forget_email, "nobody@jobmail.cn");
        click(email, R.id.btn_forget_email);
        // A well-formed but unknown address is refused by the server, so this check needs a wait.
        waitFor(() -> "该邮箱未注册".equals(ShadowToast.getTextOfLatestToast()));
        // The button keeps its first label.
        assertEquals("验证邮箱", text(email, R.id.btn_forget_email));
    }

    @Test
    public void setPasswordRegistersCheckedPhoneAndLogsIn() {
        // the register step before: the program's code request, then the code's check
        post("/registUser/captcha.json?phone=" + NEW_PHONE);
        // The check must report status true before the password step can use the phone.
        assertTrue(post("/registUser/verifyCaptcha.json?ln=" + NEW_PHONE + "&captcha=" + code("register", NEW_PHONE))
                .contains("\"status\":true"));

        RegisterSetPasswordActivity set = setPassword();
        type(set, R.id.et_input_password, "secret1");
        type(set, R.id.et_input_password2, "secret1");
        click(set, R.id.btn_register);
        SharedPreferences info = prefs("share_info");
        // Registration logs in at once; a stored session id shows its reply was handled.
        waitFor(() -> !info.getString("session_id", "").isEmpty());
        assertTrue(set.isFinishing());
        // The new user's id is kept in a second preference file.
        String customId = prefs("share_info_message").getString("custom_id", "");
        // the old screens send this session: it is the new user's
        assertTrue(serverLog().contains("登录 user " + customId + " as " + NEW_PHONE + ", session "
                + info.getString("session_id", "")));
    }

    @Test
    public void setPasswordRefusesUnequalShortAndUncheckedPhone() {
        RegisterSetPasswordActivity set = setPassword();
        type(set, R.id.et_input_password, "secret1");
        // Unequal entries are refused before any request.
        type(set, R.id.et_input_password2, "secret2");
        click(set, R.id.btn_register);
        assertEquals(set.getString(R.string.register_set_two_password), ShadowToast.getTextOfLatestToast());

        // Five characters are too short, while the seven of secret1 pass the local checks.
        type(set, R.id.et_input_password, "abc12");
        type(set, R.id.et_input_password2, "abc12");
        click(set, R.id.btn_register);
        assertEquals(set.getString(R.string.login_pass_false), ShadowToast.getTextOfLatestToast());

        // the phone's code was never checked
        type(set, R.id.et_input_password, "secret1");
        type(set, R.id.et_input_password2, "secret1");
        click(set, R.id.btn_register);
        // This time the request goes out and the server refuses the unverified phone.
        waitFor(() -> "请先验证手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(set.isFinishing());
    }

    @Test
    public void dealShowsAgreement() throws IOException {
        HuPinDealActivity deal = open(HuPinDealActivity.class, null);
        assertEquals("云途协议", text(deal, R.id.tv_hupin_head_blue));
        // The screen must show the raw deal resource in full, compared without surrounding
        // whitespace.
        try (InputStream in = deal.getResources().openRawResource(R.raw.deal)) {
            String raw = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(raw.trim(), text(deal, R.id.tv_hupin_deals).trim());
        }
        click(deal, R.id.image_hupin_back_blue);
        assertTrue(deal.isFinishing());
    }

    @Test
    public void articleShowsItsTextAndBackCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class);
        // An article that exists on the server.
        intent.putExtra("articleId", 2);
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        assertEquals(article.getString(R.string.position_match_recommend_article),
                text(article, R.id.tv_head_with_btn_center));
        // The text arrives with the server reply, so the test waits for its opening words.
        waitFor(() -> text(article, R.id.tv_recommend_article).startsWith("一、研究公司和职位"));
        click(article, R.id.image_online_back);
        assertTrue(article.isFinishing());
    }

    @Test
    public void unknownArticleShowsNoText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class);
        intent.putExtra("articleId", 99);
        // Log entries for a missing article before the screen starts, so only this screen's
        // request counts.
        int refused = count("该文章不存在");
        ArticleActivity article = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        waitFor(() -> count("该文章不存在") > refused);
        // Runs the main looper so the refusal is handled before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        // A missing article leaves the text empty.
        assertEquals("", text(article, R.id.tv_recommend_article));
    }

    @Test
    public void companyHomePageLoadsUrlFollowsTitleAndReloads() {
        // A URL on the local server, passed in as the companyUrl extra.
        String url = host() + "/img/company1.png";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyHomePageActivity.class);
        intent.putExtra("companyUrl", url);
        CompanyHomePageActivity home = Robolectric.buildActivity(CompanyHomePageActivity.class, intent).setup().get();
        WebView web = home.findViewById(R.id.webView);
        // The shadow WebView records the last URL it was asked to load.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        // the page's title as the WebView reports it
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "星河科技");
        assertEquals("星河科技", text(home, R.id.tv_head_with_btn_center));

        assertEquals("刷新", text(home, R.id.tv_head_with_btn_right));
        click(home, R.id.tv_head_with_btn_right);
        // The right header button reloads the page exactly once.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        click(home, R.id.image_online_back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void productionShowHasHeaderAndBack() {
        ProductionShowActivity show = open(ProductionShowActivity.class, null);
        assertEquals("作品展示", text(show, R.id.tv_head_with_btn_center));
        click(show, R.id.image_online_back);
        // The back arrow closes the screen.
        assertTrue(show.isFinishing());
    }

    /** The registration's password step for NEW_PHONE, as the register screen starts it. */
    private RegisterSetPasswordActivity setPassword() {
        // The phone arrives in the LOGINNAME extra.
        return open(RegisterSetPasswordActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RegisterSetPasswordActivity.class).putExtra("LOGINNAME", NEW_PHONE));
    }

    /** The old prefs file, named by its string resource's text (not its id, which a build may change). */
    private static SharedPreferences prefs(String name) {
        // Opened in private mode, as an app's own preference files are.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** POSTs to the stand-in as the register screen before this one would. */
    private static String post(String pathAndQuery) {
        // Unlike MineTestBase.post, no session id is appended to the query.
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(host() + pathAndQuery).openConnection();
            c.setRequestMethod("POST");
            try (InputStream in = c.getInputStream()) {
                // The whole reply body as UTF-8 text.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // HttpURLConnection throws on an error status or a failed connection; the test then
            // fails with that cause.
            throw new AssertionError(e);
        }
    }
}
