/*
 * Robolectric tests that drive the resume section screens opened from OnlineResumeActivity. They
 * tap views, fill pickers, dialogs and editors, and in many tests then read the resume back from
 * the server over HTTP to check what was saved. Screens come from the base class's open and are
 * torn down in reverse order by closeScreens. The startActivityForResult round trip is replayed by
 * hand: follow opens the screen a starter has just requested and records both, and back, called
 * once that screen is finishing, delivers its result to the starter. resume and call read the
 * session id the app keeps in its preferences, so they follow a login.
 */
package com.ixnorex.serviceopening.old;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.ScreensTestBase;
import com.ixnorex.serviceopening.activity.EditBCSMActivity;
import com.ixnorex.serviceopening.activity.EditGXQMActivity;
import com.ixnorex.serviceopening.activity.EditGZJLActivity;
import com.ixnorex.serviceopening.activity.EditXMJSActivity;
import com.ixnorex.serviceopening.activity.EditXYJLActivity;
import com.ixnorex.serviceopening.activity.EducationExperienceActivity;
import com.ixnorex.serviceopening.activity.EducationExperienceAddActivity;
import com.ixnorex.serviceopening.activity.HopeJobActivity;
import com.ixnorex.serviceopening.activity.JobExperienceAddActivity;
import com.ixnorex.serviceopening.activity.OnlineMyMessageActivity;
import com.ixnorex.serviceopening.activity.OnlineResumeActivity;
import com.ixnorex.serviceopening.data.DataCache;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's resume section screens, opened from
 * OnlineResumeActivity with "sign" as the first commit opens them, against the stand-in; the
 * server's resume (/resume/ari.json) shows each change.
 */
public class ResumeSectionScreensTest extends ScreensTestBase {

    /** For each screen opened by follow: its starter and the request it was started with. */
    private final Map<Activity, ShadowActivity.IntentForResult> started = new HashMap<>();
    /**
     * Maps each screen opened by follow to the activity that started it. It is read only by back,
     * together with started, to return a result to the right screen.
     */
    private final Map<Activity, Activity> starter = new HashMap<>();
    /**
     * Set on the first login call, so later calls in the same test skip the login screen. JUnit
     * creates a new instance for each test method, so each test logs in at most once.
     */
    private boolean loggedIn;

    @Test
    public void educationAddEditDelete() {
        // section logs in, waits for the online resume to load, taps this row and returns the
        // screen that the tap started.
        Activity list = section(R.id.ll_jyjl);
        assertTrue(list instanceof EducationExperienceActivity);
        waitFor(() -> texts(list).contains("郑州大学"));

        click(list, R.id.ll_add);
        Activity add = follow(list);
        click(add, R.id.btn_education_add_education);
        // The degree picker is its own screen: follow opens it, and choose taps 硕士 and hands the
        // result back to the add screen. The server later holds this as degree 4.
        choose(follow(add), "硕士");
        type(add, R.id.et_experience_add_school, "浙江大学");
        type(add, R.id.et_experience_add_major, "软件工程");
        click(add, R.id.tv_job_education_add_time_begin);
        // date passes month 6 to the dialog as 5, because DatePickerDialog counts months from
        // zero. After saving, the server holds graduateTime 201806.
        date(2018, 6);
        click(add, R.id.et_experience_add_school_experience);
        // The campus-experience field opens a plain text editor. done hands its text back, and the
        // assert below checks that the field shows it.
        Activity campus = follow(add);
        type(campus, R.id.gxqm_et_myself_evaluate, "学生会主席");
        done(campus);
        assertEquals("学生会主席", text(add, R.id.et_experience_add_school_experience));
        done(add);
        waitFor(() -> texts(list).contains("浙江大学"));
        // row fetches the resume from the server again and finds the entry by school, so these
        // asserts check what was stored and not what the list shows.
        JsonObject edu = row(resume(), "eduList", "school", "浙江大学");
        assertEquals(4, edu.get("degree").getAsInt());
        assertEquals("201806", edu.get("graduateTime").getAsString());
        assertEquals("学生会主席", edu.get("experience").getAsString());

        rowClick(list, "浙江大学");
        Activity edit = follow(list);
        // The stored 201806 is shown on the edit screen as 2018-06.
        assertEquals("2018-06", text(edit, R.id.tv_job_education_add_time_begin));
        type(edit, R.id.et_experience_add_major, "计算机技术");
        done(edit);
        // texts matches whole labels exactly, so this joins them and searches for a substring. The
        // major can appear inside a longer label in the row.
        waitFor(() -> String.join(" ", texts(list)).contains("计算机技术"));
        assertEquals("计算机技术", row(resume(), "eduList", "school", "浙江大学").get("major").getAsString());

        click(list, R.id.tv_head_with_btn_right);
        // near looks for the delete button in the same row as the school's text, so the tap
        // removes that entry and not another.
        near(list, "浙江大学", R.id.btn_online_list_item_delete).performClick();
        confirm();
        waitFor(() -> !texts(list).contains("浙江大学"));
        // Only the entry seeded on the server is left.
        assertEquals(1, resume().getAsJsonArray("eduList").size());
    }

