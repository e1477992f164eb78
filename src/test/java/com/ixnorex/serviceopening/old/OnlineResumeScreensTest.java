/*
 * Drives the online-resume screens through Robolectric against the test server, either as the
 * seeded user SEED or as NEW after a fresh registration. A flow starts from ResumeManageActivity,
 * and each screen is reached by follow(). It takes the Intent that the current screen has just
 * started and builds the next activity from it. Results never travel back on their own, so
 * returnResult() hands a finished screen's result code and data to the screen that started it.
 * Checks read the latest toast, the AppConfig user info and server request counts, and waitFor
 * polls until asynchronous loads have arrived.
 */
package com.ixnorex.serviceopening.old;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.ScreensTestBase;
import com.ixnorex.serviceopening.activity.ChooseResumeActivity;
import com.ixnorex.serviceopening.activity.CityAllListActivity;
import com.ixnorex.serviceopening.activity.CityItemActivity;
import com.ixnorex.serviceopening.activity.EditGXQMActivity;
import com.ixnorex.serviceopening.activity.EducationExperienceActivity;
import com.ixnorex.serviceopening.activity.HopeJobActivity;
import com.ixnorex.serviceopening.activity.JobExperienceActivity;
import com.ixnorex.serviceopening.activity.MyselfEvaluateActivity;
import com.ixnorex.serviceopening.activity.OnlineListActivity;
import com.ixnorex.serviceopening.activity.OnlineMyMessageActivity;
import com.ixnorex.serviceopening.activity.OnlineResumeActivity;
import com.ixnorex.serviceopening.activity.ProjectExperienceActivity;
import com.ixnorex.serviceopening.activity.ResumeManageActivity;
import com.ixnorex.serviceopening.activity.ResumePreview2Activity;
import com.ixnorex.serviceopening.activity.ResumePreviewActivity;
import com.ixnorex.serviceopening.activity.SkillEvaluateActivity;
import com.ixnorex.serviceopening.activity.TutorialActivity;
import com.ixnorex.serviceopening.customview.RichEditor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.Calendar;

import per.equal.framework.config.AppConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older version's online resume: ResumeManage, ChooseResume, OnlineResume with its
 * avatar, the basic info form with its pickers, the self evaluation and both previews, against the
 * stand-in, as the seed user and as a newly registered user without a resume.
 */
public class OnlineResumeScreensTest extends ScreensTestBase {

    /**
     * The seeded account, whose complete resume the assertions below expect. NEW has no account
     * until register() creates it.
     */
    static final String SEED = "13800138000";
    static final String NEW = "13900139000";

    // ---- ResumeManageActivity ----

    @Test
    public void resumeManageOpensOnlineResumeAndChooseResume() {
        login(SEED);
        // Passing null leaves open() to build the screen without an Intent of its own.
        ResumeManageActivity manage = open(ResumeManageActivity.class, null);
        click(manage, R.id.online_resume_btn);
        assertEquals(OnlineResumeActivity.class.getName(), next(manage).getComponent().getClassName());
        // Resume choice is started for a result under request code 100, while the online resume is
        // a plain start.
        click(manage, R.id.resume_choose_btn);
        ShadowActivity.IntentForResult choose = shadowOf(manage).getNextStartedActivityForResult();
        assertEquals(ChooseResumeActivity.class.getName(), choose.intent.getComponent().getClassName());
        assertEquals(100, choose.requestCode);
    }

    // ---- ChooseResumeActivity ----

    @Test
    public void chooseResumeReturnsTheChosenDefault() {
        login(SEED);
        // Runs the launcher first, which also fetches the list of resumes the user has, so the
        // choice screen has something to offer.
        appStart();
        ChooseResumeActivity choose = (ChooseResumeActivity) follow(manageAndClick(R.id.resume_choose_btn));
        // Choosing image2 returns result code 200 with "102" under RESUME and "2" under RESUMES.
        click(choose, R.id.image2);
        click(choose, R.id.btn_finish);
        assertEquals(200, shadowOf(choose).getResultCode());
        assertEquals("102", shadowOf(choose).getResultIntent().getStringExtra("RESUME"));
        assertEquals("2", shadowOf(choose).getResultIntent().getStringExtra("RESUMES"));
    }

