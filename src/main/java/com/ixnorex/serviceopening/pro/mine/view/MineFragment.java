/*
 * Shows the signed-in user's resume summary, lets the user choose which of two resumes is the
 * default, and replaces the profile photo. On each resume, initData asks MinePresenter for profile
 * and resume data. The replies come back through the MineView callbacks, which switch between the
 * logged-in and logged-out layouts and fill the static rId, outId, CH_TYPE and isLogin read by the
 * click handlers. Page clicks arrive in itemClick and photo-dialog clicks in onClick. A new photo
 * passes from gallery or camera through ClipImageActivity to an upload and then a saveFace
 * request, each step started from onActivityResult or a presenter callback.
 */
package com.ixnorex.serviceopening.pro.mine.view;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.AllResumeBean;
import com.ixnorex.serviceopening.bean.MineBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.bean.SavePhotoBean;
import com.ixnorex.serviceopening.bean.UploadBean;
import com.ixnorex.serviceopening.internal.di.components.DaggerMineComponent;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;
import com.ixnorex.serviceopening.pro.base.view.CircleImageView;
import com.ixnorex.serviceopening.pro.common.AppModule;
import com.ixnorex.serviceopening.pro.login.view.LoginActivity;
import com.ixnorex.serviceopening.pro.login.view.RegisterActivity;
import com.ixnorex.serviceopening.pro.mine.presenter.MinePresenter;
import com.ixnorex.serviceopening.pro.mine.view.activity.ClipImageActivity;
import com.ixnorex.serviceopening.pro.mine.view.activity.PosCollectActivity;
import com.ixnorex.serviceopening.pro.mine.view.activity.SettingActivity;
import com.ixnorex.serviceopening.pro.mine.view.views.MineView;
import com.ixnorex.serviceopening.pro.resume.view.ResumeActivity;
import com.ixnorex.serviceopening.utils.ConstData;
import com.ixnorex.serviceopening.utils.DialogUtils;
import com.ixnorex.serviceopening.utils.FileUtils;
import com.ixnorex.serviceopening.utils.SF;
import com.ixnorex.serviceopening.utils.SPUtils;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

import org.xutils.http.RequestParams;

public class MineFragment extends BaseFragment implements MineView, View.OnClickListener {

    // 默认的简历类型
    @BindView(R.id.tv_default_resume_type_mine)
    TextView mineDefaultResumeType;
    // 用户头像
    @BindView(R.id.iv_user_photo_mine)
    CircleImageView ivUserPhotoMine;
    // 简历名字
    @BindView(R.id.tv_user_name_mine)
    TextView tvUserNameMine;
    // 简历基础信息
    @BindView(R.id.tv_base_info_mine)
    TextView tvBaseInfoMine;
    // 简历联系方式
    @BindView(R.id.tv_phone_email_mine)
    TextView tvPhoneEmailMine;
    // 简历完成度
    @BindView(R.id.tv_complete_degree)
    TextView tvCompleteDegree;
    // 登录之后的布局
    @BindView(R.id.rl_info_mine)
    RelativeLayout rlInfoMine;
    // 没有登陆的布局
    @BindView(R.id.rl_default_mine)
    RelativeLayout rlDefaultMine;
    // 简历选择布局
    @BindView(R.id.ll_resume_ch)
    LinearLayout llResumeCh;

    @Inject
    MinePresenter minePresenter;

    /**
     * Static, so all instances share the flag and it outlives a recreated fragment. viewMine and
     * allResume set it, and itemClick checks it before opening resume, collection or the default
     * chooser.
     */
    public static boolean isLogin = false;
    // 默认的简历类型，1:在线简历，2:附件简历
    private static int CH_TYPE;
    /**
     * Online resume id taken from viewMine. It is sent when choosing the online resume, opening
     * ResumeActivity and saving a photo, and showLogin clears it.
     */
    private static String rId;
    /**
     * Attachment resume id kept as a string. Null or "0" means there is no attachment resume to
     * choose.
     */
    private static String outId;

    /**
     * Kept so onClick can dismiss or cancel the dialog built in initPhotoDialog.
     */
    private Dialog photoDialog;

