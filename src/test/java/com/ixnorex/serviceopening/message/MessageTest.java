/*
 * Covers the message tab's resume status and interview notice screens under Robolectric, logged in
 * and logged out, against the server from StubServerTest. The tall screen qualifier leaves room
 * for the lists to lay out every row as a child, which count and texts read. start builds each
 * activity and records its controller, and closeActivities closes them newest first after the
 * looper has idled. Intents are taken from the activity that started them, not from the
 * application. Seed times go through at, which reads them as Asia/Shanghai time and formats them
 * in the device's zone, so the asserts hold in any default zone.
 */
package com.ixnorex.serviceopening.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.StubServerTest;
import com.ixnorex.serviceopening.pro.home.view.activity.MainActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.PosDetailActivity;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;
import com.ixnorex.serviceopening.pro.login.view.RegisterActivity;
import com.ixnorex.serviceopening.pro.message.view.InterviewNotifyActivity;
import com.ixnorex.serviceopening.pro.message.view.ResumeStatusActivity;
import com.ixnorex.serviceopening.utils.DateTimeUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message tab's jobs against the stand-in: resume status with its four tabs, interview notices, logged out. */
@Config(qualifiers = "w360dp-h1280dp-xhdpi")
public class MessageTest extends StubServerTest {

    /**
     * Holds every controller built by start, in build order, for closeActivities.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void closeActivities() {
        // Pending main looper work runs first, so nothing posted during the test fires into an
        // already closed activity.
        shadowOf(Looper.getMainLooper()).idle();
        // Closing runs newest first, so a screen opened on top of another is closed before the
        // screen under it.
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).close();
        }
    }

    @Test
    public void loggedOutResumeStatusShowsLoginPanelWhoseLinksWork() {
        Intent intent = fromMessageTab(R.id.rl_resume_status);
        // fromMessageTab returns the intent the row started, which also lets the test check its
        // class before building it.
        assertEquals(ResumeStatusActivity.class.getName(), intent.getComponent().getClassName());
        ResumeStatusActivity status = start(ResumeStatusActivity.class, intent);
        View panel = status.findViewById(R.id.ll_not_login);
        await(panel::isShown);
        // count returns 0 while the delivered list is hidden behind the panel.
        assertEquals(0, count(status, R.id.er_has_delivered));

        click(status.findViewById(R.id.tv_to_register_not_login));
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(status).getNextStartedActivity().getComponent().getClassName());
        click(status.findViewById(R.id.tv_to_login_not_login));
        // shadowOf(status) reads intents this activity started, one at a time, so the register
        // intent above had to be taken first.
        Intent login = shadowOf(status).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // logging in there reloads this screen: the panel goes and the delivered tab fills
        logIn(login);
        await(() -> count(status, R.id.er_has_delivered) == 8);
        assertTrue(!panel.isShown());
    }

    @Test
    public void loggedOutInterviewNoticesListNothing() {
        InterviewNotifyActivity notify = start(InterviewNotifyActivity.class, fromMessageTab(R.id.rl_interview_notify));
        // the "not logged in" reply replaces the progress view with an empty list
        await(() -> list(notify, R.id.er_list_interview).isShown());
        assertEquals(0, list(notify, R.id.er_list_interview).getChildCount());
        String log = serverLog();
        // Takes the text from the last interviewPos request to the end of its line, so the assert
        // checks that single request's reply.
        String call = log.substring(log.lastIndexOf("/personal/interviewPos.json")).split("\n")[0];
        assertTrue(call, call.endsWith("{\"authKey\":10000}"));
    }

    @Test
    public void resumeStatusFillsFourTabsFromApplications() {
        logIn(new Intent());
        // Logging in happens before the status screen is built, so its first load is already made
        // with a session.
        ResumeStatusActivity status = start(ResumeStatusActivity.class, fromMessageTab(R.id.rl_resume_status));
        // delivered: every application, newest first, with its progress (sendStatus 1..4)
        await(() -> count(status, R.id.er_has_delivered) == 8);
        // the tabs are labelled when the first reply comes
        String[] tabs = status.getResources().getStringArray(R.array.resume_status);
        // Only the first and fourth tab labels are checked, against the first and fourth entries
        // of the resume_status array.
        assertEquals(tabs[0], ((TextView) status.findViewById(R.id.rb_has_delivered)).getText().toString());
        assertEquals(tabs[3], ((TextView) status.findViewById(R.id.rb_pass_position)).getText().toString());
        RecyclerView delivered = list(status, R.id.er_has_delivered);
        // Each entry holds a title, salary and company, resume kind, date and the expected
        // progress. The first four are checked as shown texts. The fifth is parsed as the int that
        // the row's image view keeps in maskOrder.
        String[][] want = {{"iOS开发工程师", "12k-20k / 星河互动科技有限公司", "在线简历", at("2026-12-16 09:30", "MM-dd"), "1"},
                {"Java开发工程师", "18k-30k / 云帆数据技术有限公司", "在线简历", at("2026-12-15 14:20", "MM-dd"), "2"},
                {"C++游戏服务器开发", "25k-45k / 蓝鲸游戏网络有限公司", "在线简历", at("2026-12-13 08:50", "MM-dd"), "3"},
                {"Web前端工程师", "14k-22k / 云帆数据技术有限公司", "附件简历", at("2026-12-12 10:05", "MM-dd"), "3"},
                {"高级Android工程师", "15k-25k / 星河互动科技有限公司", "在线简历", at("2026-12-10 20:40", "MM-dd"), "4"}};
        for (int i = 0; i < want.length; i++) {
            View row = delivered.getChildAt(i);
            assertShows(texts(row), Arrays.copyOf(want[i], 4));
            // maskOrder is read by reflection from the progress image view, since the progress
            // step is drawn and not shown as text.
            Object order = ReflectionHelpers.getField(row.findViewById(R.id.loadingImageView), "maskOrder");
            assertEquals(want[i][0], Integer.parseInt(want[i][4]), order);
        }
        // assertOpensPosition taps the first row, the newest application, and expects the detail
        // screen for position id 2.
        assertOpensPosition(status, delivered, 2);

        // waiting for communication: the two applications in 待沟通, with the communication date
        click(status.findViewById(R.id.rb_wait_communicate));
        // Two rows are awaited because the tab's list fills only after its own request returns.
        await(() -> count(status, R.id.er_communicate_wait) == 2);
        RecyclerView wait = list(status, R.id.er_communicate_wait);
        assertShows(texts(wait.getChildAt(0)), "C++游戏服务器开发");
        assertShows(texts(wait.getChildAt(1)), "Web前端工程师", at("2026-12-14 11:00", "MM-dd"));
        assertOpensPosition(status, wait, 13);

        // interview: all three invitations, with the interview date
        click(status.findViewById(R.id.rb_interview_position));
        await(() -> count(status, R.id.er_notify_interview) == 3);
        RecyclerView interview = list(status, R.id.er_notify_interview);
        assertShows(texts(interview.getChildAt(0)), "高级Android工程师", "15k-25k / 郑州",
                "在线简历·" + at("2026-12-22 14:00", "MM-dd"));
        assertOpensPosition(status, interview, 1);
        click(interview.getChildAt(1).findViewById(R.id.tv_interview_to_detail));
        // The second row's detail link opens a dialog. latestDialog returns its visible texts, and
        // the time is formatted with the app's DATE6_TYPE pattern.
        assertShows(latestDialog(), "李先生向您发来面试邀请", "Android开发工程师", at("2026-12-09 10:00", DateTimeUtils.DATE6_TYPE),
                "028-85550202", "成都市武侯区天府大道中段666号", "视频面试，请提前10分钟进入会议。");

        // not suitable: the rejected applications with the company's reason and date
        click(status.findViewById(R.id.rb_pass_position));
        await(() -> count(status, R.id.er_pos_pass) == 2);
        RecyclerView pass = list(status, R.id.er_pos_pass);
        // A rejected row shows the position, salary and city, the date, and the company's reason
        // with its prefix as one text.
        assertShows(texts(pass.getChildAt(0)), "课程内容运营", "7k-10k / 武汉", at("2026-12-09 16:00", "MM-dd"),
                "不合适理由：您的工作经验与该职位的要求暂不匹配，感谢您的关注，祝您早日找到理想的工作。");
        assertOpensPosition(status, pass, 10);
    }

    @Test
    public void deliveryFromPositionDetailShowsInDeliveredTab() {
        logIn(new Intent());
        // A null intent starts the main screen the way the launcher would, on its default tab.
        MainActivity main = start(MainActivity.class, null);
        // The first RecyclerView found depth-first in the window is taken as the home feed.
        RecyclerView feed = (RecyclerView) find(main.getWindow().getDecorView(), RecyclerView.class);
        await(() -> texts(main.getWindow().getDecorView()).contains("游戏原画师"));
        // Every feed row holding the title is clicked, and the single next intent taken below
        // opens its detail.
        for (int i = 0; i < feed.getChildCount(); i++) {
            if (texts(feed.getChildAt(i)).contains("游戏原画师")) {
                click(feed.getChildAt(i));
            }
        }
        PosDetailActivity detail = start(PosDetailActivity.class, shadowOf(main).getNextStartedActivity());
        // The test waits until the detail screen has tagged its collect button with tag_is_login,
        // after which the deliver button is used.
        await(() -> detail.findViewById(R.id.tv_cancel_collect_detail).getTag(R.id.tag_is_login) != null);
        // The count of this delivery's line is taken before the click, so the wait below sees the
        // new delivery being recorded.
        int sent = count("投递 user 1 → position 12");
        click(detail.findViewById(R.id.tv_deliver_now_detail));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> count("投递 user 1 → position 12") > sent);

        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        await(() -> main.findViewById(R.id.rl_resume_status) != null);
        click(main.findViewById(R.id.rl_resume_status));
        ResumeStatusActivity status = start(ResumeStatusActivity.class, shadowOf(main).getNextStartedActivity());
        // Nine rows means the 8 seed applications plus the one just sent.
        await(() -> count(status, R.id.er_has_delivered) == 9);
        View row = null;
        RecyclerView delivered = list(status, R.id.er_has_delivered);
        for (int i = 0; i < delivered.getChildCount(); i++) {
            // The loop keeps the last row holding the title, which becomes the row checked below.
            row = texts(delivered.getChildAt(i)).contains("游戏原画师") ? delivered.getChildAt(i) : row;
        }
        assertShows(texts(row), "16k-28k / 蓝鲸游戏网络有限公司",
                new SimpleDateFormat("MM-dd").format(new Date()));
        // A fresh delivery is at the first progress step, so maskOrder is 1.
        assertEquals(1, (int) ReflectionHelpers.getField(row.findViewById(R.id.loadingImageView), "maskOrder"));
    }

    @Test
    public void interviewNoticesListInvitationsAndDetailDialogShowsThem() {
        logIn(new Intent());
        Intent intent = fromMessageTab(R.id.rl_interview_notify);
        assertEquals(InterviewNotifyActivity.class.getName(), intent.getComponent().getClassName());
        InterviewNotifyActivity notify = start(InterviewNotifyActivity.class, intent);
        await(() -> count(notify, R.id.er_list_interview) == 3);
        RecyclerView rows = list(notify, R.id.er_list_interview);
        // The same six texts are expected both in the list row and in the dialog opened from it.
        String[] first = {"王女士向您发来面试邀请", "高级Android工程师", at("2026-12-22 14:00", DateTimeUtils.DATE6_TYPE),
                "0371-65550101", "郑州市金水区花园路与农业路交叉口国贸中心18层", "请携带简历和身份证，到前台报姓名即可。"};
        assertShows(texts(rows.getChildAt(0)), first);
        assertShows(texts(rows.getChildAt(1)), "李先生向您发来面试邀请");

        // its detail link opens the dialog with the same invitation
        click(rows.getChildAt(0).findViewById(R.id.tv_interview_to_dialog));
        assertShows(latestDialog(), first);
    }

    @Test
    public void interviewTimeShowsOnTwentyFourHourClock() {
        TimeZone zone = TimeZone.getDefault();
        // Setting Shanghai as the default zone makes the shown time equal the seed time, so the
        // literal checks the 24-hour clock and not a zone shift.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            logIn(new Intent());
            InterviewNotifyActivity notify = start(InterviewNotifyActivity.class, fromMessageTab(R.id.rl_interview_notify));
            await(() -> count(notify, R.id.er_list_interview) == 3);
            assertShows(texts(list(notify, R.id.er_list_interview).getChildAt(0)), "2026-12-22 14:00");
        } finally {
            // The previous default zone is restored even on failure, because TimeZone.setDefault
            // affects the whole JVM.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void deliveredTabLoginPanelGoesWhenLoggedInAgain() {
        logIn(new Intent());
        ResumeStatusActivity status = start(ResumeStatusActivity.class, fromMessageTab(R.id.rl_resume_status));
        await(() -> count(status, R.id.er_has_delivered) == 8);
        // The delivered tab is the list's parent, and its own login panel is looked up inside it
        // and not across the whole screen.
        View tab = (View) status.findViewById(R.id.er_has_delivered).getParent();
        View panel = tab.findViewById(R.id.ll_not_login);
        // the session ends; a pull on the delivered tab gets "not logged in" and its panel covers the list
        resetServer();
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(status, "hasDeliveredFragment")).onRefresh();
        await(panel::isShown);

        // its login link, then logging in: the panel goes and the list shows again
        click(tab.findViewById(R.id.tv_to_login_not_login));
        logIn(shadowOf(status).getNextStartedActivity());
        // Both conditions are awaited, because the panel hides before the reloaded list has its 8
        // rows.
        await(() -> !panel.isShown() && count(status, R.id.er_has_delivered) == 8);
    }

    // ---- helpers ----

    /** Waits for the condition; long enough for a cold sandbox on a busy machine. */
    private static void await(BooleanSupplier condition) {
        waitFor(condition, 30000);
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity to resumed, and the controller is recorded so that
        // closeActivities closes it after the test.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c.get();
    }

