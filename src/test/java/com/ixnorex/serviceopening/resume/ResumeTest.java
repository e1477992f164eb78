/*
 * Robolectric tests that drive the resume screens the way a user would, and judge each result only
 * by the trimmed texts on screen or by a toast. Each test opens the resume from the main screen,
 * either from the mine tab for the seeded user or from the job panel for a freshly registered one.
 * It then follows every started intent into the editor it opens, fills views, turns dialog wheels
 * with pick and taps the save view. After each save, the test polls until the overview shows the
 * change. The before and after hooks reset static state, so one test's clicks, croutons and
 * registrations cannot reach the next.
 */
package com.ixnorex.serviceopening.resume;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.ScreensTestBase;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.home.view.activity.MainActivity;
import com.ixnorex.serviceopening.pro.resume.presenter.ResumePresenter;
import com.ixnorex.serviceopening.pro.resume.view.EditBaseInfoResumeActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditProductionActivity;
import com.ixnorex.serviceopening.pro.resume.view.EditProductionUrlActivity;
import com.ixnorex.serviceopening.pro.resume.view.ResumeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import de.keyboardsurfer.android.widget.crouton.Crouton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The online resume: the overview and each of its editors, against
 * the stand-in, started from the mine tab or the job panel the way the app starts them.
 */
public class ResumeTest extends ScreensTestBase {

    /**
     * Phone number of the seeded user whose resume already holds one entry in each section; the
     * overview assertions below depend on that data.
     */
    static final String SEED = "13800138000";
    /**
     * Phone number registered fresh by newUserResume, so its resume starts empty; it is also typed
     * as the contact phone in addBaseInfo.
     */
    static final String NEW = "13900139000";

    @Test
    public void overviewFromMineTabShowsEverySection() {
        ResumeActivity resume = resumeFromMine();
        // Each entry must equal one whole trimmed text view, because texts() returns whole strings
        // and List.contains matches them exactly.
        for (String s : new String[]{"张伟", "男 / " + age(1993) + "岁 / 3-5年 / 目前正在职，正考虑换个新环境", "13800138000",
                "Android", "15K /", "河南-郑州-金水区 / 全职", "2022.07-2026.12", "郑州易联科技有限公司 - Android开发工程师",
                "郑州大学", "2015.06", "易联商城App", "Kotlin", "精通", "https://blog.zhangwei.cn/android", "易联商城首页"}) {
            assertTrue(s, texts(resume).contains(s));
        }
        // The self evaluation sits in one longer text view, so this check joins all texts into one
        // string and looks for a substring instead of an exact entry.
        assertTrue(texts(resume).toString(), texts(resume).toString().contains("5年Android开发经验"));
    }

    @Test
    public void newUserAddsBaseInfoThenEditsIt() {
        ResumeActivity resume = newUserResume();
        // Before any base info exists, all seven placeholder sections must be visible.
        for (int id : new int[]{R.id.ll_default_baseinfo_resume, R.id.ll_default_pos_resume, R.id.ll_default_job_resume,
                R.id.ll_default_edu_resume, R.id.ll_default_project_resume, R.id.ll_default_skill_resume,
                R.id.ll_default_envaluate_resume}) {
            assertTrue(resume.findViewById(id).isShown());
        }
        // The filled base info block stays hidden until base info is saved.
        assertFalse(resume.findViewById(R.id.ll_show_baseinfo).isShown());
        addBaseInfo(resume);
        assertTrue(texts(resume).contains("女 / " + age(1995) + "岁 / 1-3年 / 应届生"));
        assertTrue(texts(resume).contains("lisi@mail.cn"));

        click(resume, R.id.iv_baseinfo_edit_item);
        Activity edit = follow(resume);
        waitFor(() -> texts(edit).contains("河南-郑州-金水区"));
        type(edit, R.id.et_input_name_baseinfo, "李四娘");
        // The editor loads its pick lists on another thread, so the province picker cannot be
        // opened until the listed field is non-null.
        waitLists(edit, "jobStatusList");
        click(edit, R.id.tv_name_province_ch_baseinfo);
        // The region picker is given only two labels, so only its first two wheels are turned.
        pick("北京", "朝阳区");
        save(edit);
        waitFor(() -> texts(resume).contains("李四娘"));
        click(resume, R.id.iv_baseinfo_edit_item);
        // Reopening the editor shows what was stored rather than what was typed, so this proves
        // the new region was saved.
        Activity again = follow(resume);
        waitFor(() -> texts(again).contains("北京-朝阳区"));
    }