    @Test
    public void chooseResumeRefusesResumesTheUserHasNot() {
        register(NEW);
        login(NEW);
        appStart();
        ChooseResumeActivity choose = (ChooseResumeActivity) follow(manageAndClick(R.id.resume_choose_btn));
        // A user without resumes is refused with a different toast for each of the two choices.
        click(choose, R.id.image1);
        assertEquals(choose.getString(R.string.online_resume_message), ShadowToast.getTextOfLatestToast());
        click(choose, R.id.image2);
        assertEquals(choose.getString(R.string.on_web_upload_defaultresume), ShadowToast.getTextOfLatestToast());
    }

    // ---- OnlineResumeActivity ----

    @Test
    public void onlineResumeShowsTheSectionsAndOpensThemWithSign() {
        login(SEED);
        OnlineResumeActivity online = onlineResume();
        assertEquals("张伟", text(online, R.id.tv_online_name));
        assertEquals("男", text(online, R.id.tv_online_sex));
        // The completeness line comes from the server data, and for the seeded user it reads 100%.
        assertEquals("简历完整度：100%", text(online, R.id.tv_online_complete));
        // Each row pairs a clickable layout with the screen it must start. Row i belongs with
        // STATUS[i], so the order of the two arrays has to match.
        Object[][] rows = {{R.id.ll_grxx, OnlineMyMessageActivity.class}, {R.id.ll_jyjl, EducationExperienceActivity.class},
                {R.id.ll_zwpj, MyselfEvaluateActivity.class}, {R.id.ll_qwgz, HopeJobActivity.class},
                {R.id.ll_gzjl, JobExperienceActivity.class}, {R.id.ll_xmjy, ProjectExperienceActivity.class},
                {R.id.ll_jnpj, SkillEvaluateActivity.class}};
        for (int i = 0; i < rows.length; i++) {
            assertEquals("完整", text(online, STATUS[i]));
            click(online, (Integer) rows[i][0]);
            Intent section = next(online);
            // next() consumes the started Intent, so each click is checked against exactly the
            // screen that click started.
            assertEquals(((Class<?>) rows[i][1]).getName(), section.getComponent().getClassName());
            // For the seeded user every section opens with sign set to true. The new-user test
            // below expects false on the basic-info row.
            assertTrue(section.getBooleanExtra("sign", false));
        }
        click(online, R.id.tv_head_with_btn_right);
        assertEquals(ResumePreview2Activity.class.getName(), next(online).getComponent().getClassName());
    }

    @Test
    public void sectionsStayClosedUntilTheBasicInfoIsComplete() {
        register(NEW);
        login(NEW);
        OnlineResumeActivity online = onlineResume();
        // The toast shows that the resume load has come back with no resume for this user.
        assertEquals("暂无简历", ShadowToast.getTextOfLatestToast());
        for (int status : STATUS) {
            assertEquals("不完整", text(online, status));
        }
        // The orange colour marks an incomplete section, and only the first status is checked for
        // it.
        assertEquals(online.getResources().getColor(R.color.orange_online_text),
                ((TextView) online.findViewById(R.id.tv_online_item_complete1)).getCurrentTextColor());
        // Every section except the basic info is locked, and so are the preview button and the
        // avatar. Each one answers with the same toast and starts nothing.
        for (int row : new int[]{R.id.ll_jyjl, R.id.ll_zwpj, R.id.ll_qwgz, R.id.ll_gzjl, R.id.ll_xmjy, R.id.ll_jnpj,
                R.id.tv_head_with_btn_right, R.id.image_online_pic}) {
            click(online, row);
            assertEquals("请填写个人信息", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(online).getNextStartedActivity());
        }
        click(online, R.id.ll_grxx);
        // The default of true makes a missing extra fail the check, so false must really have been
        // sent.
        assertFalse(next(online).getBooleanExtra("sign", true));
    }