    @Test
    public void workExperienceAddEditDelete() {
        Activity list = section(R.id.ll_gzjl);
        waitFor(() -> texts(list).contains("郑州易联科技有限公司"));

        click(list, R.id.ll_add);
        Activity add = follow(list);
        type(add, R.id.et_job_experience_add_company, "洛阳软件园");
        type(add, R.id.et_job_experience_add_position, "实习生");
        click(add, R.id.tv_job_experience_add_time_begin);
        // The end and start times use a month picker with two wheels, not the date dialog. month
        // takes the month as 1 to 12, and the server holds 201403.
        month(2014, 3);
        click(add, R.id.tv_job_experience_add_time_end);
        month(2015, 6);
        click(add, R.id.et_job_experience_add_job);
        Activity description = follow(add);
        // typeHtml reports the HTML the way the page script would. The field and the server both
        // end up with the text without its tags.
        typeHtml(description, "<p>写测试</p>");
        done(description);
        assertEquals("写测试", text(add, R.id.et_job_experience_add_job));
        done(add);
        waitFor(() -> texts(list).contains("洛阳软件园"));
        JsonObject work = row(resume(), "workList", "companyName", "洛阳软件园");
        assertEquals("201403", work.get("startTime").getAsString());
        assertEquals("201506", work.get("endTime").getAsString());
        assertEquals("写测试", work.get("experience").getAsString());

        rowClick(list, "洛阳软件园");
        Activity edit = follow(list);
        type(edit, R.id.et_job_experience_add_position, "测试工程师");
        done(edit);
        waitFor(() -> texts(list).contains("测试工程师"));
        assertEquals("测试工程师", row(resume(), "workList", "companyName", "洛阳软件园").get("positionName").getAsString());

        click(list, R.id.tv_head_with_btn_right);
        near(list, "洛阳软件园", R.id.btn_online_list_item_delete).performClick();
        confirm();
        waitFor(() -> !texts(list).contains("洛阳软件园"));
        // The two seeded work entries remain.
        assertEquals(2, resume().getAsJsonArray("workList").size());
    }

    @Test
    public void projectAddEditDelete() {
        Activity list = section(R.id.ll_xmjy);
        waitFor(() -> texts(list).contains("易联商城App"));

        click(list, R.id.ll_add);
        Activity add = follow(list);
        type(add, R.id.et_project_experience_add_project, "政务地图");
        type(add, R.id.et_project_experience_add_position, "开发");
        click(add, R.id.tv_project_experience_add_begin);
        month(2016, 1);
        click(add, R.id.tv_project_experience_add_end);
        month(2017, 12);
        click(add, R.id.et_project_experience_add_introduce);
        Activity introduce = follow(add);
        typeHtml(introduce, "<p>离线地图</p>");
        done(introduce);
        done(add);
        waitFor(() -> texts(list).contains("政务地图"));
        JsonObject project = row(resume(), "proList", "projectName", "政务地图");
        assertEquals("开发", project.get("takeOffice").getAsString());
        assertEquals("201601", project.get("startTime").getAsString());
        assertEquals("201712", project.get("endTime").getAsString());
        // As with the work description, the introduction is stored without its <p> tags.
        assertEquals("离线地图", project.get("projectIntroduce").getAsString());

        rowClick(list, "政务地图");
        Activity edit = follow(list);
        // The stored 201601 is shown as 2016-01.
        assertEquals("2016-01", text(edit, R.id.tv_project_experience_add_begin));
        type(edit, R.id.et_project_experience_add_position, "组长");
        done(edit);
        waitFor(() -> texts(list).contains("组长"));
        assertEquals("组长", row(resume(), "proList", "projectName", "政务地图").get("takeOffice").getAsString());

        click(list, R.id.tv_head_with_btn_right);
        near(list, "政务地图", R.id.btn_online_list_item_delete).performClick();
        confirm();
        waitFor(() -> !texts(list).contains("政务地图"));
        assertEquals(1, resume().getAsJsonArray("proList").size());
    }