    @Test
    public void newUserAddsJobExpectationThenEditsIt() {
        ResumeActivity resume = newUserResume();
        addBaseInfo(resume);
        click(resume, R.id.ll_default_pos_resume);
        Activity add = follow(resume);
        // Both position lists must be loaded first, or the three-wheel position picker would have
        // nothing to show.
        waitLists(add, "thirdClass", "thirdPosList");
        click(add, R.id.tv_pos_name_ch_expect);
        pick("技术", "移动开发", "iOS");
        click(add, R.id.tv_job_type_ch_expect);
        pick("实习");
        click(add, R.id.tv_expect_city_ch);
        pick("上海", "浦东新区");
        type(add, R.id.tv_expect_salary_ch, "8");
        type(add, R.id.et_exp_job_expect_edit, "可以出差");
        save(add);
        waitFor(() -> texts(resume).contains("iOS"));
        assertTrue(texts(resume).containsAll(Arrays.asList("8K /", "上海-浦东新区 / 实习", "可以出差")));

        // A second tap on the same section opens its editor already filled, so changing only the
        // salary must leave the position unchanged.
        click(resume, R.id.iv_work_expect_add);
        Activity edit = follow(resume);
        type(edit, R.id.tv_expect_salary_ch, "12");
        save(edit);
        waitFor(() -> texts(resume).contains("12K /"));
        assertTrue(texts(resume).contains("iOS"));
    }

    @Test
    public void workExperienceAddsEditsAndDeletes() {
        ResumeActivity resume = resumeFromMine();
        click(resume, R.id.iv_job_exp_add);
        Activity add = follow(resume);
        type(add, R.id.et_cp_name_jobexp, "开封软件公司");
        type(add, R.id.et_pos_name_jobexp, "实习生");
        click(add, R.id.tv_start_time_jobexp);
        pick("2014", "3");
        click(add, R.id.tv_end_time_jobexp);
        pick("2015", "5");
        save(add);
        waitFor(() -> texts(resume).contains("开封软件公司 - 实习生"));
        assertTrue(texts(resume).contains("2014.03-2015.05"));

        // near() finds the edit button inside the row that shows this exact title, which keeps it
        // off the seeded row.
        near(resume, "开封软件公司 - 实习生", R.id.iv_item_edit_resume).performClick();
        Activity edit = follow(resume);
        assertEquals("开封软件公司", text(edit, R.id.et_cp_name_jobexp));
        type(edit, R.id.et_pos_name_jobexp, "程序员");
        save(edit);
        waitFor(() -> texts(resume).contains("开封软件公司 - 程序员"));

        near(resume, "开封软件公司 - 程序员", R.id.iv_item_del_resume).performClick();
        // With no labels, pick() only presses the positive button of the confirmation dialog.
        pick();
        waitFor(() -> !texts(resume).contains("开封软件公司 - 程序员"));
        assertTrue(texts(resume).contains("郑州易联科技有限公司 - Android开发工程师"));
    }

    @Test
    public void educationAddsEditsAndDeletes() {
        ResumeActivity resume = resumeFromMine();
        click(resume, R.id.iv_edu_exp_add);
        Activity add = follow(resume);
        type(add, R.id.et_school_name_edu_edit, "河南大学");
        type(add, R.id.et_major_edu_edit, "软件工程");
        click(add, R.id.tv_start_time_edu_edit);
        // The education editor has a single date, so the overview shows one value, 2018.06, rather
        // than a range.
        pick("2018", "6");
        save(add);
        waitFor(() -> texts(resume).contains("河南大学"));
        assertTrue(texts(resume).contains("2018.06"));

        // The reopened editor must show the stored major, which proves the row and its editor
        // refer to the same entry.
        near(resume, "河南大学", R.id.iv_item_edit_resume).performClick();
        Activity edit = follow(resume);
        assertEquals("软件工程", text(edit, R.id.et_major_edu_edit));
        type(edit, R.id.et_school_name_edu_edit, "河南理工大学");
        save(edit);
        waitFor(() -> texts(resume).contains("河南理工大学"));

        near(resume, "河南理工大学", R.id.iv_item_del_resume).performClick();
        pick();
        waitFor(() -> !texts(resume).contains("河南理工大学"));
        assertTrue(texts(resume).contains("郑州大学"));
    }

