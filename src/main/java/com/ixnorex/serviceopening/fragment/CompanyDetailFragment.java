/*
 * Company tab that extends CpInfoFragment and serves as its presenter's NewDetailView. initData
 * builds a CpDetailPresenter over a HomeCase from HomeCases, registers this tab as its view and
 * calls load. load sends the companyId argument as "cid" and "hrId" as "0". The loading and error
 * callbacks drive the DetailStates progress bar and error text, and a tap on the error text runs
 * load again. viewNewDetail fills the header and passes the value to the inherited part.
 * onDestroyView destroys the presenter before the view is released.
 */
package com.ixnorex.serviceopening.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.NewDetailBean;
import com.ixnorex.serviceopening.image.AsyncImageLoader;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.home.model.PcDetailModel;
import com.ixnorex.serviceopening.pro.home.presenter.CpDetailPresenter;
import com.ixnorex.serviceopening.pro.home.view.CpInfoFragment;
import com.ixnorex.serviceopening.pro.home.view.views.NewDetailView;
import com.ixnorex.serviceopening.utils.SF;

/**
 * 公司详情页签: 参数 "companyId" (long). 公司名称, logo, 行业 / 融资 / 规模, 在招职位数,
 * 以及公司详情页 ({@link CpInfoFragment}) 的地址, 介绍, 产品, 历程和相册.
 */
public class CompanyDetailFragment extends CpInfoFragment implements NewDetailView {
    private ImageView logoView;
    private TextView nameView;
    private TextView infoView;
    private TextView positionNumView;
    private View contentView;
    /**
     * The anonymous subclass supplies load and reads presenter from DetailStates. start must
     * therefore have run first, or load would reach a null presenter.
     */
    private final DetailStates<CpDetailPresenter> states = new DetailStates<CpDetailPresenter>() {
        @Override
        void load() {
            Bundle args = getArguments();
            // Without arguments the request is sent for company 0.
            long companyId = args == null ? 0 : args.getLong("companyId");
            RequestParam param = new RequestParam();
            param.init(getActivity());
            // Both values go out as strings; hrId is always "0" from this tab.
            param.put("cid", companyId + "");
            param.put("hrId", "0");
            presenter.pcDetailData(param);
        }
    };

    @Override
    public int getContentView() {
        return R.layout.fragment_company_detail;
    }

    @Override
    public void initContentView(View viewContent) {
        // The CpInfoFragment version runs first, then this tab looks up its own header views in
        // the same layout.
        super.initContentView(viewContent);
        logoView = (ImageView) viewContent.findViewById(R.id.iv_company_detail_logo);
        nameView = (TextView) viewContent.findViewById(R.id.tv_company_detail_name);
        infoView = (TextView) viewContent.findViewById(R.id.tv_company_detail_info);
        positionNumView = (TextView) viewContent.findViewById(R.id.tv_company_detail_positions);
        // Besides finding the two views, bind installs the tap-to-retry on the error text.
        states.bind(viewContent, R.id.pb_company_detail, R.id.tv_company_detail_error);
        contentView = viewContent.findViewById(R.id.ll_company_detail_content);
    }

    @Override
    public void initData() {
        // start destroys any earlier presenter before storing the new one, so a repeated initData
        // leaves no old presenter alive. setView is called on the returned presenter before load
        // sends the request.
        states.start(new CpDetailPresenter(new PcDetailModel(HomeCases.create(getActivity())))).setView(this);
        states.load();
    }

    @Override
    public void viewNewDetail(NewDetailBean detailBean) {
        // A reply arriving after the view is destroyed is dropped, since the fields point into a
        // released layout.
        if (getView() == null) {
            return;
        }
        // A null bean, a false status or a null value all count as failure. Each shows the retry
        // text and leaves the content unchanged.
        if (detailBean == null || !detailBean.isStatus() || detailBean.getValue() == null) {
            showError();
            return;
        }
        NewDetailBean.ValueBean value = detailBean.getValue();
        contentView.setVisibility(View.VISIBLE);
        // Hands the whole value to the inherited CpInfoFragment part. The lines after it fill only
        // this tab's header.
        setData(value);
        nameView.setText(SF.sf(value.getCompanyName()));
        // Parts that fail SF.isNotNull are skipped. For example, industry "A", a missing financing
        // name and scale "B" give "A | B".
        infoView.setText(DetailStates.join(value.getSignoryName(), value.getFinancingName(), value.getScaleName()));
        // The raw count is concatenated with the fixed suffix, with no formatting of its own.
        positionNumView.setText(value.getHotPositionNum() + "个职位正在热招");
        // A new loader is made per reply. A blank logo URL cancels any pending load and leaves
        // whatever image the view already shows.
        new AsyncImageLoader(getActivity()).displayImage(logoView, value.getLogoUrl());
    }

    @Override
    public void showLoading() {
        states.showLoading(true);
    }

    @Override
    public void hideLoading() {
        states.showLoading(false);
    }

    @Override
    public void showError() {
        states.showError();
    }

    @Override
    public void onDestroyView() {
        // The presenter is destroyed before the superclass tears down the view.
        states.destroy();
        super.onDestroyView();
    }
}
