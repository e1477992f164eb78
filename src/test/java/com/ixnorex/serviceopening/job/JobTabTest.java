/*
 * Drives the job tab of the main screen through real activities under Robolectric, sending every
 * request to the server that the StubServerTest base class runs. Each test builds the main screen
 * logged out on tab 1 with jobTab. It then taps views and follows started intents into new
 * activities with follow, polling with waitFor until server replies and the looper have produced
 * the expected view state. The rows, row, chips and text helpers turn what the screen shows into
 * plain strings, so that asserts compare whole rows. Started intents are taken one at a time from
 * the application shadow, so each test must take every intent it causes before it expects the next
 * one.
 */
package com.ixnorex.serviceopening.job;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.StubServerTest;
import com.ixnorex.serviceopening.event.MessageEvent;
import com.ixnorex.serviceopening.pro.home.view.activity.MainActivity;
import com.ixnorex.serviceopening.pro.home.view.activity.PosDetailActivity;
import com.ixnorex.serviceopening.pro.job.view.JobResultActivity;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;
import com.ixnorex.serviceopening.pro.login.view.RegisterActivity;
import com.ixnorex.serviceopening.pro.resume.view.ResumeActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The job tab through the real screens, against the stand-in. */
public class JobTabTest extends StubServerTest {

    @Test
    public void seedUserSeesLastResultDeliversAndReadsArticle() {
        // jobTab returns only after the not-logged-in panel is shown, so the login link clicked
        // below is already on screen.
        ActivityController<MainActivity> main = jobTab();
        MainActivity a = main.get();
        click(a, R.id.tv_to_login_not_login);
        // follow takes the LoginActivity intent that the link started, and logIn then drops
        // whatever that screen started, so the next started() call sees the resume screen.
        logIn(follow(LoginActivity.class), "13800138000", "abc123");
        // LoginActivity posts "6": a fresh panel loads the resume summary and the saved labels
        waitFor(() -> text(a, R.id.tv_completion_degree_job).equals("100%"));
        assertEquals("张伟的在线简历完整度：", text(a, R.id.tv_user_name_job));
        assertEquals("Android", text(a, R.id.tv_pos_name_job));
        assertEquals("河南-郑州-金水区-本科-3-5年", text(a, R.id.tv_addr_dgre_exp_job));
        click(a, R.id.tv_to_expect_job);
        // started consumes the intent that tv_to_expect_job fired and checks its class before the
        // rid extra is read.
        assertEquals("101", started(ResumeActivity.class).getStringExtra("rid"));

        // saved labels are chosen; "more" shows all 20 with them; a 6th choice is refused
        assertEquals("[*五险一金, 年底双薪, 绩效奖金, 年终分红, 全勤奖励, 餐    补]", chips(a).toString());
        // Before "more", the six labels shown carry the saved choice as a leading "*". After it,
        // all 20 children are laid out, and the three saved labels stay starred. Tapping three
        // unstarred labels then shows the limit: the first two bring the count from 3 to 5, and
        // the third is refused with the job_welfare_num toast, so selected still counts 5.
        click(a, R.id.ll_welfare_more);
        waitFor(() -> chips(a).size() == 20);
        assertTrue(chips(a).containsAll(Arrays.asList("*五险一金", "*股票期权", "*员工旅游", "年底双薪")));
        tapChip(a, "年底双薪");
        tapChip(a, "绩效奖金");
        tapChip(a, "年终分红");
        assertEquals(a.getString(R.string.job_welfare_num), ShadowToast.getTextOfLatestToast());
        assertEquals(5, selected(a));

        // the labels were saved before: the button shows the last result without saving again
        assertEquals(a.getString(R.string.job_show_last_result), text(a, R.id.btn_getjob_job));
        // Because labels were saved earlier, the button carries the show-last-result text and goes
        // straight to the result list. More than two rows means the job rows arrived, not only
        // placeholders.
        click(a, R.id.btn_getjob_job);
        waitFor(() -> rows(a).size() > 2);
        // Each row string is the text of every shown TextView in the row followed by '|', which is
        // why a row ends with '|'.
        assertEquals("高级Android工程师|[匹配度：100%]|15k-25k / 星河互动科技有限公司|已投递|", rows(a).get(0));
        assertTrue(rows(a).get(1), rows(a).get(1).startsWith("游戏原画师|[匹配度：66%]|"));
        // row maps the match index in rows(a) back to the same RecyclerView child, so it must be
        // called while the layout is unchanged. The detail screen receives the position id as the
        // int extra "id".
        row(a, "高级Android工程师").performClick();
        assertEquals(1, started(PosDetailActivity.class).getIntExtra("id", 0));

        // deliver now: the list reloads and the row shows it delivered
        assertTrue(rows(a).get(1).endsWith("|立即投递|"));
        // Only the deliver label is clicked, not the whole row, so no detail screen starts. The
        // wait covers the reload that re-renders the row's label.
        row(a, "游戏原画师").findViewById(R.id.tv_isdeliver_result).performClick();
        waitFor(() -> rows(a).get(1).endsWith("|已投递|"));
        // a delivered row's label delivers no more
        for (String name : new String[]{"高级Android工程师", "游戏原画师"}) {
            // A delivered row's label has no click listener at all, so a second tap cannot send
            // another delivery.
            assertTrue(name, !row(a, name).findViewById(R.id.tv_isdeliver_result).hasOnClickListeners());
        }

        // the statistics and articles come last; an article opens its text
        RecyclerView list = ((EasyRecyclerView) a.findViewById(R.id.erv_keyjob_list)).getRecyclerView();
        // The statistics and article rows sit at the end of the adapter and exist as children only
        // once laid out, so the list is scrolled to the last position first. Until then, row
        // returns null for the article title.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> row(a, "推荐文章") != null);
        // The statistics row is the second to last child and the articles row is the last one, as
        // the two asserts below rely on.
        String stats = rows(a).get(rows(a).size() - 2);
        assertTrue(stats, stats.startsWith("根据您看重的福利「五险一金、股票期权、员工旅游」"));
        assertEquals(a.getString(R.string.job_article_title) + "|2026年互联网行业薪资报告：技术岗仍是主力|面试前必做的五件事|",
                rows(a).get(rows(a).size() - 1));
        click(a, R.id.tv_article1_result);
        // The article link starts JobResultActivity, and follow builds it with that exact intent.
        // The wait covers the article text loading from the server.
        JobResultActivity article = follow(JobResultActivity.class);
        waitFor(() -> text(article, R.id.tv_recommend_article).startsWith("根据平台数据"));

        // the refresh button reloads the list; once it is in, the error panel of a failed load is gone
        a.findViewById(R.id.rl_net_error).setVisibility(View.VISIBLE);
        // The request count is taken before the click, so the wait below sees a new request rather
        // than the one from the first load.
        int calls = count("/channel/getKeyJobList.json");
        click(a, R.id.tv_neterror_refresh);
        waitFor(() -> count("/channel/getKeyJobList.json") > calls);
        waitFor(() -> !shown(a, R.id.rl_net_error));

        // back to the panel, which offers the last result again
        click(a, R.id.iv_left);
        waitFor(() -> shown(a, R.id.btn_getjob_job) && text(a, R.id.tv_completion_degree_job).equals("100%"));
        assertEquals(a.getString(R.string.job_show_last_result), text(a, R.id.btn_getjob_job));

        // the session ends on the server: back on the tab, the panel asks to log in
        resetServer();
        main.pause().resume();
        waitFor(() -> shown(a, R.id.ll_not_login));
        // Ends the main activity's lifecycle so that nothing from this screen outlives the test.
        main.pause().stop().destroy();
    }