    @Test
    public void projectAddsEditsAndDeletes() {
        ResumeActivity resume = resumeFromMine();
        click(resume, R.id.iv_pro_exp_add);
        Activity add = follow(resume);
        type(add, R.id.et_pro_name_proexp, "地图App");
        type(add, R.id.et_pos_name_proexp, "组长");
        click(add, R.id.tv_start_time_proexp);
        pick("2020", "1");
        click(add, R.id.tv_end_time_proexp);
        pick("2020", "9");
        type(add, R.id.et_project_proexp, "离线地图");
        save(add);
        waitFor(() -> texts(resume).contains("地图App"));
        assertTrue(texts(resume).containsAll(Arrays.asList("2020.01-2020.09", "离线地图")));

        near(resume, "地图App", R.id.iv_item_edit_resume).performClick();
        Activity edit = follow(resume);
        assertEquals("组长", text(edit, R.id.et_pos_name_proexp));
        type(edit, R.id.et_pro_name_proexp, "导航App");
        save(edit);
        waitFor(() -> texts(resume).contains("导航App"));

        near(resume, "导航App", R.id.iv_item_del_resume).performClick();
        pick();
        waitFor(() -> !texts(resume).contains("导航App"));
        assertTrue(texts(resume).contains("易联商城App"));
    }

    @Test
    public void skillAddsEditsAndDeletes() {
        ResumeActivity resume = resumeFromMine();
        click(resume, R.id.iv_skill_add);
        Activity add = follow(resume);
        type(add, R.id.et_skill_input, "Flutter");
        click(add, R.id.tv_level_choice);
        pick("了解");
        save(add);
        waitFor(() -> texts(resume).contains("Flutter"));
        // The level is read from the view next to the skill name in the same row, not from
        // anywhere on screen.
        assertEquals("了解", ((TextView) near(resume, "Flutter", R.id.skill_name_detail)).getText().toString());

        near(resume, "Flutter", R.id.iv_item_edit_skill).performClick();
        Activity edit = follow(resume);
        assertEquals("了解", text(edit, R.id.tv_level_choice));
        click(edit, R.id.tv_level_choice);
        pick("专家");
        save(edit);
        waitFor(() -> texts(resume).contains("专家"));

        near(resume, "Flutter", R.id.iv_item_del_skill).performClick();
        pick();
        waitFor(() -> !texts(resume).contains("Flutter"));
        assertTrue(texts(resume).contains("Kotlin"));
    }

    @Test
    public void selfEvaluationEdits() {
        ResumeActivity resume = resumeFromMine();
        click(resume, R.id.iv_item_edit_envaluate);
        Activity edit = follow(resume);
        assertTrue(text(edit, R.id.et_envaluate_self).contains("5年Android开发经验"));
        // The overview must show the text without the b tags, as the check after saving requires.
        type(edit, R.id.et_envaluate_self, "<b>踏实</b>肯干");
        save(edit);
        waitFor(() -> texts(resume).contains("踏实肯干"));
    }

    @Test
    public void productionPickerOpensEachEditorAndRowsDelete() {
        ResumeActivity resume = resumeFromMine();
        click(resume, R.id.iv_production_add);
        // The production add button first opens a dialog whose wheel chooses which editor to
        // start.
        pick("链接作品");
        Activity url = follow(resume);
        assertTrue(url instanceof EditProductionUrlActivity);

        click(resume, R.id.iv_production_add);
        pick("图片作品");
        Activity img = follow(resume);
        assertTrue(img instanceof EditProductionActivity);
        save(img);
        // Saving the image editor with nothing filled only needs to show this toast.
        assertEquals("保存", ShadowToast.getTextOfLatestToast());

        // Unlike the other deletes, this link row is removed without a confirmation dialog, so no
        // pick() follows.
        near(resume, "https://blog.zhangwei.cn/android", R.id.iv_item_del_resume).performClick();
        waitFor(() -> !texts(resume).contains("https://blog.zhangwei.cn/android"));
        assertTrue(texts(resume).contains("易联商城首页"));
    }

