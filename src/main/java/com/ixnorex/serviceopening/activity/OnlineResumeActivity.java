/*
 * Shows the signed-in user's online resume: name, sex, completion percentage, and a complete or
 * incomplete label for seven sections, each of which opens its own editing screen. On create and
 * on every restart, loadResume fetches status flags for the user id stored in preferences, saves
 * the resumeId, fills the labels and colors, and then loads the avatar. The label texts act as
 * shared state: onClick reads the basic-info label to block the preview, the avatar and every
 * other section until basic info is complete, and it passes each label's state to the editor as
 * "sign". The avatar path runs from the chooser dialog through a gallery or camera result,
 * cropImage, saveCroppedBitmap, uploadAvatar and updateAvatar, and ends with loadAvatar.
 */
package com.ixnorex.serviceopening.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.AppConfigResponse;
import com.ixnorex.serviceopening.bean.AvatarResult;
import com.ixnorex.serviceopening.bean.ResumeFlagsResponse;
import com.ixnorex.serviceopening.bean.UploadResult;
import com.ixnorex.serviceopening.constant.ActionConstants;
import com.ixnorex.serviceopening.net.ResumeApi;
import com.ixnorex.serviceopening.net.request.UploadRequest;
import com.ixnorex.serviceopening.util.NetworkUtils;
import com.ixnorex.serviceopening.utils.ConstData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

import per.equal.framework.callback.ResultCallback;
import per.equal.framework.common.io.storage.SdCardUtils;
import per.equal.framework.config.AppConfig;
import per.equal.framework.entity.BaseResponse;
import per.equal.framework.ui.base.BaseActivity;
import per.equal.framework.utils.CommonUtils;
import per.equal.framework.utils.DialogUtils;
import per.equal.framework.utils.SpUtils;

/**
 * 在线简历
 */
public class OnlineResumeActivity extends BaseActivity implements View.OnClickListener {
    private static String TAG = "OnlineResumeActivity";

    private ImageView backImage, avatarImage;
    private TextView headTitle, previewText;

    private TextView nameText, sexText, completeText;

    /**
     * Chooser dialog created when the avatar is tapped; onClick handles its openPhones, openCamera
     * and cancel ids, and saveCroppedBitmap closes it once a crop result arrives.
     */
    private Dialog photoDialog;

