/*
 * Position tab on BaseFragment that serves as its presenter's DetailView. initData builds a
 * PosDetailPresenter over a HomeCase from HomeCases, registers this tab as its view and calls
 * load, which sends the positionId argument as "id". The loading and error callbacks go to the
 * shared DetailStates, whose error text runs load again on a tap. viewDetail fills every field
 * from the reply's vo object. onDestroyView destroys the presenter before the view is released.
 */
package com.ixnorex.serviceopening.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.DetailBean;
import com.ixnorex.serviceopening.bean.NormalBean;
import com.ixnorex.serviceopening.image.AsyncImageLoader;
import com.ixnorex.serviceopening.net.impl.RequestParam;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;
import com.ixnorex.serviceopening.pro.home.model.PosDetailModel;
import com.ixnorex.serviceopening.pro.home.presenter.PosDetailPresenter;
import com.ixnorex.serviceopening.pro.home.view.views.DetailView;
import com.ixnorex.serviceopening.utils.SF;

/**
 * 职位详情页签: 参数 "positionId" (long). 职位名称, 月薪, 公司, 要求, 职位诱惑, 福利, 描述, 要求和工作地址,
 * 数据同职位详情页 (/position/detail.json).
 */
public class PositionDetailFragment extends BaseFragment implements DetailView {
    private ImageView logoView;
    private TextView nameView;
    private TextView salaryView;
    private TextView companyView;
    private TextView requireView;
    private TextView temptationView;
    private TextView labelsView;
    private TextView descriptionView;
    private TextView requirementView;
    private TextView addressView;
    private View contentView;
    /**
     * load reads presenter from DetailStates, so it relies on initData having called start first.
     */
    private final DetailStates<PosDetailPresenter> states = new DetailStates<PosDetailPresenter>() {
        @Override
        void load() {
            Bundle args = getArguments();
            // Without arguments the request is sent for position 0.
            long positionId = args == null ? 0 : args.getLong("positionId");
            RequestParam param = new RequestParam();
            param.init(getActivity());
            param.put("id", positionId + "");
            presenter.detailInfo(param);
        }
    };

    @Override
    public int getContentView() {
        return R.layout.fragment_position_detail;
    }

    @Override
    public void initContentView(View viewContent) {
        logoView = (ImageView) viewContent.findViewById(R.id.iv_position_detail_logo);
        nameView = (TextView) viewContent.findViewById(R.id.tv_position_detail_name);
        salaryView = (TextView) viewContent.findViewById(R.id.tv_position_detail_salary);
        companyView = (TextView) viewContent.findViewById(R.id.tv_position_detail_company);
        requireView = (TextView) viewContent.findViewById(R.id.tv_position_detail_require);
        temptationView = (TextView) viewContent.findViewById(R.id.tv_position_detail_temptation);
        labelsView = (TextView) viewContent.findViewById(R.id.tv_position_detail_labels);
        descriptionView = (TextView) viewContent.findViewById(R.id.tv_position_detail_description);
        requirementView = (TextView) viewContent.findViewById(R.id.tv_position_detail_requirement);
        addressView = (TextView) viewContent.findViewById(R.id.tv_position_detail_address);
        // Besides finding the two views, bind installs the tap-to-retry on the error text.
        states.bind(viewContent, R.id.pb_position_detail, R.id.tv_position_detail_error);
        contentView = viewContent.findViewById(R.id.ll_position_detail_content);
    }

    @Override
    public void initData() {
        // start destroys any earlier presenter first. setView is called on the new presenter
        // before load sends the request.
        states.start(new PosDetailPresenter(new PosDetailModel(HomeCases.create(getActivity())))).setView(this);
        states.load();
    }

    @Override
    public void viewDetail(DetailBean detail) {
        // A reply arriving after the view is destroyed is dropped, since the fields point into a
        // released layout.
        if (getView() == null) {
            return;
        }
        // A missing bean, value or vo, or a false status, shows the retry text and does not make
        // the content visible.
        if (detail == null || !detail.isStatus() || detail.getValue() == null || detail.getValue().getVo() == null) {
            showError();
            return;
        }
        DetailBean.ValueBean.VoBean vo = detail.getValue().getVo();
        // Content is made visible only for a good reply. Every field below is written each time,
        // so a reply after a retry replaces all earlier text.
        contentView.setVisibility(View.VISIBLE);
        nameView.setText(SF.sf(vo.getPositionName()));
        salaryView.setText(SF.sf(vo.getSalaryName()));
        companyView.setText(SF.sf(vo.getShortName()));
        // Parts failing SF.isNotNull are dropped. For example, city "A", experience "B", degree
        // "C" and nature "D" give "A | B | C | D".
        requireView.setText(DetailStates.join(vo.getCityName(), vo.getExperienceName(), vo.getDegreesName(), vo.getWorkNatureName()));
        // When there is no temptation text the field is set empty, so the prefix never appears
        // alone.
        temptationView.setText(SF.isNotNull(vo.getTemptation()) ? "职位诱惑: " + vo.getTemptation() : "");
        // Commas become two spaces, so "x,y,z" shows as "x  y  z".
        labelsView.setText(SF.isNotNull(vo.getLabel()) ? vo.getLabel().replace(",", "  ") : "");
        // The text is parsed by Html.fromHtml, so tags in the description and requirement render
        // as formatting rather than showing as literal text.
        descriptionView.setText(Html.fromHtml(SF.sf(vo.getDesContent())));
        requirementView.setText(Html.fromHtml(SF.sf(vo.getReqContent())));
        addressView.setText(SF.sf(vo.getWorkAddr()));
        // A blank logo URL cancels any pending load and leaves the current image in place.
        new AsyncImageLoader(getActivity()).displayImage(logoView, vo.getLogoUrl());
    }

    /**
     * Does nothing, so normal-bean replies do not change this tab.
     */
    @Override
    public void viewNormal(NormalBean normalBean) {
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