    @Test
    public void urlProductionIsSavedAndShown() {
        ResumeActivity resume = resumeFromMine();
        // the seed's only link work goes first: the emptied link list must show the new one again
        near(resume, "https://blog.zhangwei.cn/android", R.id.iv_item_del_resume).performClick();
        waitFor(() -> !texts(resume).contains("https://blog.zhangwei.cn/android"));
        click(resume, R.id.iv_production_add);
        pick("链接作品");
        Activity url = follow(resume);
        type(url, R.id.et_url_production, "https://github.com/zhangwei");
        type(url, R.id.et_introduct_product, "开源的网络库");
        save(url);
        waitFor(() -> texts(resume).contains("https://github.com/zhangwei"));
        assertTrue(texts(resume).contains("开源的网络库"));
        // A successful save must also close the editor.
        assertTrue(url.isFinishing());
    }

    @Test
    public void workAndProjectEndsMoveByOneMonth() {
        ResumeActivity resume = resumeFromMine();
        near(resume, "郑州易联科技有限公司 - Android开发工程师", R.id.iv_item_edit_resume).performClick();
        Activity work = follow(resume);
        click(work, R.id.tv_end_time_jobexp);
        // A new end month in both editors must show in the overview range with a two-digit month,
        // for example 12 and 07.
        pick("2022", "12");
        save(work);
        waitFor(() -> texts(resume).contains("2022.07-2022.12"));

        near(resume, "易联商城App", R.id.iv_item_edit_resume).performClick();
        Activity project = follow(resume);
        click(project, R.id.tv_end_time_proexp);
        pick("2024", "7");
        save(project);
        waitFor(() -> texts(resume).contains("2023.01-2024.07"));
    }