    @Test
    public void onlineResumeWithoutASessionAsksToLogIn() {
        // Nothing is logged in here, so the screen loads without a session.
        OnlineResumeActivity online = onlineResume();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("不完整", text(online, R.id.tv_online_item_complete1));
    }

    // ---- the avatar ----

    @Test
    public void avatarFromTheAlbumIsCroppedUploadedAndShown() {
        login(SEED);
        // The launcher runs first so the app config is loaded before the avatar upload.
        appStart();
        OnlineResumeActivity online = onlineResume();
        click(online, R.id.image_online_pic);
        // Cancel must close the photo dialog, and the next click then opens a fresh one.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(online, R.id.image_online_pic);
        Dialog photo = ShadowDialog.getLatestDialog();
        assertTrue(photo.isShowing());
        // The camera choice starts an image capture for a result with request code 1. The dialog
        // stays open, so the album choice can then be clicked too.
        photo.findViewById(R.id.openCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(online).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(1, camera.requestCode);
        photo.findViewById(R.id.openPhones).performClick();
        ShadowActivity.IntentForResult album = shadowOf(online).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());

        // The Uri is never read as an image; the test checks only that the crop step carries it
        // unchanged.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Delivers the album result to the screen as if the picker had returned, which should
        // start the crop.
        shadowOf(online).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadowOf(online).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picked, crop.intent.getData());

