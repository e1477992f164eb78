/*
 * Shows a company's detail sections from one NewDetailBean.ValueBean. setData shows or hides the
 * address, introduction, products, development courses and photo album sections according to the
 * bean, and fills each visible one. Photos go into a ConvenientBanner; the back and next arrows
 * move it one page at a time, and it turns on its own while the fragment is resumed. setData needs
 * the views that initContentView binds.
 */
package com.ixnorex.serviceopening.pro.home.view;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.NewDetailBean;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;
import com.ixnorex.serviceopening.pro.home.view.viewholder.NetworkImageHolderView;
import com.ixnorex.serviceopening.utils.SF;

import java.util.List;

public class CpInfoFragment extends BaseFragment {
    @BindView(R.id.pv_info_cp)
    ProductView pvInfoCp;
    @BindView(R.id.ll_product_layout)
    LinearLayout llProductLayout;
    @BindView(R.id.dv_devel_cp_detail)
    DevelView dvDevelCpDetail;
    @BindView(R.id.ll_devel_layout)
    LinearLayout llDevelLayout;
    @BindView(R.id.ll_address_layout)
    LinearLayout llAddressLayout;
    @BindView(R.id.tv_address_compony_pc_detail)
    TextView tvAddressComponyPcDetail;
    @BindView(R.id.tv_introduce_pc_detail)
    TextView tvIntroducePcDetail;
    @BindView(R.id.ll_introduce_layout)
    LinearLayout llIntroduceLayout;
    @BindView(R.id.ll_photo_layout)
    LinearLayout llPhotoLayout;
    @BindView(R.id.cb_banner_cp)
    ConvenientBanner convenientBanner;
    /**
     * Holds the album list handed to the banner; widgetClick reads its size to wrap from the first
     * photo back to the last.
     */
    List<NewDetailBean.ValueBean.AlbumsBean> albums;
    @BindView(R.id.iv_photo_back_cp)
    ImageView photoBack;
    @BindView(R.id.iv_photo_next_cp)
    ImageView photoNext;

    @Override
    public int getContentView() {
        return R.layout.fragment_cp_info;
    }

    @Override
    public void initContentView(View viewContent) {
        ButterKnife.bind(this, viewContent);
    }

    public void setData(NewDetailBean.ValueBean info) {
        // The address section appears only when an address with non-empty content exists. addrFlag
        // then decides whether the area's full name is placed directly before the content, with no
        // separator.
        if (info.getAddr() != null && info.getAddr().getContent() != null && !SF.isNull(info.getAddr().getContent())) {
            llAddressLayout.setVisibility(View.VISIBLE);
            if (info.isAddrFlag()) {
                tvAddressComponyPcDetail.setText(SF.sf(info.getAddr().getRvo().getAreaFullName()) + SF.sf(info.getAddr().getContent()));
            } else {
                tvAddressComponyPcDetail.setText(SF.sf(info.getAddr().getContent()));
            }
        } else {
            llAddressLayout.setVisibility(View.GONE);
        }
        // Only the hiding branches set visibility, so the introduction, product and course
        // sections rely on their initial layout visibility when shown.
        if (SF.isNotNull(info.getIntroduction())) {
            tvIntroducePcDetail.setText(Html.fromHtml(SF.sf(info.getIntroduction())));
        } else {
            llIntroduceLayout.setVisibility(View.GONE);
        }
        if (info.isProductFlag()) {
            pvInfoCp.setProducts(info.getProducts());
        } else {
            llProductLayout.setVisibility(View.GONE);
        }
        if (info.isCompanyDeveCourseFlag()) {
            dvDevelCpDetail.setDevels(info.getCourses());
        } else {
            llDevelLayout.setVisibility(View.GONE);
        }
        // A null or empty album list hides the photo section. Otherwise the list is kept for the
        // arrows and passed to the banner, which builds its page holders through the creator.
        if (info.getAlbums() == null || info.getAlbums().size() == 0) {
            llPhotoLayout.setVisibility(View.GONE);
        } else {
            albums = info.getAlbums();
            llPhotoLayout.setVisibility(View.VISIBLE);
            convenientBanner.setPages(new CBViewHolderCreator<NetworkImageHolderView>() {
                @Override
                public NetworkImageHolderView createHolder() {
                    return new NetworkImageHolderView();
                }
            }, albums);
        }
    }

    @OnClick({R.id.iv_photo_back_cp, R.id.iv_photo_next_cp})
    public void widgetClick(View view) {
        // Back at position 0 wraps to the last photo: with 4 photos it goes from 0 to 3, and from
        // 2 to 1. Next always requests position + 1, with no bound check here.
        int postion = 0;
        postion = convenientBanner.getCurrentItem();
        switch (view.getId()) {
            case R.id.iv_photo_back_cp:
                if (postion > 0) {
                    convenientBanner.setcurrentitem(postion - 1);
                } else {
                    convenientBanner.setcurrentitem(albums.size() - 1);
                }
                break;
            case R.id.iv_photo_next_cp:
                convenientBanner.setcurrentitem(postion + 1);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Automatic turning, with an interval of 5000 milliseconds, runs only between onResume and
        // onPause.
        convenientBanner.startTurning(5000);
    }

    @Override
    public void onPause() {
        super.onPause();
        convenientBanner.stopTurning();
    }
}