    /**
     * Request codes that let onRequestPermissionsResult tell which action to continue after a
     * permission prompt.
     */
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;

    /**
     * Camera output file. It is saved in onSaveInstanceState so its path survives the fragment
     * being recreated while the camera app is open.
     */
    private File tempFile;

    @Override
    public int getContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initContentView(View viewContent) {
        // Views are bound before injection, and both must be done before initData dereferences the
        // injected presenter.
        ButterKnife.bind(this, viewContent);
        this.initializeInjector();
    }

    @Override
    public void initData() {
        super.initData();
        RequestParam param = new RequestParam();
        param.init(getContext());
        // The view is attached before the requests so their replies can reach this fragment.
        minePresenter.setView(this);
        // Sends the profile and resume-list requests with the same base parameters.
        minePresenter.biInfo(param);
        minePresenter.allResume(param);
    }

    private void initializeInjector() {
        // Builds the component from the host activity's application component, so the host must be
        // a BaseActivity or the cast fails.
        DaggerMineComponent.builder()
                .applicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .build().inject(this);
    }

    // 各条目和按钮的点击事件
    @OnClick({
            R.id.rl_item_default_diliver, R.id.rl_item_to_setting, R.id.rl_item_to_pc, R.id.rl_item_to_resume,
            R.id.tv_left_login, R.id.tv_right_register,
            R.id.tv_online_resume_ch, R.id.tv_default_resume_ch, R.id.iv_user_photo_mine
    })
    public void itemClick(View view) {
        // One handler serves every annotated id. An id with no matching case does nothing.
        switch (view.getId()) {
            case R.id.iv_user_photo_mine:
                initPhotoDialog();
                break;
            case R.id.tv_left_login:
                startActivity(LoginActivity.getCallingIntent(getActivity()));
                break;
            case R.id.tv_right_register:
                startActivity(RegisterActivity.getCallingIntent(getActivity()));
                break;
            case R.id.rl_item_default_diliver:
                if (isLogin) {
                    // The chooser opens only when an attachment resume exists. Because outId is
                    // built with + "", a zero id arrives as "0" and counts as absent:
                    // getOutResumeId() of 0 gives "0", so the upload-resume toast is shown.
                    if (SF.isNotNull(outId) && !"0".equals(outId)) {
                        // Any height above zero is taken as open, so CloseAnim runs; otherwise
                        // DropAnim runs. Both receive main_96_dp truncated to whole pixels.
                        if (llResumeCh.getHeight() > 0) {
                            MineUtil.CloseAnim(llResumeCh, (int) getResources().getDimension(R.dimen.main_96_dp));
                        } else {
                            MineUtil.DropAnim(llResumeCh, (int) getResources().getDimension(R.dimen.main_96_dp));
                        }
                    } else {
                        ToastUtil.showToast(getActivity(), R.string.mine_web_upload_resume);
                    }
                } else {
                    ToastUtil.showToast(getActivity(), R.string.show_login);
                }
                break;
            case R.id.tv_online_resume_ch:
                MineUtil.CloseAnim(llResumeCh, (int) getResources().getDimension(R.dimen.main_96_dp));
                RequestParam requestParam = new RequestParam();
                requestParam.init(getActivity());
                requestParam.put("ri", rId);
                // CH_TYPE is set before the request because chResume reads it when the reply
                // arrives to choose the label.
                CH_TYPE = 1;
                minePresenter.chResume(requestParam);
                break;
            case R.id.tv_default_resume_ch:
                MineUtil.CloseAnim(llResumeCh, (int) getResources().getDimension(R.dimen.main_96_dp));
                RequestParam param = new RequestParam();
                param.init(getActivity());
                // The attachment choice sends outId under the same "ri" key that the online choice
                // uses for rId.
                param.put("ri", outId);
                CH_TYPE = 2;
                minePresenter.chResume(param);
                break;
            case R.id.rl_item_to_resume:
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), ResumeActivity.class);
                    // rId is passed as is, and is still null if no successful viewMine has arrived
                    // yet.
                    intent.putExtra("rid", rId);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(getActivity(), R.string.show_login);
                }
                break;
            case R.id.rl_item_to_pc:
                if (isLogin) {
                    startActivity(new Intent(getActivity(), PosCollectActivity.class));
                } else {
                    ToastUtil.showToast(getActivity(), R.string.show_login);
                }
                break;
            case R.id.rl_item_to_setting:
                // Settings opens without a login check.
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads profile and resume data every time the fragment resumes, so returning from
        // login, register or settings shows fresh state.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null if injection never ran.
        if (minePresenter != null) {
            minePresenter.destroy();
        }
    }

    // 绑定界面信息
    @Override
    public void viewMine(MineBean bean) {

        // A true status means profile data came back. Otherwise bean.isLogin() tells a logged-out
        // reply from another failure.
        if (bean.isStatus()) {
            isLogin = true;
            // 1.显示登陆之后的布局
            rlInfoMine.setVisibility(View.VISIBLE);
            // 2.隐藏没有登陆的布局
            rlDefaultMine.setVisibility(View.GONE);
            // 3.绑定简历的名字
            MineBean.ValueBean value = bean.getValue();
            tvUserNameMine.setText(SF.sf(value.getName()));
            // 4.绑定简历的基础信息
            if (SF.isNotNull(value.getSex())) {
                tvBaseInfoMine.setText(SF.sf(value.getSex()) + " / " + SF.sf(value.getAge()) + " / " + SF.sf(value
                        .getDegree()) + " / " + SF.sf(value.getWorktime()) + " / " + SF.sf(value.getJobstatus()));
            } else {
                tvBaseInfoMine.setText("");
            }
            // 5.绑定简历电话和邮箱
            tvPhoneEmailMine.setText(SF.sf(value.getPhone()) + "    " + SF.sf(value.getEmail()));
            // 6.储存resumeID
            rId = value.getResumeId();
            // 7.加载用户的头像
            if (SF.isNotNull(value.getFaceurl())) {
                // For display, one fixed host name in the URL is swapped for a fixed local network
                // address.
                Picasso.with(getActivity()).load(SF.sf(value.getFaceurl()).replace("www.test.example", "192.168.0.30"))
                        .into(ivUserPhotoMine);
            } else {
                ivUserPhotoMine.setImageResource(R.drawable.default_photo);
            }
            // AppModule.faceurl keeps the URL exactly as received, without the host swap.
            AppModule.faceurl = value.getFaceurl();
            // 8.显示绑定完成度
            tvCompleteDegree.setText(getString(R.string.mine_item_completion_right_text) + SF.sf(bean.getValue()
                    .getCent()));
            // 9.设置是否绑定过个人信息
            AppModule.hasBinfo = true;
        } else {
            // Only a logged-out reply clears isLogin; both branches show the same error toast.
            if (!bean.isLogin()) {
                isLogin = false;
                ToastUtil.showToast(getActivity(), R.string.main_error);
            } else {
                ToastUtil.showToast(getActivity(), R.string.main_error);
            }
        }
    }

    @Override
    public void showLogin() {
        // 1.显示没有登陆之后的布局
        rlDefaultMine.setVisibility(View.VISIBLE);
        // 2.隐藏登陆之后的布局
        rlInfoMine.setVisibility(View.GONE);
        // 3.隐藏默认简历类型
        mineDefaultResumeType.setText("");
        // 4.隐藏完成度
        tvCompleteDegree.setText("");
        // 5.删除数据
        rId = null;
        // After this there is no resume id to open or choose until the next successful replies
        // arrive.
        outId = null;
    }

    // 默认简历的状态
    @Override
    public void allResume(AllResumeBean bean) {
        // outId and isLogin change only on success or on a logged-out reply. Any other failure
        // leaves both as they were.
        if (bean.isStatus()) {
            outId = bean.getValue().getOutResumeId() + "";
            isLogin = true;
        } else if (!bean.isLogin()) {
            isLogin = false;
        }
        // defaultFlag 1 means online and 2 means attachment, matching CH_TYPE. Any other flag, or
        // a failed reply, shows the online label but leaves CH_TYPE unchanged.
        if (bean.isStatus() && bean.getValue().getDefaultFlag() == 1) {
            CH_TYPE = 1;
            mineDefaultResumeType.setText(getString(R.string.main_online_resume));
        } else if (bean.isStatus() && bean.getValue().getDefaultFlag() == 2) {
            CH_TYPE = 2;
            mineDefaultResumeType.setText(getString(R.string.mine_attach_resume));
        } else {
            mineDefaultResumeType.setText(getString(R.string.main_online_resume));
        }
    }

    @Override
    public void allResumeError() {

    }

    @Override
    public void chResume(NormalBean normalBean) {
        if (normalBean.isStatus()) {
            ToastUtil.showToast(getActivity(), R.string.main_save_succuss);
            // CH_TYPE holds the choice itemClick made just before the request. On failure the
            // label is left alone.
            if (CH_TYPE == 1) {
                mineDefaultResumeType.setText(getString(R.string.main_online_resume));
            } else if (CH_TYPE == 2) {
                mineDefaultResumeType.setText(getString(R.string.mine_attach_resume));
            }
        }
    }

    private void initPhotoDialog() {
        // Inflated with no parent and shown through DialogUtils. Its three buttons route to this
        // fragment's onClick.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.photo_choose_dialog, null, false);
        Button openPhonesButton = (Button) view.findViewById(R.id.openPhones);
        Button openCameraButton = (Button) view.findViewById(R.id.openCamera);
        Button cancelButton = (Button) view.findViewById(R.id.cancel);
        openPhonesButton.setOnClickListener(this);
        openCameraButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        photoDialog = DialogUtils.show(getActivity(), view);
    }

    @Override
    public void erorChResume() {

    }

    // 上传图片之后的回调
    @Override
    public void uploadImg(UploadBean uploadBean) {
        // A successful upload only stores the file; savePhoto must then link it to the resume.
        if (uploadBean.isStatus()) {
            savePhoto(uploadBean);
        } else {
            ToastUtil.showToast(getActivity(), R.string.main_failed_upload_photo);
        }
    }

    @Override
    public void uploadError() {
        ToastUtil.showToast(getActivity(), R.string.main_failed_upload_photo);
    }

    // 提交图片到服务器之后的回调
    @Override
    public void saveImg(SavePhotoBean savePhotoBean) {
        if (savePhotoBean.isStatus()) {
            // Shows the new face with the same display host swap as viewMine, while
            // AppModule.faceurl gets the URL as returned.
            Picasso.with(getActivity())
                    .load(savePhotoBean.getValue().getFaceUrl().replace("www.test.example", "192.168.0.30"))
                    .into(ivUserPhotoMine);
            AppModule.faceurl = savePhotoBean.getValue().getFaceUrl();
        } else {
            ToastUtil.showToast(getActivity(), R.string.main_failed_upload_photo);
        }
    }

    private void savePhoto(UploadBean uploadBean) {
        RequestParam requestParam = new RequestParam();
        requestParam.init(getActivity());
        requestParam.put("resumeId", rId);
        // The stored file id from the upload reply is sent as a string alongside rId. The reply
        // arrives in saveImg.
        requestParam.put("storeFiledId", uploadBean.getValue().getStoreFiledId() + "");
        minePresenter.saveFace(requestParam);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {
        // Shared network-failure toast for presenter errors.
        ToastUtil.showToast(getActivity(), R.string.main_not_internet);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.openPhones:
                // Without read permission, the request is made and the dialog stays open. The
                // gallery is then launched from onRequestPermissionsResult if permission is
                // granted.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            READ_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoPhoto();
                    photoDialog.dismiss();
                }
                break;
            case R.id.openCamera:
                // The camera path needs write permission because the photo is written into
                // tempFile on external storage.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                } else {
                    gotoCarema();
                    photoDialog.dismiss();
                }
                break;
            case R.id.cancel:
                photoDialog.cancel();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 创建相机拍照用的临时文件
        createCameraTempFile(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("tempFile", tempFile);
    }

    // 创建一个以当前时间为名称的文件
    private void createCameraTempFile(Bundle savedInstanceState) {
        // A restored file is reused, so a camera result arriving after recreation still points at
        // the file the camera was told to write.
        if (savedInstanceState != null && savedInstanceState.containsKey("tempFile")) {
            tempFile = (File) savedInstanceState.getSerializable("tempFile");
        } else {
            // Otherwise the name is the current time in milliseconds followed by .jpg, in an image
            // folder on external storage that checkDirPath creates if absent.
            tempFile = new File(checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                    System.currentTimeMillis() + ".jpg");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked, since each request asks for one permission. A denial
        // does nothing.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoCarema();
            }
        } else if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                gotoPhoto();
            }
        }
    }

    private static String checkDirPath(String dirPath) {
        // A null or empty path returns an empty string and creates nothing.
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            // The mkdirs result is not checked; the path is returned either way.
            dir.mkdirs();
        }
        return dirPath;
    }

    // 根据uri获取文件的真实路径
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        // A URI with no scheme or a file scheme gives its path directly. A content URI is looked
        // up through the media DATA column, and any other scheme yields null.
        if (scheme == null) data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.ImageColumns.DATA }, null, null, null);
            if (null != cursor) {
                // Only the first row is read, and only when the DATA column exists. A non-null
                // cursor is closed either way.
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Three steps of the photo flow meet here: a gallery pick or camera shot goes to
        // ClipImageActivity, and the cropped result is uploaded.
        switch (requestCode) {
            // 从相册选择
            case ConstData.IMAGE_REQUEST_CODE:
                // The gallery step checks only for returned data, not resultCode.
                if (intent != null) {
                    if (FileUtils.hasSdcard()) {
                        Uri uri = intent.getData();
                        gotoClipActivity(uri);
                    } else {
                        ToastUtil.showToast(getActivity(), getString(R.string.main_SDcard_photo));
                    }
                }
                break;
            // 如果是照相
            case ConstData.CAMERA_REQUEST_CODE:
                // The camera writes to tempFile through EXTRA_OUTPUT, so success is judged by
                // resultCode and the file's own URI is used instead of returned data.
                if (resultCode == Activity.RESULT_OK) {
                    gotoClipActivity(Uri.fromFile(tempFile));
                }
                break;
            // 取得裁剪后的图片
            case ConstData.RESULT_REQUEST_CODE:
                if (intent != null) {
                    Uri uri = intent.getData();
                    // A crop result without a URI ends the flow with no message.
                    if (uri == null) {
                        return;
                    }
                    String cropImagePath = getRealFilePathFromUri(getActivity(), uri);
                    upPhotoImage(cropImagePath);
                }
                break;
        }
    }

    private void gotoPhoto() {
        // Opens a chooser over the media store's image picker, titled with the prompt string. The
        // result returns under IMAGE_REQUEST_CODE.
        startActivityForResult(Intent.createChooser(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                "请选择图片"), ConstData.IMAGE_REQUEST_CODE);
    }

    private void gotoCarema() {
        // Recreates the folder in case it was removed after tempFile was named.
        checkDirPath(tempFile.getParent());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        startActivityForResult(intent, ConstData.CAMERA_REQUEST_CODE);
    }

    public void gotoClipActivity(Uri uri) {
        // A null URI starts no crop step.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), ClipImageActivity.class);
        intent.setData(uri);
        startActivityForResult(intent, ConstData.RESULT_REQUEST_CODE);
    }

    // 上传头像图片
    private void upPhotoImage(String path) {
        File file = new File(path);
        // The session id is read after setName selects the store named by shareinfo. It is then
        // sent as a header together with the app version and login type.
        SPUtils.setName(getString(R.string.shareinfo));
        String sessionId = (String) SPUtils.get(getActivity(), "session_id", "");
        // The host comes from the serviceopening.host system property, falling back to a fixed
        // default, with /upload/uploadImg appended. The image is sent as a multipart field named
        // file.
        RequestParams requestParams = new RequestParams(System.getProperty("serviceopening.host", "http://www.service.example") + "/upload/uploadImg");
        requestParams.setHeader("user-agent", "android");
        requestParams.setMultipart(true);
        requestParams.addHeader("version", ConstData.version);
        requestParams.addHeader("login_type", ConstData.login_type);
        requestParams.addHeader("session_id", sessionId);
        requestParams.addBodyParameter("file", file);
        // The reply arrives in uploadImg or uploadError.
        minePresenter.upLoadFile(requestParams);
    }


}
