/*
 * Shows one recommended article whose id comes from the launching intent. readArticleId stores the
 * id and starts the load. The callback puts the returned content into the text view. The back
 * button is the only registered click target and closes the screen.
 */
package com.ixnorex.serviceopening.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.bean.ApiResponse;

import per.equal.framework.callback.RequestCallback;
import per.equal.framework.model.BaseModel;
import per.equal.framework.ui.activity.BaseActivity;

//职位室推荐文章
public class ArticleActivity extends BaseActivity implements View.OnClickListener {
    private TextView contentView;
    private TextView titleView;
    private ImageView backButton;

    private int articleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        bindViews();
        readArticleId();
        setListeners();
    }

    public void bindViews() {
        contentView = (TextView) findViewById(R.id.tv_recommend_article);
        titleView = (TextView) findViewById(R.id.tv_head_with_btn_center);
        backButton = (ImageView) findViewById(R.id.image_online_back);
    }

    public void readArticleId() {
        Intent intent = getIntent();
        // A missing extra gives id 0, which is still sent to the server.
        articleId = intent.getIntExtra("articleId", 0);
        loadArticle();
    }


    public void setListeners() {
        backButton.setOnClickListener(this);
        titleView.setText(getString(R.string.position_match_recommend_article));
    }

    private void loadArticle() {
        // The id goes to the server as text, for example 42 becomes "42".
        ResumeApi.getInstance(this).getArticle(articleId + "", new RequestCallback() {
            @Override
            public void onResult(BaseModel response) {
                // Null or any other response type leaves the content view unchanged.
                if (response instanceof ApiResponse) {
                    ApiResponse apiResponse = (ApiResponse) response;
                    contentView.setText(apiResponse.getContent());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is given this listener, so any click here finishes the activity.
        finish();
    }



}