    @Test
    public void skillAddEditDelete() {
        Activity list = section(R.id.ll_jnpj);
        waitFor(() -> texts(list).contains("Kotlin"));

        click(list, R.id.ll_add);
        Activity add = follow(list);
        type(add, R.id.et_still_evaluate_name, "Go");
        click(add, R.id.btn_still_evaluate_type);
        // The level picker is a separate screen. The server stores 熟悉 as skillLevel 2 and, after
        // the edit below, 精通 as 4.
        choose(follow(add), "熟悉");
        done(add);
        waitFor(() -> texts(list).contains("Go"));
        assertEquals(2, row(resume(), "skiList", "skillName", "Go").get("skillLevel").getAsInt());

        rowClick(list, "Go");
        Activity edit = follow(list);
        assertEquals("熟悉", text(edit, R.id.btn_still_evaluate_type));
        click(edit, R.id.btn_still_evaluate_type);
        choose(follow(edit), "精通");
        done(edit);
        // The level is read from the row that shows Go, so another skill's level cannot satisfy
        // the wait.
        waitFor(() -> "精通".equals(((TextView) near(list, "Go", R.id.tv_skill_item_level)).getText().toString()));
        assertEquals(4, row(resume(), "skiList", "skillName", "Go").get("skillLevel").getAsInt());

        click(list, R.id.tv_head_with_btn_right);
        near(list, "Go", R.id.btn_online_list_item_delete).performClick();
        confirm();
        waitFor(() -> !texts(list).contains("Go"));
        // Three skills remain after Go is removed.
        assertEquals(3, resume().getAsJsonArray("skiList").size());
    }

    @Test
    public void skillDeleteRemovesTheRowTheServerDeleted() {
        Activity list = section(R.id.ll_jnpj);
        // the list is loaded twice at start; both replies are in before the deletes
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled && texts(list).contains("Kotlin"));
        click(list, R.id.tv_head_with_btn_right);
        near(list, "Kotlin", R.id.btn_online_list_item_delete).performClick();
        // Wait for Kotlin's confirmation alert before pressing its positive button.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the confirmation sends the delete; its reply has not been handled yet
        while (dialog.isShowing()) {
            // Tasks run one at a time and stop as soon as the dialog closes. Idling the looper
            // would also run the delete's reply, and the second tap must happen before that reply
            // is handled.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // another row's delete is tapped before the reply comes
        near(list, "Java", R.id.btn_online_list_item_delete).performClick();
        // The wait ends when either row disappears, so the assertions below decide which row the
        // reply removed.
        waitFor(() -> !texts(list).contains("Kotlin") || !texts(list).contains("Java"));
        // Three skills were seeded and two remain, so only one delete reached the server. The list
        // must have dropped Kotlin, the row the server deleted, and not Java, the row tapped last.
        assertEquals(2, resume().getAsJsonArray("skiList").size());
        assertTrue(texts(list).contains("Java"));
        assertFalse(texts(list).contains("Kotlin"));
    }

