/*
 * Edits a plain-text field of at most 25 characters that starts from the gxqm extra and returns it
 * under the same key with result code 13. onTextChanged cuts longer input and keeps the counter in
 * step. The confirm button reads the field at that moment instead of tracking edits. Touching the
 * container hides the soft keyboard, and the back button leaves with no result.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;

import per.equal.framework.ui.activity.BaseActivity;

/**
 * 个性签名编辑Activity
 *
 */
public class EditGXQMActivity extends BaseActivity implements TextWatcher,View.OnClickListener,View.OnTouchListener {

    private ImageView backButton;
    private TextView confirmButton;
    private TextView titleView;
    private TextView totalCountView;
    private TextView countBeforeView;
    private EditText editText;
    private LinearLayout container;
    private Intent launchIntent;
    private Intent resultIntent;
    private String initialText;

    private String logTag = "MyselfEvaluateActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gxqm_layout);

        // setupData needs the bound views, and it runs before the text listener is added, so
        // setting the starting text does not trigger the length check.
        initViews();
        setupData();
        setupListeners();
    }

    public void initViews(){
        titleView = (TextView) findViewById(R.id.tv_head_with_btn_center);
        totalCountView = (TextView) findViewById(R.id.gxqm_tv_total_num);
        backButton = (ImageView) findViewById(R.id.image_online_back);
        confirmButton = (TextView) findViewById(R.id.tv_head_with_btn_right);
        editText = (EditText) findViewById(R.id.gxqm_et_myself_evaluate);
        countBeforeView = (TextView) findViewById(R.id.gxqm_tv_num_before);
        container = (LinearLayout) findViewById(R.id.gxqm_ll_myself_evaluate);
    }
    public void setupData(){
        launchIntent = getIntent();
        initialText = launchIntent.getStringExtra("gxqm");
        // With no gxqm extra, the field starts empty.
        if(initialText != null) {
            editText.setText(initialText);
            countBeforeView.setText(initialText.length()+"");
            // Places the cursor at the end of the starting text.
            editText.setSelection(initialText.length());
        }
        titleView.setText("个性签名");
        confirmButton.setText("完成");
        editText.setHint("请输入个性签名...");
        // This screen shares its layout with EditBCSMActivity; only the labels and the limit
        // differ.
        totalCountView.setText("/25");
    }
    public void setupListeners(){
        backButton.setOnClickListener(this);
        editText.addTextChangedListener(this);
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
                // Trims the field at confirm time, so leading and trailing spaces never reach the
                // caller. Confirming without any edit returns the trimmed starting text.
                String content = editText.getText().toString().trim();
                resultIntent = new Intent();
                resultIntent.putExtra("gxqm", content);
                // Result code 13 marks that a value is attached.
                setResult(13, resultIntent);
                finish();
                break;
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: typing a 26th character cuts the text back to its first 25. setText re-enters
        // this method with 25 characters, which takes the else branch.
        if(s.length() > 25){
            showToast("个性签名字数不能超过25");
            String str = s.toString().substring(0,25);
            editText.setText(str);
            countBeforeView.setText(25 + "");
            editText.requestFocus();
            // setText leaves the cursor at the start, so it is moved back to the end here.
            editText.setSelection(str.length());
        }else{
            // Counts the trimmed text, so trailing spaces do not show in the counter.
            String etContent = editText.getText().toString().trim();
            int numBefore = etContent.length();
            countBeforeView.setText(numBefore + "");
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Consumes the touch only when a focused view exists and the keyboard was actually hidden.
        return focus != null && imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("EditGXQMActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EditGXQMActivity");
        MobclickAgent.onPause(this);
    }
}
