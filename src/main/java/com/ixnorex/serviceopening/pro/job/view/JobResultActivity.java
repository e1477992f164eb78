/*
 * Shows one recommended article. It reads the article id from the launching intent's "aid" extra,
 * asks the injected JobModel for that article, and writes the returned value into a text view. The
 * layout must be set and views bound before the toolbar and request run. Resume and pause are
 * reported to the analytics agent.
 */
package com.ixnorex.serviceopening.pro.job.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.internal.di.components.DaggerJobComponent;
import com.ixnorex.serviceopening.internal.di.modules.UserModule;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.net.interactor.DefaultSubscriber;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.ixnorex.serviceopening.pro.job.model.JobModel;
import com.ixnorex.serviceopening.pro.login.view.navigator.LoginNavigationBuilder;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

/**
 * 推荐成绩文章
 */

public class JobResultActivity extends BaseActivity {


    @BindView(R.id.tv_recommend_article)
    TextView tvRecommendArticle;

    @Inject
    JobModel jobModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artivle);
        ButterKnife.bind(this);
        // Injection comes before initData, which is the first use of jobModel.
        initLization();
        initToolBar();
        initData();
    }

    private void initLization() {
        DaggerJobComponent.builder()
                .applicationComponent(getApplicationComponent())
                .userModule(new UserModule())
                .build().inject(this);
    }

    private void initData() {
        // getStringExtra returns null when the launching intent carries no "aid" extra.
        String aid = getIntent().getStringExtra("aid");
        RequestParam param = new RequestParam();
        param.init(this);
        param.put("articleId", aid);
        jobModel.article(new ArticleSubscriber(), param);
    }

    private void initToolBar() {
        LinearLayout articleLayout = (LinearLayout) findViewById(R.id.ll_article);
        final LoginNavigationBuilder builder = new LoginNavigationBuilder(this);
        // The left header icon simply finishes this activity.
        builder.setTitile(R.string.user_article).setLeftIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        builder.create(articleLayout);
    }


    @Override
    public void onResume() {
        super.onResume();
        // This is paired with the call in onPause so the analytics agent can time each visible
        // session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Receives the article response. The text is set only when isStatus is true, so a failed
     * response leaves the view unchanged, and errors go only to the base subscriber.
     */
    class ArticleSubscriber extends DefaultSubscriber<NormalBean> {

        @Override
        public void onNext(NormalBean normalBean) {
            super.onNext(normalBean);
            if(normalBean.isStatus()){
                tvRecommendArticle.setText(normalBean.getValue().toString());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    }
}