    @Test
    public void hopeJobLoadsAndUpdatesTheExpectation() {
        Activity hope = section(R.id.ll_qwgz);
        // The expectation loaded from the server fills the buttons: position, type, pay and city.
        waitFor(() -> text(hope, R.id.btn_hope_job_position).equals("Android"));
        assertEquals("全职", text(hope, R.id.btn_hope_job_type));
        assertEquals("15K-25K", text(hope, R.id.btn_hope_job_pay));
        assertEquals("郑州", text(hope, R.id.btn_hope_job_city));
        // The position and city pickers take their rows from DataCache. Waiting until both lists
        // are loaded keeps the pickers from opening empty.
        waitFor(() -> !DataCache.getInstance().getPositionList().isEmpty() && !DataCache.getInstance().getCityList().isEmpty());

        fillExpectation(hope);
        // The header's right button saves. The expectation is read from the server only after the
        // screen finishes.
        click(hope, R.id.tv_head_with_btn_right);
        waitFor(hope::isFinishing);
        JsonObject expect = resume().getAsJsonObject("workExpect");
        assertEquals("移动开发", expect.get("positionCategoryName").getAsString());
        // Picked 兼职, 上海 and 10K-15K come back as workNature 2, cityId "10" and scaleLevel 4.
        assertEquals(2, expect.get("workNature").getAsInt());
        assertEquals("10", expect.get("cityId").getAsString());
        assertEquals(4, expect.get("scaleLevel").getAsInt());
        assertEquals("可以出差", expect.get("supplement").getAsString());
    }