    private LinearLayout basicInfoLayout, educationLayout, selfEvalLayout, hopeJobLayout, workLayout, projectLayout, skillLayout;
    /**
     * Each label holds either "完整" (complete) or "不完整" (incomplete), and onClick and
     * updateStatusColors compare against these exact strings, so the two literals must stay in
     * step everywhere.
     */
    private TextView basicStatus, educationStatus, selfEvalStatus, hopeJobStatus, workStatus, projectStatus, skillStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_resume);
        initViews();
        initData();
        initListeners();
    }

    public void initViews() {
        backImage = findViewById(R.id.image_online_back);
        avatarImage = findViewById(R.id.image_online_pic);

        headTitle = findViewById(R.id.tv_head_with_btn_center);
        previewText = findViewById(R.id.tv_head_with_btn_right);

        nameText = findViewById(R.id.tv_online_name);
        sexText = findViewById(R.id.tv_online_sex);
        completeText = findViewById(R.id.tv_online_complete);

        basicInfoLayout = findViewById(R.id.ll_grxx);
        educationLayout = findViewById(R.id.ll_jyjl);
        selfEvalLayout = findViewById(R.id.ll_zwpj);
        hopeJobLayout = findViewById(R.id.ll_qwgz);
        workLayout = findViewById(R.id.ll_gzjl);
        projectLayout = findViewById(R.id.ll_xmjy);
        skillLayout = findViewById(R.id.ll_jnpj);

        basicStatus = findViewById(R.id.tv_online_item_complete1);
        educationStatus = findViewById(R.id.tv_online_item_complete2);
        selfEvalStatus = findViewById(R.id.tv_online_item_complete3);
        hopeJobStatus = findViewById(R.id.tv_online_item_complete4);
        workStatus = findViewById(R.id.tv_online_item_complete5);
        projectStatus = findViewById(R.id.tv_online_item_complete6);
        skillStatus = findViewById(R.id.tv_online_item_complete7);
    }

    public void initData() {
        headTitle.setText("在线简历");
        previewText.setText("预览");

        // The preferences file name is set again before every access here, so reads and writes
        // always use this file whatever name was set elsewhere. The name is the string
        // resource's text.
        SpUtils.setFileName(getString(R.string.share_info_message));
        // The user id is read from the preferences file named above; the empty-string default is
        // returned when no id is stored.
        String userId = (String) SpUtils.get(this, "custom_id", "");
        loadResume(userId);

        // The camera placeholder is shown at once; loadAvatar replaces it after the status request
        // succeeds.
        CommonUtils.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.online_camera), avatarImage);
    }

    public void initListeners() {
        backImage.setOnClickListener(this);
        avatarImage.setOnClickListener(this);
        previewText.setOnClickListener(this);
        basicInfoLayout.setOnClickListener(this);
        educationLayout.setOnClickListener(this);
        selfEvalLayout.setOnClickListener(this);
        hopeJobLayout.setOnClickListener(this);
        workLayout.setOnClickListener(this);
        projectLayout.setOnClickListener(this);
        skillLayout.setOnClickListener(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the activity comes back after being stopped, for example when a section editor
        // closes, so the labels and completion percentage are fetched again.
        SpUtils.setFileName(getString(R.string.share_info_message));
        String userId = (String) SpUtils.get(OnlineResumeActivity.this, "custom_id", "");
        loadResume(userId);

        //更新配置
        if (NetworkUtils.isConnected(OnlineResumeActivity.this)) {
            ResumeApi.getInstance(OnlineResumeActivity.this).loadAppConfig(new ResultCallback() {
                @Override
                public void onResult(BaseResponse result) {
                    if (result != null && result instanceof AppConfigResponse) {
                        // The fetched config replaces the global AppConfig, and the
                        // ACTION_USER_INFO_CHANGED broadcast lets any registered receivers refresh
                        // from it.
                        AppConfig.getInstance().setAppConfig((AppConfigResponse) result);

                        Intent intent = new Intent(ActionConstants.ACTION_USER_INFO_CHANGED);
                        sendBroadcast(intent);
                    }
                }
            });
        } else {
            CommonUtils.showNetworkError(OnlineResumeActivity.this);
        }
    }

    /**
     * With no connection, only the network error is shown. A null result or any type other than
     * ResumeFlagsResponse leaves the screen unchanged, including the avatar.
     */
    private void loadResume(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        if (NetworkUtils.isConnected(OnlineResumeActivity.this)) {
            ResumeApi.getInstance(OnlineResumeActivity.this).loadResumeStatus(map, new ResultCallback() {
                @Override
                public void onResult(BaseResponse result) {
                    if (result != null && result instanceof ResumeFlagsResponse) {
                        ResumeFlagsResponse response = (ResumeFlagsResponse) result;
                        String resumeId = response.getResumeId();
                        // The callback runs later than initData, so the preferences file name is
                        // set again here before writing.
                        SpUtils.setFileName(getString(R.string.share_info_message));
                        // The old resumeId is removed first, so a response without one leaves no
                        // stale id behind.
                        SpUtils.remove(OnlineResumeActivity.this, "resumeId");
                        if (resumeId != null)
                            SpUtils.put(OnlineResumeActivity.this, "resumeId", resumeId);
                        nameText.setText(response.getName());

                        // A null sex is replaced with "0" because a switch on a null String
                        // throws; "0" then falls to the default "-".
                        if (response.getSex() == null) {
                            response.setSex("0");
                        }

                        String sex;
                        // "1" shows 男 (male), "2" shows 女 (female), and any other code shows "-".
                        switch (response.getSex()) {
                            case "1":
                                sex = "男";
                                break;

                            case "2":
                                sex = "女";
                                break;

                            default:
                                sex = "-";
                                break;
                        }
                        sexText.setText(sex);

                        // A completion of 60, for example, shows as "简历完整度：60%".
                        completeText.setText("简历完整度：" + response.getCompletion() + "%");

                        basicStatus.setText(response.isBasicInfoComplete() ? "完整" : "不完整");
                        educationStatus.setText(response.isEducationComplete() ? "完整" : "不完整");
                        // Self-evaluation has no completion flag and is judged from its text: an
                        // empty string or the literal "null" counts as incomplete. equals runs
                        // first, so the value must not be null.
                        selfEvalStatus.setText(response.getSelfEvaluation().equals("null") || TextUtils.isEmpty(response.getSelfEvaluation()) ? "不完整" : "完整");
                        hopeJobStatus.setText(response.isHopeJobComplete() ? "完整" : "不完整");
                        workStatus.setText(response.isJobExperienceComplete() ? "完整" : "不完整");
                        projectStatus.setText(response.isProjectExperienceComplete() ? "完整" : "不完整");
                        skillStatus.setText(response.isSkillEvaluationComplete() ? "完整" : "不完整");

                        // Must run after the labels are set, because the self-evaluation color is
                        // taken from that label's text rather than from a flag.
                        updateStatusColors(response);

                        // The server message is shown only while basic info is incomplete, the
                        // same condition that blocks the other sections.
                        if (!response.isBasicInfoComplete())
                            showToast(response.getMessage());

                        // The avatar loads only after a successful status response, so a failed
                        // request keeps the placeholder set in initData.
                        loadAvatar();
                    }
                }
            });
        } else {
            CommonUtils.showNetworkError(OnlineResumeActivity.this);
        }
    }

    /**
     * Incomplete sections get the orange color and complete ones get the completion color. Six
     * sections follow their response flags, and self-evaluation follows its label text set in
     * loadResume.
     */
    private void updateStatusColors(ResumeFlagsResponse response) {
        if (!response.isBasicInfoComplete())
            basicStatus.setTextColor(getResources().getColor(R.color.orange_online_text));
        else
            basicStatus.setTextColor(getResources().getColor(R.color.online_text_completion));

        if (!response.isEducationComplete())
            educationStatus.setTextColor(getResources().getColor(R.color.orange_online_text));
        else
            educationStatus.setTextColor(getResources().getColor(R.color.online_text_completion));

        if (selfEvalStatus.getText().toString().equals("不完整"))
            selfEvalStatus.setTextColor(getResources().getColor(R.color.orange_online_text));
        else
            selfEvalStatus.setTextColor(getResources().getColor(R.color.online_text_completion));

        if (!response.isHopeJobComplete())
            hopeJobStatus.setTextColor(getResources().getColor(R.color.orange_online_text));
        else
            hopeJobStatus.setTextColor(getResources().getColor(R.color.online_text_completion));

        if (!response.isJobExperienceComplete())
            workStatus.setTextColor(getResources().getColor(R.color.orange_online_text));
        else
            workStatus.setTextColor(getResources().getColor(R.color.online_text_completion));

        if (!response.isProjectExperienceComplete())
            projectStatus.setTextColor(getResources().getColor(R.color.orange_online_text));
        else
            projectStatus.setTextColor(getResources().getColor(R.color.online_text_completion));

        if (!response.isSkillEvaluationComplete())
            skillStatus.setTextColor(getResources().getColor(R.color.orange_online_text));
        else
            skillStatus.setTextColor(getResources().getColor(R.color.online_text_completion));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_online_back:
                finish();
                break;

            case R.id.tv_head_with_btn_right:
                // Preview is refused with the toast "请填写个人信息" (please fill in personal info) until
                // the basic-info label reads complete.
                if (basicStatus.getText().toString().equals("不完整")) {
                    showToast("请填写个人信息");
                    break;
                }
                startActivity(new Intent(OnlineResumeActivity.this, ResumePreview2Activity.class));
                break;

            case R.id.image_online_pic:
                if (basicStatus.getText().toString().equals("不完整")) {
                    showToast("请填写个人信息");
                    break;
                }
                // The dialog's content is the photo_choose_dialog layout, and its reference is
                // kept so it can be cancelled later.
                photoDialog = DialogUtils.show(this, LayoutInflater.from(OnlineResumeActivity.this).inflate(R.layout.photo_choose_dialog, null, false));
                break;

            case R.id.ll_grxx:
                Intent intent = new Intent(OnlineResumeActivity.this, OnlineMyMessageActivity.class);
                // "sign" is true when the section is already complete; basic info is the only
                // section editor that opens without the basic-info check.
                intent.putExtra("sign", basicStatus.getText().toString().equals("完整"));
                startActivityForResult(intent, 71);
                break;

            case R.id.ll_jyjl:
                if (basicStatus.getText().toString().equals("不完整")) {
                    showToast("请填写个人信息");
                    break;
                }
                // The intent local declared in the ll_grxx case stays in scope across the whole
                // switch and is reassigned here.
                intent = new Intent(OnlineResumeActivity.this, EducationExperienceActivity.class);
                intent.putExtra("sign", educationStatus.getText().toString().equals("完整"));
                startActivityForResult(intent, 73);
                break;

            case R.id.ll_zwpj:
                if (basicStatus.getText().toString().equals("不完整")) {
                    showToast("请填写个人信息");
                    break;
                }
                intent = new Intent(OnlineResumeActivity.this, MyselfEvaluateActivity.class);
                intent.putExtra("sign", selfEvalStatus.getText().toString().equals("完整"));
                startActivityForResult(intent, 74);
                break;

            case R.id.ll_qwgz:
                if (basicStatus.getText().toString().equals("不完整")) {
                    showToast("请填写个人信息");
                    break;
                }
                intent = new Intent(OnlineResumeActivity.this, HopeJobActivity.class);
                intent.putExtra("sign", hopeJobStatus.getText().toString().equals("完整"));
                startActivityForResult(intent, 75);
                break;

            case R.id.ll_gzjl:
                if (basicStatus.getText().toString().equals("不完整")) {
                    showToast("请填写个人信息");
                    break;
                }
                intent = new Intent(OnlineResumeActivity.this, JobExperienceActivity.class);
                intent.putExtra("sign", workStatus.getText().toString().equals("完整"));
                startActivityForResult(intent, 76);
                break;

            case R.id.ll_xmjy:
                if (basicStatus.getText().toString().equals("不完整")) {
                    showToast("请填写个人信息");
                    break;
                }
                intent = new Intent(OnlineResumeActivity.this, ProjectExperienceActivity.class);
                intent.putExtra("sign", projectStatus.getText().toString().equals("完整"));
                startActivityForResult(intent, 77);
                break;

            case R.id.ll_jnpj:
                if (basicStatus.getText().toString().equals("不完整")) {
                    showToast("请填写个人信息");
                    break;
                }
                intent = new Intent(OnlineResumeActivity.this, SkillEvaluateActivity.class);
                intent.putExtra("sign", skillStatus.getText().toString().equals("完整"));
                startActivityForResult(intent, 78);
                break;

            case R.id.openPhones: // 打开本地相册
                openGallery();
                break;

            case R.id.openCamera: // 打开相机
                openCamera();
                break;

            case R.id.cancel:
                photoDialog.cancel();
                break;
        }
    }

    private void openGallery() {
        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoIntent.setType("image/*");
        photoIntent.setAction(Intent.ACTION_GET_CONTENT);

        startActivityForResult(photoIntent, ConstData.IMAGE_REQUEST_CODE);
    }

    private void openCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (SdCardUtils.hasSdCard()) {
            // An old temp file is deleted so the camera writes a fresh photo to this path, which
            // the CAMERA_REQUEST_CODE branch then hands to cropImage.
            File file = new File(AppConfig.getInstance().getFilePath() + ConstData.IMAGE_FILE_NAME_TEMP);

            if (file.exists()) {
                file.delete();
            }

            // Without a storage card, no output file is supplied, and the result branch shows a
            // toast instead of cropping.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        }

        startActivityForResult(cameraIntent, ConstData.CAMERA_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick, photo or crop stops here before data is used.
        if (resultCode == RESULT_CANCELED) {
            return;
        }

        switch (requestCode) {
            // 选择照片
            case ConstData.IMAGE_REQUEST_CODE:
                // The picked image's Uri is sent straight into the crop step.
                Uri uri = data.getData();
                cropImage(uri);
                break;

            // 拍照
            case ConstData.CAMERA_REQUEST_CODE:
                if (SdCardUtils.hasSdCard()) {
                    // Uses the same path openCamera gave the camera, so the crop reads the photo
                    // just taken.
                    File file = new File(AppConfig.getInstance().getFilePath() + ConstData.IMAGE_FILE_NAME_TEMP);
                    cropImage(Uri.fromFile(file));
                } else {
                    showToast("未找到存储卡，无法存储照片！");
                }
                break;

            case ConstData.RESULT_REQUEST_CODE: {
                // The temp file is deleted before saveCroppedBitmap recreates it and writes the
                // cropped bitmap into it.
                final File file = new File(AppConfig.getInstance().getFilePath()
                        + File.separator + ConstData.IMAGE_FILE_NAME_TEMP);
                if (file.exists()) {
                    file.delete();
                }

                saveCroppedBitmap(data);
            }
            break;
        }
    }

    /**
     * Takes the bitmap from the "data" extra, which is filled because cropImage asks for
     * return-data. It writes the bitmap as a PNG to the temp file and uploads it only when user
     * info with a user id exists; otherwise it shows a toast. An IOException is printed and
     * nothing is uploaded.
     */
    private void saveCroppedBitmap(Intent data) {
        File tempFile = new File(AppConfig.getInstance().getFilePath()
                + File.separator + ConstData.IMAGE_FILE_NAME_TEMP);
        if (data != null) {
            Bundle extras = data.getExtras();

            if (extras != null) {
                Bitmap photo = extras.getParcelable("data");
                try {
                    if (!tempFile.exists()) {
                        tempFile.createNewFile();
                    }

                    FileOutputStream out = new FileOutputStream(tempFile);
                    try {
                        if (photo == null) {
                            // A missing bitmap returns here: the finally block still closes the
                            // stream, but the dialog is left open.
                            return;
                        }

                        // The quality of 100 has no effect for PNG, which is lossless.
                        photo.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.flush();
                    } finally {
                        out.close();
                    }

                    // 上传头像
                    if (AppConfig.getInstance().getUserInfo() == null || AppConfig.getInstance().getUserInfo().getUserId() == null) {
                        showToast(getString(R.string.online_resume_message));
                    } else {
                        uploadAvatar(tempFile);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached after an upload attempt, a missing user id or an IOException, so the dialog
        // closes in each of those cases.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.cancel();
        }
    }

    /**
     * Opens the system crop activity on the given image. Its result comes back under
     * RESULT_REQUEST_CODE and is handled by saveCroppedBitmap.
     */
    public void cropImage(Uri uri) {
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        cropIntent.setDataAndType(uri, "image/*");

        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        cropIntent.putExtra("crop", "true");
        // aspectX,aspectY 是宽高的比例
        cropIntent.putExtra("aspectX", 1);
        cropIntent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        cropIntent.putExtra("outputX", 200);
        cropIntent.putExtra("outputY", 200);
        // Makes the crop activity return the 200x200 bitmap inside the result intent's extras
        // rather than writing it to a file.
        cropIntent.putExtra("return-data", true);

        startActivityForResult(cropIntent, ConstData.RESULT_REQUEST_CODE);
    }

    /**
     * Sends the file under the "file" key. An UploadResult moves on to updateAvatar; a null result
     * or any other type shows "头像上传失败" (avatar upload failed).
     */
    public void uploadAvatar(File file) {
        UploadRequest request = new UploadRequest();
        request.addParam("file", file);

        request.upload(OnlineResumeActivity.this, new ResultCallback() {
            @Override
            public void onResult(BaseResponse result) {
                if (result != null && result instanceof UploadResult) {
                    UploadResult _result = (UploadResult) result;

                    updateAvatar(_result);
                } else {
                    Toast.makeText(OnlineResumeActivity.this, "头像上传失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Saves the uploaded file's reference through ResumeApi. On an AvatarResult it stores the
     * returned URL in the global user info, broadcasts ACTION_USER_INFO_CHANGED and reloads the
     * image. It relies on user info being present, which saveCroppedBitmap checks before
     * uploading.
     */
    public void updateAvatar(UploadResult result) {
        ResumeApi.getInstance(OnlineResumeActivity.this).saveAvatar(result, new ResultCallback() {
            @Override
            public void onResult(BaseResponse result) {
                if (result != null && result instanceof AvatarResult) {
                    AvatarResult _result = (AvatarResult) result;

                    AppConfig.getInstance().getUserInfo().setAvatar(_result.getData().getUrl());
                    Intent intent = new Intent(ActionConstants.ACTION_USER_INFO_CHANGED);
                    sendBroadcast(intent);

                    loadAvatar();
                }
            }
        });
    }

    /**
     * Shows the placeholder when there is no user info or no avatar URL. Otherwise it loads the
     * URL through xUtils after a string replacement on its host part, and falls back to the
     * placeholder on error; cancel and finish do nothing.
     */
    private void loadAvatar() {
        if (AppConfig.getInstance().getUserInfo() == null || AppConfig.getInstance().getUserInfo().getAvatar() == null) {
            CommonUtils.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                    R.mipmap.online_camera), avatarImage);
        } else {
            x.image().loadDrawable(
                    AppConfig.getInstance().getUserInfo().getAvatar().replace("test.example", "10.15.67.123"), ImageOptions.DEFAULT, new Callback.CommonCallback<Drawable>() {
                        @Override
                        public void onSuccess(Drawable drawable) {
                            // CommonUtils.setImageBitmap takes a Bitmap, so the loaded drawable is
                            // converted first.
                            CommonUtils.setImageBitmap(CommonUtils.drawableToBitmap(drawable), avatarImage);
                        }

                        @Override
                        public void onError(Throwable throwable, boolean isOnCallback) {
                            CommonUtils.setImageBitmap(BitmapFactory.decodeResource(getResources(),
                                    R.mipmap.online_camera), avatarImage);
                        }

                        @Override
                        public void onCancelled(Callback.CancelledException e) {
                        }

                        @Override
                        public void onFinished() {
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name matches the one in onPause, so each visit is recorded as a single page.
        MobclickAgent.onPageStart("OnlineResumeActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("OnlineResumeActivity");
        MobclickAgent.onPause(this);
    }
}
