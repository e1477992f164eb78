/*
 * Lets the user write a self-evaluation for a resume in a rich editor and saves it to the server
 * under the resume id kept in shared preferences. onCreate binds the views and then reads the
 * "sign" extra. When "sign" is true, the stored text is loaded first, URL-decoded, shown in the
 * editor and kept in originalContent. The confirm button sends the editor HTML, unless an edit
 * left it unchanged, and then answers the caller on the launching intent. Text changes cap the
 * HTML at 200 characters and refresh the counter, and touches on the layout hide the keyboard.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.customview.RichEditor;
import com.ixnorex.serviceopening.model.EvaluateResponse;
import com.ixnorex.serviceopening.model.ResumeEvaluationResponse;
import com.ixnorex.serviceopening.util.NetworkUtils;

import java.net.URLDecoder;
import java.util.HashMap;

import per.equal.framework.callback.ResponseCallback;
import per.equal.framework.config.AppConfig;
import per.equal.framework.entity.BaseResponse;
import per.equal.framework.ui.activity.BaseActivity;
import per.equal.framework.util.SharedPreferencesUtils;
import per.equal.framework.util.ToastUtils;

/**
 * 自我评价活动
 */
public class MyselfEvaluateActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener,RichEditor.OnTextChangeListener{
    /**
     * Page name passed to the analytics page start and end calls in onResume and onPause, so both
     * calls report under the same name.
     */
    private String TAG = "MyselfEvaluateActivity";
    private TextView titleText,rightText,wordText;
    private ImageView backImage;
    /**
     * The launching intent, reused as the result intent, so the caller gets back its own extras
     * plus DATA and PERCENT.
     */
    private Intent intent;         //接收数据的意图
    private LinearLayout llyout;    //自我评价线性布局 监听触觉设置
    private RichEditor editor;      //自我编辑器
    /**
     * Both maps are rebuilt on every request, so nothing from an earlier request is carried over.
     */
    private HashMap<String,Object> params,resumeParams;   //请求参数
    /**
     * Decoded evaluation from the server. It stays null until a load succeeds, so a confirm
     * pressed before that never matches it and always submits.
     */
    private String originalContent;   //原始内容
    /**
     * True when the caller opens an existing entry for editing. It decides whether the text is
     * loaded first, whether an unchanged text is skipped, and which toasts appear.
     */
    private boolean sign; //标志位

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myself_evaluate);
        initViews();   //初始化视图
        initData();   //初始化数据
        initLinstener();   //初始化监听事件
    }
    /**
     * 初始化视图
     */
    public void initViews() {
        titleText=(TextView) findViewById(R.id.tv_head_with_btn_center);
        backImage=(ImageView) findViewById(R.id.image_online_back);
        rightText=(TextView) findViewById(R.id.tv_head_with_btn_right);
        editor=(RichEditor) findViewById(R.id.et_myself_evaluate);   //实例化自我评价编辑器
        wordText=(TextView) findViewById(R.id.tv_num_before);  //字数textView
        llyout=(LinearLayout)findViewById(R.id.ll_myself_evaluate);   //实例化自我评价线性头布局
    }

    /**
     * 初始化数据
     */
    public void initData() {
        titleText.setText("自我评价");   //设置头标题
        rightText.setText("完成");   //设置完成文字
        intent=getIntent();   //获取意图
        sign = intent.getBooleanExtra("sign",false);   //获取标志位
        if(sign){   //如果有标志位，则为编辑此项
            // This file name must match the one set in submitEvaluation so both read the same
            // stored resumeId.
            SharedPreferencesUtils.setFileName(getString(R.string.share_info_message));
            // When no id was stored, the default empty string is sent as the id.
            String resumeId = (String) SharedPreferencesUtils.get(MyselfEvaluateActivity.this, "resumeId", "");   //获取简历id
            loadResume(resumeId);  //开始加载个人自我评价信息
        }
        editor.setEditorHeight(AppConfig.editorHeight);//设置编辑器高度
        editor.setPlaceholder("请输入自我评价...");   //设置提示文字
    }

    /**
     * 初始化事件监听
     */
    public void initLinstener() {
        backImage.setOnClickListener(this);   //返回键事件
        editor.setOnTextChangeListener(this);   //编辑器事件
        rightText.setOnClickListener(this);   //确认事件
        llyout.setOnTouchListener(this);    //线性布局事件监听
    }
    /**
     * 点击事件
     * @param v view
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_online_back://返回键事件
                finish();
                break;
            case R.id.tv_head_with_btn_right://确认事件
                // The HTML is trimmed before it is compared with originalContent, which is stored
                // untrimmed.
                String content = editor.getHtml().toString().trim();   //获取编辑器内容
                if(sign){
                    if(content.equals(originalContent)){
                        finish();
                    }else{
                        submitEvaluation(content);
                    }
                }else {
                    submitEvaluation(content);
                }
                break;
        }
    }

    /**
     * 提交自我评价
     * @param content 内容
     */
    private void submitEvaluation(String content) {
        params = new HashMap<>();
        SharedPreferencesUtils.setFileName(getString(R.string.share_info_message));
        String resumeId = (String) SharedPreferencesUtils.get(MyselfEvaluateActivity.this, "resumeId", "");   //简历id
        // The server reads the resume id from "ri" and the evaluation HTML from "ev".
        params.put("ri",resumeId);
        params.put("ev",content);
        // When offline, only a toast is shown and the screen stays open with its text kept.
        if (NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi.getInstance(this).saveEvaluation(params, new ResponseCallback() {
                @Override
                public void onResponse(BaseResponse response) {
                    // A null response or any other response type leaves the screen open with no
                    // result set.
                    if (response != null && response instanceof EvaluateResponse) {
                        EvaluateResponse evaluateResponse = (EvaluateResponse) response;
                        if(evaluateResponse.isSuccess()){
                            intent.putExtra("DATA", "完整");
                            intent.putExtra("PERCENT",evaluateResponse.getPercent());
                            // On success only an edit shows a toast; on failure only a new entry
                            // does.
                            if(sign) {
                                showToast("修改成功");
                            }
                        }else{
                            intent.putExtra("DATA", "不完整");
                            if(!sign){
                                showToast(getResources().getString(R.string.online_edit_false)); //提交失败
                            }
                        }
                        // Result code 80 is set for both outcomes, so the caller tells them apart
                        // by DATA. PERCENT is present only after a successful save.
                        setResult(80, intent);  //返回上一个界面
                        finish();
                    }
                }
            });
        } else {
            ToastUtils.showNoNetwork(this);
        }
    }

    /**
     * 加载个人自我评价信息
     * @param resumeId 简历id
     */
    private void loadResume(String resumeId) {
        resumeParams = new HashMap<>();
        resumeParams.put("ri", resumeId);   //简历id
        // When offline, the editor stays empty and originalContent stays null, so any later
        // confirm submits.
        if (NetworkUtils.isNetworkAvailable(this)) {
            ResumeApi.getInstance(this).loadEvaluation(resumeParams, new ResponseCallback() {
                @Override
                public void onResponse(BaseResponse response) {
                    if (response != null && response instanceof ResumeEvaluationResponse) {
                        ResumeEvaluationResponse resumeResponse = (ResumeEvaluationResponse) response;
                        if (resumeResponse.isSuccess()) {   //用户信息加载成功
                            originalContent = resumeResponse.getEvaluation();  //自我评价内容
                            try {
                                // Decoding is skipped for empty text. If decoding throws, the raw
                                // server text is kept and shown.
                                if(!TextUtils.isEmpty(originalContent)){
                                //URL解码
                                 originalContent = URLDecoder.decode(originalContent,"UTF-8");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            editor.setHtml(originalContent);   //设置内容
                            // The counter shows the decoded length; for example, a stored "a%20b"
                            // decodes to "a b" and shows 3.
                            wordText.setText("" + originalContent.length());   //显示原有字数
                        }
                    }
                }
            });

        } else {
            ToastUtils.showNoNetwork(MyselfEvaluateActivity.this);   //网络无连接
        }
    }

    /**
     * 监听屏幕的点击事件；若发生点击关闭屏幕键盘
     * @param v view
     * @param event 事件
     * @return 键盘是否被关闭
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
            // Returning false when nothing has focus leaves the touch unconsumed.
            View focus = getCurrentFocus();
            if (focus == null) {
                return false;
            }
            //关闭键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // The touch is consumed only when the hide request returns true.
            return imm.hideSoftInputFromWindow(focus.getWindowToken(),0);
    }

    /**
     * 监听是否发生输入事件
     * @param text 内容
     */
    @Override
    public void onTextChanged(String text) {
        // The 200 limit applies to the HTML string's length. For example, 205 characters are cut
        // to the first 200, without splitting a tag, and the counter shows the kept length.
        if(text.length()>200){    //超字数进行截取
            showToast("自我评价字数不能超过200");  //弹出提示
            String substring = text.toString().substring(0, 200);   //转换为字符串并截取
            // With no '<' in the kept text, tagStart is -1 and the test below fails. With a '<' at
            // index 195 and no '>' after it, the cut fell inside a tag, so 195 characters are
            // kept.
            int tagStart = substring.lastIndexOf('<');
            if(tagStart > substring.lastIndexOf('>')){
                substring = substring.substring(0, tagStart);
            }
            editor.setHtml(substring);   //只显示截取后的字数
            // This counts the untrimmed kept string, while the other branch counts the trimmed
            // editor HTML.
            wordText.setText("" + substring.length());
            //重新获取焦点
            editor.requestFocus();
        }else{
            // This counts the trimmed editor HTML rather than the passed text, so leading and
            // trailing spaces are not counted.
            int num =editor.getHtml().toString().trim().length();   //获取输入的字数
            wordText.setText(""+num);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start here and page end in onPause bracket each visible period under TAG.
        MobclickAgent.onPageStart(TAG);
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TAG);
        MobclickAgent.onPause(this);
    }

}