    /** Opens the main screen's message tab, taps the row and gives the intent it started. */
    private Intent fromMessageTab(int rowId) {
        MainActivity main = start(MainActivity.class, null);
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        // The message tab builds its rows after the tab switch, so the test waits for the row to
        // exist before clicking it.
        await(() -> main.findViewById(rowId) != null);
        click(main.findViewById(rowId));
        return shadowOf(main).getNextStartedActivity();
    }

    /** Logs the seed user in through the login screen. */
    private void logIn(Intent intent) {
        // The intent may be empty or the one a login link fired. After login, the wait on
        // isFinishing is the success check.
        LoginActivity login = start(LoginActivity.class, intent);
        ((EditText) login.findViewById(R.id.et_name_login)).setText("13800138000");
        ((EditText) login.findViewById(R.id.et_pwd_login)).setText("abc123");
        click(login.findViewById(R.id.btn_login));
        await(login::isFinishing);
    }

    private static RecyclerView list(Activity a, int id) {
        return ((EasyRecyclerView) a.findViewById(id)).getRecyclerView();
    }

    /** Rows the list shows (0 while its page is not built). */
    private static int count(Activity a, int id) {
        View v = a.findViewById(id);
        // Returns 0 when the list is absent or hidden, so a tab's count stays 0 until its page is
        // shown.
        return v == null || !v.isShown() ? 0 : list(a, id).getChildCount();
    }