    @Test
    public void newUserSavesChosenLabelsThenSeesResults() {
        ActivityController<MainActivity> main = jobTab();
        MainActivity a = main.get();
        String phone = "13900139002";
        click(a, R.id.tv_to_register_not_login);
        // The register link starts RegisterActivity, and follow builds it from that intent.
        RegisterActivity reg = follow(RegisterActivity.class);
        ((EditText) reg.findViewById(R.id.et_name)).setText(phone);
        click(reg, R.id.tv_certify_code);
        // code gives the code the server issued for this purpose and phone, and null until one
        // exists, so the wait ends once the request for a code has been answered.
        waitFor(() -> code("register", phone) != null);
        Crouton.clearCroutonsForActivity(reg); // its "code sent" alert would hold up later alerts
        ((EditText) reg.findViewById(R.id.et_pwd)).setText("pass789");
        ((EditText) reg.findViewById(R.id.et_code)).setText(code("register", phone));
        click(reg, R.id.btn_register);
        waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful registration starts the main screen, as LoginTest's registration test
        // checks. That intent is cleared so the next started() sees the login intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(a, R.id.tv_to_login_not_login);
        logIn(follow(LoginActivity.class), phone, "pass789");

        // no base info yet: the panel offers to fill it in, in the new user's resume
        waitFor(() -> shown(a, R.id.ll_uncompete_container));
        click(a, R.id.tv_to_baseinfo_job);
        // The new user's resume id is not known in advance, so only its digits-only form is
        // checked.
        assertTrue(started(ResumeActivity.class).getStringExtra("rid").matches("\\d+"));

        // a resume edit posts "8": the panel reloads
        int loads = count("/channel/keyInfo.json");
        EventBus.getDefault().post(new MessageEvent(MessageEvent.Refresh));
        waitFor(() -> count("/channel/keyInfo.json") > loads && !text(a, R.id.btn_getjob_job).isEmpty());

        // choose two labels and save them after the confirmation: the results match both
        assertEquals(a.getString(R.string.main_job_text), text(a, R.id.btn_getjob_job));
        tapChip(a, "五险一金");
        tapChip(a, "餐    补");
        // Two taps on unstarred labels star them: "五险一金" at the start and "餐    补" at the end of
        // the six, so the printed list has exactly those two starred.
        assertEquals("[*五险一金, 年底双薪, 绩效奖金, 年终分红, 全勤奖励, *餐    补]", chips(a).toString());
        click(a, R.id.btn_getjob_job);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(a.getString(R.string.job_dialog_get_pos), shadowOf(dialog).getMessage().toString());
        // Confirming the dialog saves the chosen labels and opens the results, which the wait
        // below picks up.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> rows(a).size() > 2);
        // The regex escapes '|' and '[' because the row string joins texts with '|' and the match
        // label holds brackets.
        assertTrue(rows(a).get(0), rows(a).get(0).matches("Android开发工程师\\|\\[匹配度：100%]\\|.*\\|立即投递\\|"));
        assertTrue(rows(a).get(1), rows(a).get(1).startsWith("新媒体运营|[匹配度：100%]|"));

        // back on the panel the saved labels are chosen and the button shows the last result
        click(a, R.id.iv_left);
        // Once saved, the panel shows the show-last-result text. Both conditions are awaited
        // because the button appears before its label is updated.
        waitFor(() -> shown(a, R.id.btn_getjob_job)
                && text(a, R.id.btn_getjob_job).equals(a.getString(R.string.job_show_last_result)));
        assertEquals("[*五险一金, 年底双薪, 绩效奖金, 年终分红, 全勤奖励, *餐    补]", chips(a).toString());
        main.pause().stop().destroy();
    }