    @Test
    public void newUserIsAskedForBaseInfoFirstAndItsFormIsChecked() {
        ResumeActivity resume = newUserResume();
        click(resume, R.id.ll_default_job_resume);
        assertEquals(resume.getString(R.string.resume_baseinfo_first), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes the intent it returns, so null here means the tap started
        // no screen at all.
        assertNull(shadowOf(resume).getNextStartedActivity());

        click(resume, R.id.ll_default_baseinfo_resume);
        Activity add = follow(resume);
        save(add);
        assertEquals(add.getString(R.string.baseinfo_name_not_null), alert(add, R.id.ll_toast_baseinfo_resume));
        // A 16-character name is rejected with a different message than an empty one.
        type(add, R.id.et_input_name_baseinfo, "一二三四五六七八九十一二三四五六");
        save(add);
        assertEquals(add.getString(R.string.baseinfo_name_more_length), alert(add, R.id.ll_toast_baseinfo_resume));
        type(add, R.id.et_input_name_baseinfo, "李四");
        save(add);
        assertEquals(add.getString(R.string.baseinfo_birth_not_null), alert(add, R.id.ll_toast_baseinfo_resume));
        assertFalse(add.isFinishing());
    }

    @Test
    public void editorsRejectEmptyLongAndMisorderedInput() {
        ResumeActivity resume = resumeFromMine();
        // Only server log text written after this point is checked at the end, so requests made
        // while opening the screen are ignored.
        int log = serverLog().length();
        click(resume, R.id.iv_job_exp_add);
        Activity work = follow(resume);
        save(work);
        assertEquals("公司名称不能为空", alert(work, R.id.ll_toast_experience_job));
        click(work, R.id.tv_start_time_jobexp);
        pick("2016", "1");
        click(work, R.id.tv_end_time_jobexp);
        // An end month before the start is rejected as soon as it is picked, and the end label
        // goes back to its placeholder.
        pick("2015", "1");
        assertEquals(resume.getString(R.string.main_time_tip), alert(work, R.id.ll_toast_experience_job));
        assertEquals(resume.getString(R.string.experience_end_time), text(work, R.id.tv_end_time_jobexp));
        click(work, R.id.tv_end_time_jobexp);
        pick("2017", "1");
        // This name is 31 characters long and is rejected with a message naming 30 as the limit.
        type(work, R.id.et_cp_name_jobexp, "一二三四五六七八九十一二三四五六七八九十一二三四五六七八九十一");
        type(work, R.id.et_pos_name_jobexp, "实习生");
        save(work);
        assertEquals("公司名称不能超过30个字", alert(work, R.id.ll_toast_experience_job));

        click(resume, R.id.iv_work_expect_add);
        Activity expect = follow(resume);
        // "100" has three digits and is refused, so the form stays open.
        type(expect, R.id.tv_expect_salary_ch, "100");
        save(expect);
        assertEquals("期望月薪不能超过两位数", alert(expect, R.id.ll_toast_expctjob_resume));

        click(resume, R.id.iv_skill_add);
        Activity skill = follow(resume);
        // This skill name is 26 characters long, one over the limit in the message.
        type(skill, R.id.et_skill_input, "一二三四五六七八九十一二三四五六七八九十一二三四五六");
        save(skill);
        assertEquals("技能名称长度不能超过25个字符", alert(skill, R.id.ll_toast_skill));
        assertFalse(work.isFinishing() || expect.isFinishing() || skill.isFinishing());
        // Every rejected save must stay on the device; none of the three save endpoints may appear
        // among the new requests.
        String sent = serverLog().substring(log);
        assertFalse(sent, sent.contains("/resume/aexp.json") || sent.contains("/resume/eex.json") || sent.contains("/resume/ask.json"));
    }

    @Test
    public void atMostFiveEducationEntries() {
        ResumeActivity resume = resumeFromMine();
        // The seeded user already has one education entry, so i from 2 to 5 adds four more, for
        // five in all; the start years run from 2012 to 2015.
        for (int i = 2; i <= 5; i++) {
            click(resume, R.id.iv_edu_exp_add);
            Activity add = follow(resume);
            type(add, R.id.et_school_name_edu_edit, "学校" + i);
            type(add, R.id.et_major_edu_edit, "专业");
            click(add, R.id.tv_start_time_edu_edit);
            // The school name is copied into an effectively final local so the lambda can read it.
            pick("201" + i, "7");
            save(add);
            String school = "学校" + i;
            waitFor(() -> texts(resume).contains(school));
        }
        // A sixth add must be refused with a toast and must not start the editor.
        click(resume, R.id.iv_edu_exp_add);
        assertEquals("教育经历最多添加5条", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(resume).getNextStartedActivity());
    }

    @Test
    public void educationWithLongSchoolNameCanBeEditedAfterAdding() {
        ResumeActivity resume = resumeFromMine();
        String school = "一二三四五六七八九十一二三四五六七八九十一二三四五六七八"; // 28: add takes up to 30
        click(resume, R.id.iv_edu_exp_add);
        Activity add = follow(resume);
        type(add, R.id.et_school_name_edu_edit, school);
        type(add, R.id.et_major_edu_edit, "软件工程");
        click(add, R.id.tv_start_time_edu_edit);
        pick("2018", "6");
        save(add);
        waitFor(() -> texts(resume).contains(school));

        near(resume, school, R.id.iv_item_edit_resume).performClick();
        Activity edit = follow(resume);
        type(edit, R.id.et_school_exp_edit, "学生会主席");
        save(edit);
        waitFor(() -> texts(resume).contains("学生会主席"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void deletesPendingWhenTheResumeClosesReachNoView() throws ReflectiveOperationException {
        ResumeActivity resume = resumeFromMine();
        // The presenter is private, so reflection reaches it in order to send deletes directly,
        // without the confirmation dialog.
        Field f = ResumeActivity.class.getDeclaredField("resumePresenter");
        f.setAccessible(true);
        ResumePresenter presenter = (ResumePresenter) f.get(resume);
        List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler old = main.getUncaughtExceptionHandler();
        // A crash in a main-thread callback is recorded here instead of ending the test run, so
        // the check below can report it.
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            // two deletes in flight (two quick confirms), then the screen closes before either result
            for (String si : new String[]{"702", "703"}) {
                RequestParam p = new RequestParam();
                p.init(resume);
                p.put("si", si);
                presenter.delSkill(p);
            }
            // The last opened screen is the resume, and it is destroyed while both deletes are
            // still pending.
            screens.get(screens.size() - 1).destroy();
            // a result not cancelled arrives within this time
            long until = System.currentTimeMillis() + 3000;
            // The condition only turns true after three seconds of wall-clock time, so waitFor
            // keeps the loop running until results could have arrived.
            waitFor(() -> System.currentTimeMillis() > until);
        } finally {
            // The previous handler is restored even if a wait fails, so later tests crash as they
            // normally would.
            main.setUncaughtExceptionHandler(old);
        }
        // Any callback that touched the destroyed screen shows up here as a recorded throwable.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Before
    public void enableClicks() throws ReflectiveOperationException {
        // ButterKnife takes no click until a runnable it posts has run; one left pending by an
        // earlier test would block every click here
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null is passed as the receiver.
        enabled.setBoolean(null, true);
    }

    @Override
    @After
    public void closeScreens() {
        // the screens' EventBus registrations and ResumeActivity's statics must not reach the next test
        super.closeScreens();
        // Croutons still queued for a closed screen would otherwise be shown in the next test's
        // activities.
        Crouton.cancelAllCroutons();
    }

    // ---- starting screens ----

    /** The screen that from has just started. */
    @SuppressWarnings("unchecked")
    Activity follow(Activity from) {
        // The intent is removed from the screen's record, so each follow() opens the next started
        // screen only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // The screen is opened from the class named in the intent, with the intent itself, so
            // the screen reads the same extras it got from the app.
            return open((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The seed user's resume, opened from the mine tab. */
    ResumeActivity resumeFromMine() {
        login(SEED);
        MainActivity main = open(MainActivity.class, null);
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);
        // The fragment's views only exist after the tab switch has run, so the wait checks for
        // null before checking isShown.
        waitFor(() -> main.findViewById(R.id.rl_info_mine) != null && main.findViewById(R.id.rl_info_mine).isShown());
        click(main, R.id.rl_item_to_resume);
        ResumeActivity resume = (ResumeActivity) follow(main);
        // Waiting for the name and a skill makes sure the resume data has loaded before any test
        // acts on it.
        waitFor(() -> texts(resume).contains("张伟") && texts(resume).contains("Android"));
        return resume;
    }

    /** A user registered through the real screen, logged in, and the resume opened from the job panel. */
    ResumeActivity newUserResume() {
        // The new user registers and then logs in, so their resume starts with every section
        // empty.
        register(NEW);
        login(NEW);
        MainActivity main = open(MainActivity.class, null);
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // the panel's button gets its label once the panel has loaded
        waitFor(() -> main.findViewById(R.id.btn_getjob_job) != null && text(main, R.id.btn_getjob_job).length() > 0);
        click(main, R.id.tv_to_baseinfo_job);
        ResumeActivity resume = (ResumeActivity) follow(main);
        // The placeholder appearing shows that the empty resume has loaded.
        waitFor(() -> resume.findViewById(R.id.ll_default_baseinfo_resume).isShown());
        return resume;
    }

    /** Fills the base info editor from the placeholder, with every picker, and saves. */
    void addBaseInfo(ResumeActivity resume) {
        click(resume, R.id.ll_default_baseinfo_resume);
        Activity add = follow(resume);
        assertTrue(add instanceof EditBaseInfoResumeActivity);
        // The editor's status list loads asynchronously and must be ready before its pickers open.
        waitLists(add, "jobStatusList");
        type(add, R.id.et_input_name_baseinfo, "李四");
        click(add, R.id.rb_sex_baseinfo_woman);
        click(add, R.id.et_input_age_baseinfo);
        // The birth date is picked as year 1995, month 6; the overview then shows age(1995), which
        // ignores the month.
        pick("1995", "6");
        click(add, R.id.tv_name_province_ch_baseinfo);
        pick("河南", "郑州", "金水区");
        type(add, R.id.et_phone_input_baseinfo, NEW);
        type(add, R.id.et_email_input_baseinfo, "lisi@mail.cn");
        click(add, R.id.tv_degreee_ch_baseinfo);
        pick("本科");
        click(add, R.id.tv_job_status_baseinfo);
        pick("应届生");
        click(add, R.id.tv_work_time_baseinfo);
        pick("1-3年");
        save(add);
        waitFor(() -> texts(resume).contains("李四"));
        // The success toast and the finishing editor confirm that the save completed, not just
        // that the text appeared.
        assertEquals(resume.getString(R.string.main_save_succuss), ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
    }

    static int age(int birthYear) {
        // The age is the current calendar year minus the birth year, without regard to month; a
        // birth year of 1995 gives the current year minus 1995.
        return Calendar.getInstance().get(Calendar.YEAR) - birthYear;
    }

    // ---- acting on screens ----

    static void save(Activity editor) {
        // Every editor in these tests saves through the view with id tv_right in its title bar.
        click(editor, R.id.tv_right);
    }

    /** Waits for the lists an editor loads on its own thread (fields of the screen). */
    static void waitLists(Activity a, String... fields) {
        // Returns false while any named field is still null; a field name that does not exist
        // fails at once instead of waiting forever.
        waitFor(() -> {
            for (String name : fields) {
                try {
                    // getDeclaredField looks only at the screen's own class, so the named field
                    // must be declared there and not inherited.
                    Field f = a.getClass().getDeclaredField(name);
                    f.setAccessible(true);
                    if (f.get(a) == null) {
                        return false;
                    }
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
            return true;
        });
    }

    /** Turns the wheels of the picker (or dialog) on screen to these labels, then presses 确定. */
    static void pick(String... labels) {
        // Waits until a dialog is actually showing, because the tap that opens it may post its
        // work first.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        // Wheels are collected in view tree order, and the labels are matched to them by position.
        collect(d.getWindow().getDecorView(), NumberPicker.class, wheels);
        for (int i = 0; i < labels.length; i++) {
            NumberPicker w = (NumberPicker) wheels.get(i);
            String[] shown = w.getDisplayedValues();
            int old = w.getValue();
            // A wheel without displayed values takes the label as a number, so "2014" gives 2014;
            // a wheel with values takes the index of the label, and a missing label gives -1.
            int value = shown == null ? Integer.parseInt(labels[i]) : Arrays.asList(shown).indexOf(labels[i]);
            // A missing label gives -1, which is below the minimum of an indexed wheel, so the
            // assertion names the label and the values shown.
            assertTrue(labels[i] + " not in " + Arrays.toString(shown), value >= w.getMinValue());
            w.setValue(value);
            // setValue does not call the listener, so it is called here with the old and new
            // values, letting dependent wheels refill as they do when a user scrolls.
            if (shadowOf(w).getOnValueChangeListener() != null) {
                shadowOf(w).getOnValueChangeListener().onValueChange(w, old, value);
            }
        }
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A condition that is always true still lets pending main-thread work from the button
        // press run.
        waitFor(() -> true);
    }

    /** The view with this id in the row (or section) that shows text. */
    static View near(Activity a, String text, int id) {
        // All text views are searched, so the first one whose trimmed text equals the given text
        // decides the row.
        List<View> all = new ArrayList<>();
        collect(a.getWindow().getDecorView(), TextView.class, all);
        for (View v : all) {
            if (((TextView) v).getText().toString().trim().equals(text)) {
                // Walking up from that text view stops at the first ancestor that contains the id,
                // which is its own row rather than the whole list.
                for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                    if (p.findViewById(id) != null) {
                        return p.findViewById(id);
                    }
                }
            }
        }
        // Reached when no text view shows the text, or when no ancestor of a match holds the id.
        throw new AssertionError(text + " not shown");
    }

    /** The alert (Crouton) shown in the container, then clears it; time runs on while an earlier one still shows. */
    static String alert(Activity a, int container) {
        View box = a.findViewById(container);
        waitFor(() -> {
            // Each poll moves the main looper clock forward by 100 ms, so a crouton waiting behind
            // an earlier one gets its turn.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !texts(box).isEmpty();
        });
        // The crouton's texts are joined with no separator into one message.
        String text = String.join("", texts(box));
        // The crouton is cleared and its removal awaited, so the next alert() call reads only a
        // new message.
        Crouton.clearCroutonsForActivity(a);
        waitFor(() -> texts(box).isEmpty());
        return text;
    }

    static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static List<String> texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, TextView.class, views);
        List<String> out = new ArrayList<>();
        for (View v : views) {
            // Texts are trimmed and empty ones dropped, so contains() checks compare whole trimmed
            // labels.
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        return out;
    }
}
