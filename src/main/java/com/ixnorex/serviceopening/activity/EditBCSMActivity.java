/*
 * Edits a plain-text field of at most 200 characters and hands it back to the caller. The starting
 * text comes from the bcsm extra. onTextChanged enforces the limit, updates the counter and stores
 * the latest text in currentText, which the confirm button returns under the same key with result
 * code 13. Touching the container hides the soft keyboard, and the back button closes with no
 * result.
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
 * 补充说明编辑Activity
 *
 */
public class EditBCSMActivity extends BaseActivity implements TextWatcher,View.OnClickListener,View.OnTouchListener {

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
    /**
     * Assigned only in onTextChanged, so it stays null until the first edit.
     */
    private String currentText;

    private String logTag = "MyselfEvaluateActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gxqm_layout);

        // setupData fills the views bound by initViews. It runs before setupListeners, so loading
        // the starting text does not fire onTextChanged.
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
        initialText = launchIntent.getStringExtra("bcsm");
        // No bcsm extra leaves the field empty and the counter at whatever the layout shows.
        if(initialText != null) {
            editText.setText(initialText);
            countBeforeView.setText(initialText.length()+"");
            // Puts the cursor after the starting text so typing appends to it.
            editText.setSelection(initialText.length());
        }
        titleView.setText("补充说明");
        confirmButton.setText("完成");
        editText.setHint("请输入补充说明...");
        totalCountView.setText("/200");
    }
    public void setupListeners(){
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        container.setOnTouchListener(this);
        editText.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image_online_back:
                finish();
                break;

            case R.id.tv_head_with_btn_right:
                resultIntent = new Intent();
                // Sends the text from the last edit, untrimmed. If nothing was edited, the value
                // is null.
                resultIntent.putExtra("bcsm", currentText);
                // Result code 13 tells the caller an edited value is attached.
                setResult(13, resultIntent);
                finish();
                break;
        }
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // Returns true, consuming the touch, only when a view has focus and the keyboard call
        // reports that it hid the keyboard.
        return focus != null && imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("EditBCSMActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EditBCSMActivity");
        MobclickAgent.onPause(this);
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: pasting until the text is 230 characters long cuts it to the first 200. setText
        // then calls this method again with 200 characters, which takes the else branch, and the
        // lines after it fix the cursor, counter and currentText.
        if(s.length() > 200){
            showToast("补充说明字数不能超过200");
            String str = s.toString().substring(0,200);
            editText.setText(str);
            // After truncation the cursor goes to the end of the text.
            editText.setSelection(str.length());
            countBeforeView.setText(200 + "");
            editText.requestFocus();
            currentText = str;
        }else{
            // The counter counts the trimmed text, so "ab  " shows 2, while currentText keeps the
            // spaces.
            String etContent = editText.getText().toString().trim();
            int numBefore = etContent.length();
            countBeforeView.setText(numBefore + "");
            currentText = s.toString();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