    @Test
    public void everyTabOpensAgainAfterLeavingIt() {
        ActivityController<MainActivity> main = jobTab();
        FragmentTabHost tabs = (FragmentTabHost) main.get().findViewById(android.R.id.tabhost);
        // The tabs are visited twice in the order 2, 3, 0, 1, so each tab is left and opened
        // again. The loop ends on tab 1, the job tab.
        for (int tab : new int[]{2, 3, 0, 1, 2, 3, 0, 1}) {
            tabs.setCurrentTab(tab);
            // A condition that is already true is awaited only so the looper runs, letting each
            // switch's fragment work finish before the next switch.
            waitFor(() -> true);
        }
        // After the second visit, the job tab must still show its not-logged-in panel.
        waitFor(() -> shown(main.get(), R.id.ll_not_login));
        main.pause().stop().destroy();
    }

    @Test
    public void jobPanelIsNotDoubledWhenMainScreenIsRecreated() {
        ActivityController<MainActivity> main = jobTab();
        // recreate rebuilds the activity and its fragments, and the same controller then returns
        // the new instance.
        main.recreate();
        MainActivity a = main.get();
        waitFor(() -> shown(a, R.id.ll_not_login));
        // Exactly one child in the job container shows the panel was added once, not once per
        // activity instance.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.ll_container_job)).getChildCount());
        main.pause().stop().destroy();
    }

    @Test
    public void jobPanelFollowsEventPostedWhileMainScreenIsStopped() {
        ActivityController<MainActivity> main = jobTab();
        MainActivity a = main.get();
        // The ResultJob event swaps the panel for the key-job list, which the wait below sees as
        // the list view existing.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ResultJob));
        waitFor(() -> a.findViewById(R.id.erv_keyjob_list) != null);
        // another screen (the login) is in front and posts "6"
        main.pause().stop();
        // ResetData is posted while the main screen is stopped. The asserts below expect it to
        // take effect once the screen is back: the button shows and the result list is gone.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.ResetData));
        main.restart().resume();
        waitFor(() -> shown(a, R.id.btn_getjob_job));
        assertEquals(null, a.findViewById(R.id.erv_keyjob_list));
        main.pause().stop().destroy();
    }

    // ---- helpers ----

