/*
 * Edits project-description HTML in a RichEditor, starting from the xmjs extra and returning the
 * trimmed markup under that key with result code 13. onTextChanged cuts any content beyond
 * ConstData.PROJECT_INTRODUCE_LENGTH at a point that does not split a tag, then updates the
 * counter. The counted length includes tags, so formatting uses up part of the limit.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.customview.RichEditor;
import com.ixnorex.serviceopening.utils.ConstData;

import per.equal.framework.config.AppConfig;
import per.equal.framework.ui.activity.BaseActivity;

/**
 * 项目介绍编辑Activity
 *
 */
public class EditXMJSActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener, RichEditor.OnTextChangeListener {

    private ImageView backButton;
    private TextView confirmButton;
    private TextView titleView;
    private TextView totalCountView;
    private TextView countBeforeView;
    private RichEditor editor;
    private LinearLayout container;
    private Intent launchIntent;
    private Intent resultIntent;
    private String initialHtml;

    private String logTag = "MyselfEvaluateActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myself_evaluate);
        initViews();
        setupData();
        setupListeners();
    }

    public void initViews(){
        titleView = (TextView) findViewById(R.id.tv_head_with_btn_center);
        totalCountView = (TextView) findViewById(R.id.tv_total_num);
        backButton = (ImageView) findViewById(R.id.image_online_back);
        confirmButton = (TextView) findViewById(R.id.tv_head_with_btn_right);
        editor = (RichEditor) findViewById(R.id.et_myself_evaluate);
        countBeforeView = (TextView) findViewById(R.id.tv_num_before);
        container = (LinearLayout) findViewById(R.id.ll_myself_evaluate);
    }
    public void setupData(){
        launchIntent = getIntent();
        // Requires the xmjs extra; a missing one makes the length call two lines below throw.
        initialHtml = launchIntent.getStringExtra("xmjs");
        editor.setHtml(initialHtml);
        // This starting count includes tags and is not trimmed, unlike the counts taken after
        // edits.
        countBeforeView.setText(initialHtml.length()+"");
        titleView.setText("项目介绍");
        confirmButton.setText("完成");
        editor.setPlaceholder("请输入项目介绍...");
        totalCountView.setText("/1000");
        // Uses the same shared editor height from AppConfig as the work-experience screen.
        editor.setEditorHeight(AppConfig.editorHeight);
    }
    public void setupListeners(){
        backButton.setOnClickListener(this);
        editor.setOnTextChangeListener(this);
        confirmButton.setOnClickListener(this);
        container.setOnTouchListener(this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_online_back:
                finish();
                break;

            case R.id.tv_head_with_btn_right:
                // Trims before returning, so the caller gets the markup without surrounding
                // whitespace.
                String content = editor.getHtml().trim();
                resultIntent = new Intent();
                resultIntent.putExtra("xmjs", content);
                // Result code 13 tells the caller the edited markup is in the intent.
                setResult(13, resultIntent);
                finish();
                break;
        }
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Consumes the touch only when a focused view exists and the keyboard call reports it was
        // hidden.
        return focus != null && imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
    // Called by the editor whenever its HTML content changes.
    @Override
    public void onTextChanged(String html) {
        if(html.length() > ConstData.PROJECT_INTRODUCE_LENGTH){
            showToast("项目介绍字数不能超过1000");
            // Keeps at most the first 1000 characters of the markup, without splitting a tag.
            String str = html.substring(0, ConstData.PROJECT_INTRODUCE_LENGTH);
            // Example: if the cut markup ends with "</b><i", the last '<' follows the last '>', so
            // "<i" is removed. If the cut ends right after a '>', nothing more is removed.
            int tagStart = str.lastIndexOf('<');
            if(tagStart > str.lastIndexOf('>')){
                str = str.substring(0, tagStart);
            }
            editor.setHtml(str);
            // The counter reflects the length after the partial-tag cut, not the full limit.
            countBeforeView.setText(str.length() + "");
            editor.requestFocus();
        }else{
            // Reads back the editor's HTML and trims it, so whitespace-only padding does not
            // count.
            String etContent = editor.getHtml().trim();
            int numBefore = etContent.length();
            countBeforeView.setText(numBefore + "");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("EditXMJSActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EditXMJSActivity");
        MobclickAgent.onPause(this);
    }
}