    /** Clicks, then runs the main looper: ButterKnife's listeners ignore a click until the previous one's frame has run. */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertOpensPosition(Activity a, RecyclerView rows, int positionId) {
        // Only the first row is tapped, and the detail screen must receive that row's position id
        // as the int extra "id".
        click(rows.getChildAt(0));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(PosDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(positionId, detail.getIntExtra("id", 0));
    }

    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) {
            return v;
        }
        // The search is depth-first and returns the first match, so a nested RecyclerView comes
        // before later siblings.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static List<String> latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog must still be showing. A closed dialog's texts would prove nothing.
        assertTrue(dialog.isShowing());
        return texts(dialog.getWindow().getDecorView());
    }

    private static void assertShows(List<String> shown, String... wanted) {
        for (String s : wanted) {
            // Each wanted text must equal a whole shown text after trimming, and the failure
            // message lists every text shown.
            assertTrue(shown + " lacks " + s, shown.contains(s));
        }
    }

    /** A seed time (China time) as the app shows it: pattern in the device's time zone. */
    private static String at(String seedTime, String pattern) {
        try {
            // The seed is read as Shanghai time and formatted in the default zone. For example, a
            // seed of 03:00 is 19:00 of the previous day in UTC, so an MM-dd pattern shows the
            // earlier day there.
            SimpleDateFormat seed = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            seed.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            return new SimpleDateFormat(pattern).format(seed.parse(seedTime));
        } catch (ParseException e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A TextView's own visibility is checked, not its parents'. Texts are trimmed and empty
        // ones are skipped.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        // Children are visited in order after the view itself, giving the texts in depth-first
        // order.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }
}