    /** The main screen on the job tab, logged out: the panel asks to log in. */
    private static ActivityController<MainActivity> jobTab() {
        // setup runs the lifecycle up to resumed, and tab 1 is then chosen, which the rest of this
        // class treats as the job tab.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((FragmentTabHost) main.get().findViewById(android.R.id.tabhost)).setCurrentTab(1);
        waitFor(() -> shown(main.get(), R.id.ll_not_login));
        return main;
    }

    /** Taps a view; ButterKnife's click listeners take the next tap only after the looper ran. */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        waitFor(() -> true);
    }

    private static void logIn(LoginActivity login, String name, String pwd) {
        ((EditText) login.findViewById(R.id.et_name_login)).setText(name);
        ((EditText) login.findViewById(R.id.et_pwd_login)).setText(pwd);
        login.findViewById(R.id.btn_login).performClick();
        // The login screen finishes on success, so this wait is the success check. A failed login
        // would leave it open until waitFor gives up.
        waitFor(login::isFinishing);
        // Login starts other screens as it closes. Those intents are dropped so the next started()
        // call sees only what the test itself triggers.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The welfare chips shown, a selected one marked with "*". */
    private static List<String> chips(Activity a) {
        List<String> out = new ArrayList<>();
        // Only laid-out children are read, so chips scrolled out of view are neither listed nor
        // counted.
        RecyclerView list = ((EasyRecyclerView) a.findViewById(R.id.erv_welfare_list_job)).getRecyclerView();
        int selected = a.getResources().getColor(R.color.job_welfare_select);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView chip = (TextView) list.getChildAt(i).findViewById(R.id.tv_item_welfare);
            // A chip is treated as selected when its background is a plain colour equal to
            // job_welfare_select. Any other drawable would fail this cast.
            boolean on = ((ColorDrawable) chip.getBackground()).getColor() == selected;
            out.add((on ? "*" : "") + chip.getText());
        }
        return out;
    }

    private static void tapChip(Activity a, String name) {
        RecyclerView list = ((EasyRecyclerView) a.findViewById(R.id.erv_welfare_list_job)).getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView chip = (TextView) list.getChildAt(i).findViewById(R.id.tv_item_welfare);
            // The match is on the exact text, so labels with inner spaces such as "餐    补" must be
            // given with those spaces.
            if (chip.getText().toString().equals(name)) {
                list.getChildAt(i).performClick();
                waitFor(() -> true);
                return;
            }
        }
        // When no chip has that text, the error lists the chips shown, with their "*" marks.
        throw new AssertionError(name + " not in " + chips(a));
    }

    private static int selected(Activity a) {
        int n = 0;
        for (String c : chips(a)) {
            // Counts the chips whose string starts with the "*" mark that chips adds for selected
            // ones.
            n += c.startsWith("*") ? 1 : 0;
        }
        return n;
    }

    /** The row of the key-job results whose texts hold part, or null. */
    private static View row(Activity a, String part) {
        List<String> rows = rows(a);
        for (int i = 0; i < rows.size(); i++) {
            // The index i is valid for getChildAt because rows builds its list in the same child
            // order.
            if (rows.get(i).contains(part)) {
                return ((EasyRecyclerView) a.findViewById(R.id.erv_keyjob_list)).getRecyclerView().getChildAt(i);
            }
        }
        // Returns null when no row holds the text yet, which lets callers use it as a wait
        // condition.
        return null;
    }

    /** The rows of the key-job results: the texts of each row joined with "|". */
    private static List<String> rows(Activity a) {
        List<String> out = new ArrayList<>();
        View v = a.findViewById(R.id.erv_keyjob_list);
        // When the key-job list is not in the view tree, for example while the panel is shown, the
        // result is an empty list and not an error.
        if (v == null) {
            return out;
        }
        RecyclerView list = ((EasyRecyclerView) v).getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder sb = new StringBuilder();
            texts(list.getChildAt(i), sb);
            out.add(sb.toString());
        }
        return out;
    }

    private static void texts(View v, StringBuilder sb) {
        // Hidden TextViews are skipped, so a row's string changes when a label is hidden. A
        // TextView's own children are never visited.
        if (v instanceof TextView && v.isShown()) {
            sb.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private static String text(Activity a, int id) {
        // This throws if the id is missing or the view is not a TextView, so it is only used on
        // views known to be present.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        View v = a.findViewById(id);
        // isShown is false when the view or any ancestor is not visible, so a view on a hidden tab
        // does not count as shown.
        return v != null && v.isShown();
    }

    private static Intent started(Class<? extends Activity> type) {
        // Each call consumes one started intent in start order. The asserts fail when none is left
        // or when the next one is for another class.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static <T extends Activity> T follow(Class<T> type) {
        // The new activity is built from the very intent that was started, so its extras reach it
        // unchanged.
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }
}