    @Test
    public void hopeJobSavesANewExpectationWithTheCompleteness() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HopeJobActivity.class);
        // sign is false here, so the screen is opened directly rather than through the resume. On
        // save it finishes with result code 81 and the completeness extras checked below.
        intent.putExtra("sign", false);
        Activity hope = open(HopeJobActivity.class, intent);
        waitFor(() -> !DataCache.getInstance().getPositionList().isEmpty() && !DataCache.getInstance().getCityList().isEmpty());
        fillExpectation(hope);
        click(hope, R.id.tv_head_with_btn_right);
        waitFor(hope::isFinishing);
        assertEquals(81, shadowOf(hope).getResultCode());
        assertEquals("完整", shadowOf(hope).getResultIntent().getStringExtra("DATA"));
        // PERCENT is an int and the server's percent is a string with a sign. For example, 80 must
        // match "80%". A missing extra reads as 0.
        assertEquals(resume().get("percent").getAsString(), shadowOf(hope).getResultIntent().getIntExtra("PERCENT", 0) + "%");
        assertEquals("移动开发", resume().getAsJsonObject("workExpect").get("positionCategoryName").getAsString());
    }

    /** Each editor counts, cuts at its limit and returns result 13 under its key, as its caller starts it. */
    @Test
    public void editorsCountCutAndReturnTheirText() {
        // Each row holds the editor class, the intent key its text travels under, and its length
        // limit.
        Object[][] plain = {{EditBCSMActivity.class, "bcsm", 200}, {EditGXQMActivity.class, "gxqm", 25},
                {EditXYJLActivity.class, "xyjl", 200}};
        for (Object[] e : plain) {
            Activity editor = editor((Class<?>) e[0], (String) e[1], "开始");
            int limit = (Integer) e[2];
            // The starting text 开始 has two characters, so the counter starts at 2.
            assertEquals("2", text(editor, R.id.gxqm_tv_num_before));
            assertEquals("/" + limit, text(editor, R.id.gxqm_tv_total_num));
            // Typing limit + 5 characters leaves exactly limit in the field. The counter then
            // reads limit and the latest toast names the limit.
            type(editor, R.id.gxqm_et_myself_evaluate, repeat("字", limit + 5));
            assertEquals(limit, text(editor, R.id.gxqm_et_myself_evaluate).length());
            assertEquals(String.valueOf(limit), text(editor, R.id.gxqm_tv_num_before));
            assertTrue(ShadowToast.getTextOfLatestToast().contains(String.valueOf(limit)));
            click(editor, R.id.tv_head_with_btn_right);
            assertEquals(13, shadowOf(editor).getResultCode());
            // The text comes back under the same key that carried it in.
            assertEquals(repeat("字", limit), shadowOf(editor).getResultIntent().getStringExtra((String) e[1]));
        }
        Object[][] rich = {{EditGZJLActivity.class, "gzjl", 600}, {EditXMJSActivity.class, "xmjs", 1000}};
        for (Object[] e : rich) {
            Activity editor = editor((Class<?>) e[0], (String) e[1], "<p>开始</p>");
            int limit = (Integer) e[2];
            // The rich editors count the HTML itself: <p>开始</p> is 3 + 2 + 4 = 9 characters.
            assertEquals("9", text(editor, R.id.tv_num_before));
            assertEquals("/" + limit, text(editor, R.id.tv_total_num));
            // This is limit + 7 characters. The cut at limit keeps <p> and limit − 3 characters
            // and drops the closing tag; for 600 that is <p> followed by 597 characters.
            typeHtml(editor, "<p>" + repeat("字", limit) + "</p>");
            assertEquals(String.valueOf(limit), text(editor, R.id.tv_num_before));
            assertTrue(ShadowToast.getTextOfLatestToast().contains(String.valueOf(limit)));
            click(editor, R.id.tv_head_with_btn_right);
            assertEquals(13, shadowOf(editor).getResultCode());
            assertEquals("<p>" + repeat("字", limit - 3), shadowOf(editor).getResultIntent().getStringExtra((String) e[1]));
        }
    }

    /** A space typed between words stays there: the cursor is not pulled back to the trimmed end. */
    @Test
    public void plainEditorsKeepATypedSpace() {
        Object[][] plain = {{EditBCSMActivity.class, "bcsm"}, {EditXYJLActivity.class, "xyjl"}};
        for (Object[] e : plain) {
            Activity editor = editor((Class<?>) e[0], (String) e[1], "开始");
            EditText field = editor.findViewById(R.id.gxqm_et_myself_evaluate);
            for (String key : new String[]{" ", "x"}) {
                // Each key is inserted at the selection end, as typing does. If the cursor moved
                // to the trimmed end after the space, x would go in at index 2 and give 开始x
                // followed by a space.
                field.getText().insert(field.getSelectionEnd(), key);
            }
            assertEquals("开始 x", field.getText().toString());
        }
    }

    /** A cut at the limit that falls inside a tag drops the whole tag. */
    @Test
    public void richEditorsDoNotSplitATag() {
        Object[][] rich = {{EditGZJLActivity.class, "gzjl", 600}, {EditXMJSActivity.class, "xmjs", 1000}};
        for (Object[] e : rich) {
            Activity editor = editor((Class<?>) e[0], (String) e[1], "<p>开始</p>");
            int limit = (Integer) e[2];
            // Before </p> there are 3 + (limit − 6) = limit − 3 characters, so the tag takes
            // positions limit − 3 to limit. For 1000, the cut at 1000 falls after the 997th
            // character plus </p, three characters into the tag.
            typeHtml(editor, "<p>" + repeat("字", limit - 6) + "</p><p>x</p>");
            // the cut at the limit falls inside "</p>": the broken "</p" is dropped
            assertEquals(String.valueOf(limit - 3), text(editor, R.id.tv_num_before));
            click(editor, R.id.tv_head_with_btn_right);
            // The text returned is what remains after the partial tag is removed, so it also has
            // no closing tag.
            assertEquals("<p>" + repeat("字", limit - 6), shadowOf(editor).getResultIntent().getStringExtra((String) e[1]));
        }
    }

    /** A touch on the background with nothing focused leaves the basic-info form and the rich editors open. */
    @Test
    public void backgroundTouchWithNothingFocused() {
        Activity[] screens = {open(OnlineMyMessageActivity.class, null),
                editor(EditGZJLActivity.class, "gzjl", ""), editor(EditXMJSActivity.class, "xmjs", "")};
        // These are the root views receiving the touch, in the same order as screens.
        int[] roots = {R.id.ll_my_message, R.id.ll_myself_evaluate, R.id.ll_myself_evaluate};
        for (int i = 0; i < screens.length; i++) {
            // This is a precondition of the case under test: nothing on the screen holds focus.
            assertTrue(screens[i].getCurrentFocus() == null);
            long now = SystemClock.uptimeMillis();
            // A single ACTION_DOWN at (5, 5) goes to the root view. It is recycled after dispatch
            // because obtain takes it from the shared pool.
            MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0);
            screens[i].findViewById(roots[i]).dispatchTouchEvent(down);
            down.recycle();
            assertFalse(screens[i].isFinishing());
        }
    }

    // ---- rules and error paths ----

    @Test
    public void educationRefusesAMissingDegreeOrSchool() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EducationExperienceAddActivity.class);
        intent.putExtra("resumeEduType", 62);
        Activity add = open(EducationExperienceAddActivity.class, intent);
        // Only server requests logged after this point are checked at the end.
        int log = serverLog().length();
        type(add, R.id.et_experience_add_school, "浙江大学");
        click(add, R.id.tv_head_with_btn_right);
        // The degree is checked before the school, so a missing degree is reported even though a
        // school is typed.
        assertEquals("请选择学历", ShadowToast.getTextOfLatestToast());
        click(add, R.id.btn_education_add_education);
        choose(follow(add), "本科");
        type(add, R.id.et_experience_add_school, "");
        click(add, R.id.tv_head_with_btn_right);
        assertEquals("请输入学校名称", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_experience_add_school, repeat("校", 30));
        // Thirty characters typed are cut to 25.
        assertEquals(25, text(add, R.id.et_experience_add_school).length());
        assertFalse(add.isFinishing());
        // None of the refused saves sent a save request.
        assertFalse(serverLog().substring(log).contains("/resume/are.json"));
    }

    @Test
    public void workExperienceRefusesAnEndBeforeTheStart() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobExperienceAddActivity.class);
        intent.putExtra("resumeEduType", 0x5c);
        Activity add = open(JobExperienceAddActivity.class, intent);
        int log = serverLog().length();
        type(add, R.id.et_job_experience_add_company, repeat("公", 35));
        // Thirty-five characters typed are cut to 30.
        assertEquals(30, text(add, R.id.et_job_experience_add_company).length());
        type(add, R.id.et_job_experience_add_position, "测试");
        click(add, R.id.tv_job_experience_add_time_begin);
        month(2020, 5);
        click(add, R.id.tv_job_experience_add_time_end);
        month(2019, 1);
        click(add, R.id.tv_head_with_btn_right);
        // A start of 2020-05 after an end of 2019-01 is refused before anything is sent.
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertFalse(serverLog().substring(log).contains("/resume/aexp.json"));
    }

    @Test
    public void aFullListTakesNoMore() {
        login();
        for (int i = 2; i <= 5; i++) {
            // Four education rows, School2 to School5, are added through the server directly. With
            // the seeded row, the list then holds five.
            call("/resume/are.json?de=3&sc=School" + i + "&ma=Math&gt=20100" + i);
        }
        Activity list = section(R.id.ll_jyjl);
        waitFor(() -> texts(list).contains("School5"));
        click(list, R.id.ll_add);
        assertEquals("教育经历不能超过5条", ShadowToast.getTextOfLatestToast());
        // The add is refused before any screen is started.
        assertEquals(null, shadowOf(list).getNextStartedActivityForResult());
    }

    @Test
    public void hopeJobRefusesAMissingChoice() {
        login();
        Activity hope = open(HopeJobActivity.class, null);
        click(hope, R.id.tv_head_with_btn_right);
        // With nothing chosen, the position message is the one shown.
        assertEquals("请选择职位名称", ShadowToast.getTextOfLatestToast());
        assertFalse(hope.isFinishing());
    }

    /** An entry removed elsewhere while its editor is open: the server refuses the edit, the screen says so and stays. */
    @Test
    public void aRefusedEditIsShown() {
        Activity list = section(R.id.ll_jnpj);
        waitFor(() -> texts(list).contains("Kotlin"));
        rowClick(list, "Kotlin");
        Activity edit = follow(list);
        // This removes an entry on the server while its editor is open, without the screens
        // knowing.
        call("/resume/dsk.json?si=702");
        type(edit, R.id.et_still_evaluate_name, "Kotlin协程");
        click(edit, R.id.tv_head_with_btn_right);
        // The wait is for the refusal message from the string resource. The screen must stay open.
        waitFor(() -> edit.getString(R.string.online_edit_false).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(edit.isFinishing());
    }

    /** Position (category tree), type, city, salary and explanation, each through its picker screen. */
    void fillExpectation(Activity hope) {
        click(hope, R.id.btn_hope_job_position);
        Activity groups = follow(hope);
        // The position is chosen in two levels: a group screen, then a category picker started by
        // that group screen.
        rowClick(groups, "技术");
        choose(follow(groups), "移动开发");
        // choose returns the category to the group screen. back then asserts that the group screen
        // has already finished by itself, and passes its result to the expectation screen.
        back(groups);
        assertEquals("移动开发", text(hope, R.id.btn_hope_job_position));
        click(hope, R.id.btn_hope_job_type);
        choose(follow(hope), "兼职");
        click(hope, R.id.btn_hope_job_city);
        choose(follow(hope), "上海");
        click(hope, R.id.btn_hope_job_pay);
        choose(follow(hope), "10K-15K");
        click(hope, R.id.et_hope_job_explain);
        Activity explain = follow(hope);
        type(explain, R.id.gxqm_et_myself_evaluate, "可以出差");
        done(explain);
        assertEquals("可以出差", text(hope, R.id.et_hope_job_explain));
    }

    /**
     * Opens an editor directly with its starting text under key. No starter is recorded, so back
     * cannot be used on it, and callers read its result through shadowOf.
     */
    Activity editor(Class<?> type, String key, String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra(key, text);
        return open(type.asSubclass(Activity.class), intent);
    }

    @Override
    @After
    public void closeScreens() {
        // Screens are closed from the last opened to the first. A RuntimeException from one that
        // the test already ended is ignored, so the rest still close.
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished
            }
        }
    }

    // ---- starting screens ----

    /** Logs the seed user in on the program's login screen (once a test). */
    void login() {
        if (loggedIn) {
            return;
        }
        loggedIn = true;
        // Logs in through the app's own login screen with the seed user's phone and password. The
        // longer wait allows for the login round trip.
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_name_login, "13800138000");
        type(login, R.id.et_pwd_login, "abc123");
        click(login, R.id.btn_login);
        waitFor(login::isFinishing, 30000);
    }

    /** The online resume, loaded. */
    OnlineResumeActivity onlineResume() {
        login();
        OnlineResumeActivity resume = open(OnlineResumeActivity.class, null);
        // The completeness label reads 完整 only after the resume has loaded from the server.
        waitFor(() -> text(resume, R.id.tv_online_item_complete1).equals("完整"));
        return resume;
    }

    /** The section screen the online resume opens from row id. */
    Activity section(int id) {
        OnlineResumeActivity resume = onlineResume();
        click(resume, id);
        return follow(resume);
    }

    /** The screen that from has just started for a result. */
    @SuppressWarnings("unchecked")
    Activity follow(Activity from) {
        // Each call consumes one started request, so follow must run once for each start, in the
        // order of the starts.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertTrue("nothing started", next != null);
        try {
            // The class is resolved from the intent's component, and the same intent is passed on,
            // so the screen gets its extras as if Android had started it.
            Activity a = open((Class<Activity>) Class.forName(next.intent.getComponent().getClassName()), next.intent);
            started.put(a, next);
            starter.put(a, from);
            return a;
        } catch (ClassNotFoundException e) {
            // A component class that cannot be found fails the test.
            throw new AssertionError(e);
        }
    }

    /** Hands the result of a finished screen to its starter, as Android does. */
    void back(Activity a) {
        assertTrue(a.getClass().getSimpleName() + " did not finish", a.isFinishing());
        // The original request intent lets the shadow find the request code used at start, so the
        // starter's result handler sees the right request.
        shadowOf(starter.get(a)).receiveResult(started.get(a).intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        waitFor(() -> true);
    }

    /** Presses 完成 in the header, waits until the screen closes and hands its result back. */
    void done(Activity a) {
        click(a, R.id.tv_head_with_btn_right);
        // The screen must be finishing before its result is handed back.
        waitFor(a::isFinishing);
        back(a);
    }

    /** Picks the row that shows label in a list picker. */
    void choose(Activity picker, String label) {
        // A picker is expected to finish itself when a row is tapped, because back asserts that it
        // is finishing.
        rowClick(picker, label);
        back(picker);
    }

    // ---- acting on screens ----

    /** Clicks the ListView row that shows text. */
    static void rowClick(Activity a, String text) {
        // An id of −1 makes near return the text view itself.
        View v = near(a, text, -1);
        View row = v;
        // This climbs to the row directly under the AdapterView. It fails with a
        // ClassCastException when the text is not inside one.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        // Only a ListView is supported here.
        ListView list = (ListView) row.getParent();
        // The position is taken from the row view, and the item id from the adapter at that
        // position.
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        waitFor(() -> true);
    }

    /** The view with this id in the row that shows text (the text view itself for id -1). */
    static View near(Activity a, String text, int id) {
        List<View> all = new ArrayList<>();
        // The whole window is searched, header included.
        collect(a.getWindow().getDecorView(), TextView.class, all);
        for (View v : all) {
            // This is an exact match after trimming. Rows are tried in tree order, and the first
            // row that yields the id wins.
            if (((TextView) v).getText().toString().trim().equals(text)) {
                if (id == -1) {
                    return v;
                }
                // The nearest ancestor that contains the id wins, so the button in the text's own
                // row is found before the one in another row. The walk ends at the root, whose
                // parent is not a View.
                for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                    if (p.findViewById(id) != null) {
                        return p.findViewById(id);
                    }
                }
            }
        }
        throw new AssertionError(text + " not shown");
    }

    /** Sets the date dialog on screen to the month and presses its positive button. */
    static void date(int year, int month) {
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at zero, and the day is always 1.
        d.updateDate(year, month - 1, 1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** Sets the month picker on screen to the month and presses 确定. */
    static void month(int year, int month) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        // The dialog's first two NumberPickers in tree order are the year and month wheels. The
        // month wheel takes 1 to 12.
        collect(d.getWindow().getDecorView(), NumberPicker.class, wheels);
        ((NumberPicker) wheels.get(0)).setValue(year);
        ((NumberPicker) wheels.get(1)).setValue(month);
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** Types into the rich editor of the screen: its page reports the new HTML, as the editor's script does. */
    static void typeHtml(Activity a, String html) {
        WebView editor = a.findViewById(R.id.et_myself_evaluate);
        // Uri.encode percent-escapes the HTML, so tags and Chinese characters pass through the
        // re-callback URL intact to the page's WebViewClient.
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode(html));
        waitFor(() -> true);
    }

    /**
     * Returns s repeated n times, or an empty string when n is 0 or less.
     */
    static String repeat(String s, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(s);
        }
        return sb.toString();
    }

    /** Presses the positive button of the alert on screen. */
    static void confirm() {
        // Waits for a dialog to be showing, because the alert may open only after the tap's work
        // has run.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> true);
    }

    /** The texts on screen once a frame has passed (a list redraws its rows on the next frame). */
    static List<String> texts(Activity a) {
        // Advances the main looper 20 ms so a list that changed has redrawn its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        List<View> views = new ArrayList<>();
        collect(a.getWindow().getDecorView(), TextView.class, views);
        List<String> out = new ArrayList<>();
        for (View v : views) {
            // Labels are trimmed here, as near does, so matches agree between the two.
            out.add(((TextView) v).getText().toString().trim());
        }
        return out;
    }

    // ---- the server's resume ----

    /** The value of /resume/ari.json for the logged-in user, as the stand-in holds it now. */
    static JsonObject resume() {
        // Reads the session id stored by the app at login. Before any login it is the empty
        // default.
        String session = RuntimeEnvironment.getApplication().getSharedPreferences(
                "shareinfo", Context.MODE_PRIVATE).getString("session_id", "");
        try (InputStream in = new URL(host() + "/resume/ari.json?session_id=" + session).openStream()) {
            // The response is decoded as UTF-8 and parsed with Gson.
            JsonElement json = new JsonParser().parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            // The resume sits under the value key of the reply.
            return json.getAsJsonObject().getAsJsonObject("value");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Calls a path of the stand-in with the logged-in user's session (as another device of the user would). */
    static void call(String pathAndQuery) {
        String session = RuntimeEnvironment.getApplication().getSharedPreferences(
                "shareinfo", Context.MODE_PRIVATE).getString("session_id", "");
        // The session is appended with &, so pathAndQuery must already contain a query string.
        try (InputStream in = new URL(host() + pathAndQuery + "&session_id=" + session).openStream()) {
            // The body is read to the end and discarded.
            in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The row of list whose key holds value. */
    static JsonObject row(JsonObject resume, String list, String key, String value) {
        for (JsonElement e : resume.getAsJsonArray(list)) {
            // A row without key fails with a NullPointerException. Values are compared as strings.
            if (value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // The message includes the whole list, so a failure shows what the server holds.
        throw new AssertionError(value + " not in " + list + ": " + resume.get(list));
    }
}