        // Counts the server requests that mention the upload file name before the upload, so only
        // a new request counts.
        int uploads = count("temp_faceImage.jpg");
        // A solid blue 200 by 200 bitmap makes any pixel that shown() reads blue.
        Bitmap cropped = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(Color.BLUE);
        // The crop result hands back the bitmap under the "data" extra.
        shadowOf(online).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        // Done once the user info in AppConfig holds an avatar address under /img/up.
        waitFor(() -> AppConfig.getInstance().getUserInfo().getAvatar().contains("/img/up"));
        // The server log becomes the failure message when no upload request is found.
        assertTrue(serverLog(), count("temp_faceImage.jpg") > uploads);
        assertFalse(photo.isShowing());
        String avatar = AppConfig.getInstance().getUserInfo().getAvatar();
        assertTrue(avatar, avatar.startsWith(host() + "/img/up"));
        // The avatar view must end up drawing the uploaded blue picture.
        waitFor(() -> shown(online, R.id.image_online_pic) == Color.BLUE);
    }

    // ---- OnlineMyMessageActivity ----

    @Test
    public void newUserCreatesTheBasicInfoWithEveryPicker() {
        register(NEW);
        login(NEW);
        OnlineResumeActivity online = onlineResume();
        click(online, R.id.ll_grxx);
        OnlineMyMessageActivity form = (OnlineMyMessageActivity) follow(online);
        type(form, R.id.et_my_message_name, "李四");
        click(form, R.id.rb_my_message_woman);
        type(form, R.id.et_my_message_age, "26");
        // The place field joins province and city with a hyphen.
        pickCity(form, "江苏", "无锡");
        assertEquals("江苏-无锡", text(form, R.id.edit_my_message_place));
        type(form, R.id.et_my_message_phone, NEW);
        type(form, R.id.et_my_message_email, "lisi@mail.cn");
        pickFromList(form, R.id.btn_my_education, "本科");
        pickFromList(form, R.id.btn_my_message_state, "应届生");
        // The work-years field is filled by typing, not through a list picker.
        type(form, R.id.btn_my_message_year, "1");
        click(form, R.id.et_my_message_signature);
        // The signature is edited on its own screen, and its saved result is handed back to the
        // form by hand.
        EditGXQMActivity signature = (EditGXQMActivity) follow(form);
        type(signature, R.id.gxqm_et_myself_evaluate, "踏实肯干");
        click(signature, R.id.tv_head_with_btn_right);
        returnResult(form, signature);

        click(form, R.id.tv_head_with_btn_right);
        // Saving goes to the server first, so the form finishes only after the reply.
        waitFor(form::isFinishing);
        Intent result = shadowOf(form).getResultIntent();
        // A new basic info comes back with result code 70, where the update in the next test gets
        // 72. PERCENT reports 30 for the basic info alone.
        assertEquals(70, shadowOf(form).getResultCode());
        assertEquals("李四", result.getStringExtra("USERNAME"));
        assertEquals("女", result.getStringExtra("SEX"));
        assertEquals("完整", result.getStringExtra("DATA"));
        assertEquals(30, result.getIntExtra("PERCENT", 0));

        // Reopened with sign set, so the form loads what was just saved from the server.
        OnlineMyMessageActivity again = open(OnlineMyMessageActivity.class,
                new Intent(online, OnlineMyMessageActivity.class).putExtra("sign", true));
        waitFor(() -> text(again, R.id.et_my_message_name).equals("李四"));
        assertEquals("26", text(again, R.id.et_my_message_age));
        assertEquals("江苏-无锡", text(again, R.id.edit_my_message_place));
        assertEquals("本科", text(again, R.id.btn_my_education));
        assertEquals("应届生", text(again, R.id.btn_my_message_state));
        assertEquals("1", text(again, R.id.btn_my_message_year));
        assertEquals("踏实肯干", text(again, R.id.et_my_message_signature));
    }

    @Test
    public void seedUserLoadsAndUpdatesTheBasicInfo() {
        login(SEED);
        OnlineResumeActivity online = onlineResume();
        click(online, R.id.ll_grxx);
        OnlineMyMessageActivity form = (OnlineMyMessageActivity) follow(online);
        waitFor(() -> text(form, R.id.et_my_message_name).equals("张伟"));
        // The expected age is the current year minus 1993, which keeps the check true in any year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1993), text(form, R.id.et_my_message_age));
        assertEquals("河南-郑州-金水区", text(form, R.id.edit_my_message_place));
        assertTrue(((android.widget.RadioButton) form.findViewById(R.id.rb_my_message_man)).isChecked());
        type(form, R.id.et_my_message_name, "张大伟");
        click(form, R.id.tv_head_with_btn_right);
        waitFor(form::isFinishing);
        // Code 72 marks an update of an existing basic info.
        assertEquals(72, shadowOf(form).getResultCode());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A fresh online resume must show the changed name loaded from the server.
        OnlineResumeActivity reloaded = onlineResume();
        assertEquals("张大伟", text(reloaded, R.id.tv_online_name));
    }

    @Test
    public void basicInfoFormRefusesMissingFieldsAndBadMobileOrEmail() {
        // Records the number of basic-info save requests so far; it must be unchanged at the end.
        int sent = count("/resume/abi.json");
        register(NEW);
        login(NEW);
        OnlineResumeActivity online = onlineResume();
        click(online, R.id.ll_grxx);
        OnlineMyMessageActivity form = (OnlineMyMessageActivity) follow(online);
        // Each submit is refused with the message for the first field still wrong, in this order:
        // name, sex, age, place, mobile, email, education, job state and work years.
        submitExpecting(form, "请输入姓名");
        type(form, R.id.et_my_message_name, "李四");
        submitExpecting(form, "请选择性别");
        click(form, R.id.rb_my_message_man);
        submitExpecting(form, "请输入年龄");
        type(form, R.id.et_my_message_age, "26");
        submitExpecting(form, "请输入省市名称");
        pickCity(form, "北京", "北京");
        // Five digits are refused as a mobile number.
        type(form, R.id.et_my_message_phone, "12345");
        submitExpecting(form, "请输入有效的手机号码");
        type(form, R.id.et_my_message_phone, NEW);
        // An address without "@" is refused.
        type(form, R.id.et_my_message_email, "lisi.mail.cn");
        submitExpecting(form, "请输入有效的邮箱地址");
        type(form, R.id.et_my_message_email, "lisi@mail.cn");
        submitExpecting(form, "请选择最高学历");
        pickFromList(form, R.id.btn_my_education, "本科");
        submitExpecting(form, "请选择求职状态");
        pickFromList(form, R.id.btn_my_message_state, "应届生");
        submitExpecting(form, "请输入工作年限");
        assertFalse(form.isFinishing());
        // Every refusal happens inside the form, so not one save request reaches the server.
        assertEquals(sent, count("/resume/abi.json"));
    }

    // ---- MyselfEvaluateActivity ----

    @Test
    public void selfEvaluationLoadsSavesAndReturnsThePercent() throws Exception {
        login(SEED);
        OnlineResumeActivity online = onlineResume();
        click(online, R.id.ll_zwpj);
        MyselfEvaluateActivity evaluate = (MyselfEvaluateActivity) follow(online);
        RichEditor editor = (RichEditor) evaluate.findViewById(R.id.et_myself_evaluate);
        // Waits for the saved text to load, so the load cannot overwrite the edit that follows.
        waitFor(() -> editor.getHtml().contains("5年Android开发经验"));
        // Stands in for the user typing, through the editor's page callback.
        edit(editor, "<p>8年Android开发经验</p>");
        click(evaluate, R.id.tv_head_with_btn_right);
        waitFor(evaluate::isFinishing);
        // A saved self evaluation returns code 80 with DATA "完整" and a positive percent.
        assertEquals(80, shadowOf(evaluate).getResultCode());
        assertEquals("完整", shadowOf(evaluate).getResultIntent().getStringExtra("DATA"));
        assertTrue(shadowOf(evaluate).getResultIntent().getIntExtra("PERCENT", 0) > 0);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        MyselfEvaluateActivity again = (MyselfEvaluateActivity) open(MyselfEvaluateActivity.class,
                new Intent(online, MyselfEvaluateActivity.class).putExtra("sign", true));
        RichEditor reloaded = (RichEditor) again.findViewById(R.id.et_myself_evaluate);
        // The reloaded text must equal the saved HTML exactly.
        waitFor(() -> reloaded.getHtml().equals("<p>8年Android开发经验</p>"));
    }

    @Test
    public void selfEvaluationOver200IsCut() throws Exception {
        login(SEED);
        OnlineResumeActivity online = onlineResume();
        click(online, R.id.ll_zwpj);
        MyselfEvaluateActivity evaluate = (MyselfEvaluateActivity) follow(online);
        RichEditor editor = (RichEditor) evaluate.findViewById(R.id.et_myself_evaluate);
        // Waits for the first load, so the long text is not replaced after it is entered.
        waitFor(() -> !editor.getHtml().isEmpty());
        StringBuilder longText = new StringBuilder();
        // 210 characters, 10 over the limit.
        for (int i = 0; i < 210; i++) {
            longText.append('好');
        }
        edit(editor, longText.toString());
        assertEquals("自我评价字数不能超过200", ShadowToast.getTextOfLatestToast());
        // The text is cut to exactly 200 characters, with no markup around it.
        assertEquals(200, editor.getHtml().length());
        // The counter shows the length after the cut.
        assertEquals("200", text(evaluate, R.id.tv_num_before));
    }

    // ---- ResumePreview2Activity ----

    @Test
    public void previewShowsTheWholeResume() {
        login(SEED);
        OnlineResumeActivity online = onlineResume();
        click(online, R.id.tv_head_with_btn_right);
        ResumePreview2Activity preview = (ResumePreview2Activity) follow(online);
        waitFor(() -> text(preview, R.id.tv_resume_preview_name).equals("张伟"));
        // The wanted city is waited for on its own, because it may arrive later than the name.
        waitFor(() -> text(preview, R.id.tv_resume_preview_want_city).length() > 0);
        assertEquals("男", text(preview, R.id.tv_resume_preview_sex));
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1993), text(preview, R.id.tv_resume_preview_age));
        assertEquals("河南-郑州-金水区", text(preview, R.id.tv_resume_preview_live));
        assertEquals(SEED, text(preview, R.id.tv_resume_preview_phone));
        assertEquals("zhangwei@jobmail.cn", text(preview, R.id.tv_resume_preview_email));
        assertEquals("目前正在职，正考虑换个新环境", text(preview, R.id.tv_resume_preview_state));
        assertEquals("本科", text(preview, R.id.tv_resume_preview_degree));
        assertEquals("Android", text(preview, R.id.tv_resume_preview_want_job));
        assertEquals("全职", text(preview, R.id.tv_resume_preview_want_type));
        assertEquals("郑州", text(preview, R.id.tv_resume_preview_want_city));
        assertEquals("希望加入技术氛围好的团队", text(preview, R.id.tv_resume_preview_want_explain));
        assertTrue(text(preview, R.id.tv_resume_preview_evaluate).contains("5年Android开发经验"));
        assertEquals("15K-25K", text(preview, R.id.tv_resume_preview_want_money));
        // the stand-in draws face_zhangwei in a colour of its own (stubs/server Png.forName)
        int h = "face_zhangwei".hashCode();
        waitFor(() -> shown(preview, R.id.image_resume_preview_pic)
                == Color.rgb(60 + (h & 0x7f), 60 + ((h >> 8) & 0x7f), 60 + ((h >> 16) & 0x7f)));
        // Each pair holds a list view and the number of rows it must show for the seeded resume.
        int[][] lists = {{R.id.lv_jyjl, 1}, {R.id.lv_gzjl, 2}, {R.id.lv_xmjy, 1}, {R.id.lv_jnpj, 3}, {R.id.lv_zpzs, 2}};
        for (int[] list : lists) {
            assertEquals(list[1], ((ListView) preview.findViewById(list[0])).getAdapter().getCount());
        }
    }

    // ---- ResumePreviewActivity ----

    @Test
    public void olderPreviewShowsBasicInfoEvaluationAndExpectation() {
        login(SEED);
        // Only the loading step is run; the returned screen is not used.
        onlineResume();
        ResumePreviewActivity preview = open(ResumePreviewActivity.class, null);
        // The three fields are waited for together, since each may come from a separate load.
        waitFor(() -> text(preview, R.id.tv_resume_preview_name).equals("张伟")
                && text(preview, R.id.tv_resume_preview_want_job).length() > 0
                && text(preview, R.id.tv_resume_preview_evaluate).length() > 0);
        assertEquals("男", text(preview, R.id.tv_resume_preview_sex));
        assertEquals("河南-郑州-金水区", text(preview, R.id.tv_resume_preview_live));
        assertEquals("目前正在职，正考虑换个新环境", text(preview, R.id.tv_resume_preview_state));
        assertEquals("Android", text(preview, R.id.tv_resume_preview_want_job));
        assertEquals("全职", text(preview, R.id.tv_resume_preview_want_type));
        assertEquals("郑州", text(preview, R.id.tv_resume_preview_want_city));
        assertEquals("15K-25K", text(preview, R.id.tv_resume_preview_want_money));
        assertTrue(text(preview, R.id.tv_resume_preview_evaluate).contains("5年Android开发经验"));
        assertEquals("希望加入技术氛围好的团队", text(preview, R.id.tv_resume_preview_want_explain));
    }

    // ---- helpers ----

    static final int[] STATUS = {R.id.tv_online_item_complete1, R.id.tv_online_item_complete2, R.id.tv_online_item_complete3,
            R.id.tv_online_item_complete4, R.id.tv_online_item_complete5, R.id.tv_online_item_complete6,
            R.id.tv_online_item_complete7};

    /** The screen that from has just started, opened with its Intent. */
    @SuppressWarnings("unchecked")
    Activity follow(Activity from) {
        // Consumes the next started Intent and opens its component with that same Intent, so the
        // extras reach the new screen. A class name that cannot be loaded becomes an
        // AssertionError.
        Intent next = next(from);
        try {
            return open((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static Intent next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A click that started nothing fails here with a message, instead of with a
        // NullPointerException later.
        assertTrue("nothing started", next != null);
        return next;
    }

    /** Hands the result the finished screen set to the screen that started it. */
    static void returnResult(Activity starter, Activity finished) {
        // Only a screen that has finished has a result worth handing back.
        assertTrue(finished.isFinishing());
        // The finished screen's own Intent is passed, so Robolectric can match it to the
        // startActivityForResult call and its request code.
        shadowOf(starter).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        waitFor(() -> true);
    }

    /** The app started again by a signed-in user who has seen the tutorial: the launcher loads the app config. */
    void appStart() {
        // commit() writes the flag at once, before the splash reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("TUTORIAL", Context.MODE_PRIVATE)
                .edit().putBoolean("TUTORIAL", true).commit();
        // Counts the resume-list requests so far, so the wait below sees only the one this start
        // makes.
        int read = count("/resume/allresume.json");
        TutorialActivity splash = open(TutorialActivity.class, null);
        // the splash moves on 1.5 s after the config has arrived
        waitFor(() -> {
            // Each poll moves the main looper on by 100 ms, so the splash's delayed start is
            // reached after a few polls.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(splash).getNextStartedActivity() != null;
        });
        // and then which resumes the user has
        waitFor(() -> count("/resume/allresume.json") > read);
        // Gives posted work another 300 ms on the main looper before the test goes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor(() -> true);
    }

    ResumeManageActivity manageAndClick(int id) {
        ResumeManageActivity manage = open(ResumeManageActivity.class, null);
        click(manage, id);
        return manage;
    }

    /** The online resume once its load has come back: the user's name, or the server's message. */
    OnlineResumeActivity onlineResume() {
        // A snapshot of the toast count, so that only a toast shown by this load ends the wait.
        int toasts = ShadowToast.shownToastCount();
        OnlineResumeActivity online = (OnlineResumeActivity) follow(manageAndClick(R.id.online_resume_btn));
        waitFor(() -> text(online, R.id.tv_online_name).length() > 0 || ShadowToast.shownToastCount() > toasts);
        return online;
    }

    /** The colour at the corner of the picture an ImageView shows. */
    static int shown(Activity a, int id) {
        Drawable d = ((ImageView) a.findViewById(id)).getDrawable();
        // Reads pixel (5, 5), and returns 0 when the drawable is not a bitmap. 0 is transparent
        // and never matches the opaque colours the tests expect.
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap().getPixel(5, 5) : 0;
    }

    static void submitExpecting(Activity form, String toast) {
        click(form, R.id.tv_head_with_btn_right);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Taps the row showing label in the screen's RecyclerView. */
    static void clickRow(Activity a, String label) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.rv_all_province);
        // A RecyclerView creates its row children only after measure and layout. The 20000 px
        // height lets a long list lay out all its rows, and a row below that height would not be
        // found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The province and city lists both use tv_province_name for their rows.
            if (((TextView) row.findViewById(R.id.tv_province_name)).getText().toString().equals(label)) {
                row.performClick();
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError(label + " not in the list");
    }

    /** 居住地 through the province list and the city list. */
    void pickCity(Activity form, String province, String city) {
        click(form, R.id.edit_my_message_place);
        CityAllListActivity provinces = (CityAllListActivity) follow(form);
        clickRow(provinces, province);
        CityItemActivity cities = (CityItemActivity) follow(provinces);
        clickRow(cities, city);
        // Results go back innermost first: the city list to the province list, and then the
        // province list, which must have finished by then, to the form.
        returnResult(provinces, cities);
        returnResult(form, provinces);
    }

    /** Opens the list picker behind button, taps label and hands its result back. */
    void pickFromList(Activity form, int button, String label) {
        click(form, button);
        OnlineListActivity list = (OnlineListActivity) follow(form);
        ListView rows = (ListView) list.findViewById(R.id.lv_online_list);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a new row, from which the label is read.
            View row = rows.getAdapter().getView(i, null, rows);
            if (((TextView) row.findViewById(R.id.tv_online_item1)).getText().toString().equals(label)) {
                // The position doubles as the row id for the click.
                rows.performItemClick(row, i, i);
                returnResult(form, list);
                return;
            }
        }
        throw new AssertionError(label + " not in the list");
    }

    /** What the editor's page reports when the user changes its text (its JS calls back with re-callback://). */
    static void edit(RichEditor editor, String html) throws Exception {
        // The HTML is URL-encoded behind the callback scheme and passed to the editor's
        // WebViewClient, just as the page's script reports a change.
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor,
                "re-callback://" + URLEncoder.encode(html, "UTF-8"));
        waitFor(() -> true);
    }
}
