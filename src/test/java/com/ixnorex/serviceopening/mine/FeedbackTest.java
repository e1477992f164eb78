/*
 * Tests the feedback screen opened from settings. Empty content, over-long content and a malformed
 * contact are each rejected without a call to /feedBack.json. A valid 200-character message is
 * then sent and found in the server log, and the log must show the phone contact sent as phone and
 * not as email. A logged-out user gets a login prompt and the screen stays open. send types
 * content and contact, then taps tv_right.
 */
package com.ixnorex.serviceopening.mine;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.mine.view.activity.CallBackActivity;
import com.ixnorex.serviceopening.pro.mine.view.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Feedback: checked by the app, stored on the stand-in. */
public class FeedbackTest extends MineTestBase {

    @Test
    public void sendsFeedback() {
        logIn(PHONE, PWD);
        CallBackActivity feedback = open(settings(mineTab(true).get()));
        // Counted first so the rejected attempts can be shown to make no call.
        int calls = count("/feedBack.json");
        // Content made only of spaces counts as empty.
        send(feedback, "  ", "");
        assertEquals("反馈内容不能为空", alert(feedback, R.id.ll_toast_callback));
        // 201 characters, one over the limit. The first 200 of the same array are later sent as
        // the longest accepted message.
        char[] long201 = new char[201];
        Arrays.fill(long201, '好');
        send(feedback, new String(long201), "");
        assertEquals("反馈内容不能超过200字", alert(feedback, R.id.ll_toast_callback));
        // Ten digits is accepted neither as a phone number nor as an e-mail.
        send(feedback, "列表加载有点慢", "1380013800");
        assertEquals("请输入正确的手机号或邮箱", alert(feedback, R.id.ll_toast_callback));
        assertEquals(calls, count("/feedBack.json"));

        send(feedback, new String(long201, 0, 200), "13900139000");
        waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(serverLog().contains("反馈 user 1: " + new String(long201, 0, 200)));
        String call = serverLog();
        // Only the last /feedBack.json entry is parsed, which is the one this send produced.
        call = call.substring(call.lastIndexOf("/feedBack.json"));
        // The bracketed, comma-separated list after the path holds the parameter names. The whole
        // entry is the assertion message, to help diagnose a failure.
        java.util.List<String> params = Arrays.asList(call.substring(call.indexOf('[') + 1, call.indexOf(']')).split(", "));
        assertTrue(call, params.contains("phone") && !params.contains("email"));
    }

    @Test
    public void loggedOutFeedbackAsksForLogin() {
        // mineTab(false) reaches settings without logging in.
        CallBackActivity feedback = open(settings(mineTab(false).get()));
        send(feedback, "列表加载有点慢", "zhangwei@jobmail.cn");
        assertEquals("请先登录", alert(feedback, R.id.ll_toast_callback));
        // Unlike a successful send, the screen stays open.
        assertFalse(feedback.isFinishing());
    }

    private static CallBackActivity open(SettingActivity settings) {
        click(settings, R.id.rl_callback);
        return follow(CallBackActivity.class);
    }

    private static void send(CallBackActivity feedback, String content, String contact) {
        type(feedback, R.id.et_content_feed_back, content);
        type(feedback, R.id.et_phone_feed_back, contact);
        click(feedback, R.id.tv_right);
    }
}
