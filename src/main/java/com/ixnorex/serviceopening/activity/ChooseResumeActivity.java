/*
 * Lets the user choose whether the online or the attachment resume becomes the default, then
 * returns the choice to the caller. initLayout sizes the views from the screen width and sets the
 * starting choice from the stored basic information. The custom horizontal scroll view reports its
 * offset to onScrolled, which shrinks and fades the off-center icon and makes only one icon
 * clickable. Tapping an icon changes selectedType and selectedResume when that resume exists, and
 * the finish button returns both with result code 200.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.customview.ChooseResumeHScrollView;

import per.equal.framework.config.PositionApplication;
import per.equal.framework.ui.activity.BaseActivity;

public class ChooseResumeActivity extends BaseActivity implements View.OnClickListener,
        ChooseResumeHScrollView.ScrollListener {
    //投递简历界面中投递更改简历页面

    private ImageView onlineIcon,attachmentIcon,backButton;
    private TextView onlineLabel,attachmentLabel,titleView;
    private RelativeLayout firstContainer,secondContainer;
    private ChooseResumeHScrollView scrollView;
    /**
     * Width in pixels; onScrolled uses half of it as the full scroll distance.
     */
    private int screenWidth;
    private Button finishButton;
    /**
     * Set on every icon tap, whether or not the resume for that icon exists.
     */
    private boolean isOnlineSelected = true;
    /**
     * 1 for online, 2 for attachment; otherwise the stored resume type, or 0 when there is no
     * basic information.
     */
    private int selectedType;
    private String selectedResume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_resume);
        bindViews();
        initLayout();
        setListeners();
    }

    public void bindViews(){
        titleView = (TextView) findViewById(R.id.tv_hupin_head_blue);
        backButton = (ImageView) findViewById(R.id.image_hupin_back_blue);
        firstContainer = (RelativeLayout) findViewById(R.id.container1);
        secondContainer = (RelativeLayout) findViewById(R.id.container2);
        onlineIcon = (ImageView) findViewById(R.id.image1);
        attachmentIcon = (ImageView) findViewById(R.id.image2);
        onlineLabel = (TextView) findViewById(R.id.view1);
        attachmentLabel = (TextView) findViewById(R.id.view2);
        scrollView = (ChooseResumeHScrollView) findViewById(R.id.scrollView);
        finishButton = (Button)findViewById(R.id.btn_finish);
    }

    public void initLayout(){
        WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        mWindowManager.getDefaultDisplay().getMetrics(mDisplayMetrics); //获取当前屏幕的宽度和高度
        screenWidth = mDisplayMetrics.widthPixels;

        ViewGroup.LayoutParams lp = finishButton.getLayoutParams();
        // Example: a screen 1080 px wide gives 7560 / 11 = 687 px for the finish button.
        lp.width = screenWidth*7/11;
        finishButton.setLayoutParams(lp);


        // Each container is a square of half the screen, for example 540 px on a 1080 px screen.
        setViewSize(firstContainer,screenWidth/2,screenWidth/2);
        setViewSize(secondContainer,screenWidth/2,screenWidth/2);
        setViewSize(onlineIcon,screenWidth/2,screenWidth/2);
        // The attachment icon starts 100 px smaller and half transparent, which matches the
        // onScrolled result at distance 0.
        setViewSize(attachmentIcon,screenWidth/2-100,screenWidth/2-100);

        attachmentIcon.setAlpha(0.5f);
        // Labels are a quarter of the screen wide and half of it tall, for example 270 by 540 on a
        // 1080 px screen.
        setViewSize(onlineLabel,screenWidth/4,screenWidth/2);
        setViewSize(attachmentLabel,screenWidth/4,screenWidth/2);

        // Without basic information, selectedType stays 0, selectedResume stays null and the icons
        // keep their layout images.
        if (PositionApplication.getInstance().getMyBasicInformation() != null) {
            selectedType = PositionApplication.getInstance().getMyBasicInformation().getResumeType();
            if (selectedType == 1) {
                selectedResume = PositionApplication.getInstance().getMyBasicInformation().getOnlineResumeId();
                onlineIcon.setImageResource(R.drawable.online);
                attachmentIcon.setImageResource(R.drawable.attachment_hover);
            } else if (selectedType == 2) {
                selectedResume = PositionApplication.getInstance().getMyBasicInformation().getAttachmentResumeId();
                onlineIcon.setImageResource(R.drawable.online_hover);
                attachmentIcon.setImageResource(R.drawable.attachment);
                // Only the attachment case moves the scroll view at start.
                scrollView.scrollToCenter();
            } else {
                // Any other type sends the text "0" as the resume and shows both icons in their
                // hover images.
                selectedResume = "0";//默认
                attachmentIcon.setImageResource(R.drawable.attachment_hover);
                onlineIcon.setImageResource(R.drawable.online_hover);
            }
        }
        onlineIcon.setFocusable(true);

        titleView.setText("选择默认简历");
    }

    public void setListeners(){
        scrollView.setListener(this);
        onlineIcon.setOnClickListener(this);
        attachmentIcon.setOnClickListener(this);
        backButton.setOnClickListener(this);
        finishButton.setOnClickListener(this);
    }

    private void setViewSize(View v,int width,int height){
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        lp.width = width;
        lp.height = height;
        v.setLayoutParams(lp);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.image1:
                if ((PositionApplication.getInstance().getMyBasicInformation() != null &&
                        !"null".equals(PositionApplication.getInstance().getMyBasicInformation().getOnlineResumeId()))) {
                    onlineIcon.setImageResource(R.drawable.online);
                    attachmentIcon.setImageResource(R.drawable.attachment_hover);
                    selectedResume = PositionApplication.getInstance().getMyBasicInformation().getOnlineResumeId();
                    selectedType = 1;
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.online_resume_message), Toast.LENGTH_SHORT).show();
                }
                isOnlineSelected = true;
                break;
            case R.id.image2:
                if ((PositionApplication.getInstance().getMyBasicInformation() != null &&
                        !"null".equals(PositionApplication.getInstance().getMyBasicInformation().getAttachmentResumeId()))) {
                    attachmentIcon.setImageResource(R.drawable.attachment);
                    onlineIcon.setImageResource(R.drawable.online_hover);
                    selectedType = 2;
                    selectedResume = PositionApplication.getInstance()
                            .getMyBasicInformation().getAttachmentResumeId();

                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.on_web_upload_defaultresume), Toast.LENGTH_SHORT).show();
                }
                isOnlineSelected =false;
                break;

            case R.id.btn_finish:
                Intent intent = new Intent();
                intent.putExtra("RESUME",selectedResume);
                // The type is sent as text, for example "2". If nothing was chosen and there is no
                // basic information, RESUME is null and RESUMES is "0".
                intent.putExtra("RESUMES","" +selectedType);
                // Callers must check for result code 200 to read the extras.
                setResult(200,intent);
                finish();
                break;
            case R.id.image_hupin_back_blue:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onScrolled(int distance) {
        // ratio is the scroll offset as a share of half the screen. On a 1080 px screen, distance
        // 270 gives 0.5, so both icons become 490 px with alpha 0.75. Distance 540 gives 1, so
        // online becomes 440 px with alpha 0.5 and attachment becomes 540 px with alpha 1.
        float ratio = distance /(float)(screenWidth/2);

        setViewSize(onlineIcon,(int)(screenWidth/2 -ratio*100),
                (int)(screenWidth/2-ratio*100));
        onlineIcon.setAlpha((float) (1 - 0.5*ratio));

        setViewSize(attachmentIcon,(int)(screenWidth/2-(1-ratio)*100),
                (int)(screenWidth/2-(1-ratio)*100));
        attachmentIcon.setAlpha((float) (1-0.5*(1-ratio)));

        //按钮可点击
        if (distance == 0){
            // Only an offset of exactly 0 makes the online icon clickable; any other offset hands
            // clicks to the attachment icon.
            attachmentIcon.setClickable(false);
            onlineIcon.setClickable(true);
        }else{
            onlineIcon.setClickable(false);
            attachmentIcon.setClickable(true);
        }
    }



    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ChooseResumeActivity");
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ChooseResumeActivity");
        MobclickAgent.onPause(this);
    }
}
