/*
 * Lets the user pick welfare tags from a three-column grid filled from `WelfareData`. The grid
 * starts with a short list, and `moreView` expands it once to the full list at a fixed seven-row
 * height. Tags are selected through each bean's status (1 selected, 0 not). `onItemClick` toggles
 * a tag, with at most five selected. `setLabel` and `moreView` mark tags whose names appear in a
 * comma-separated label string, and `getLabel` returns every bean so callers can read the
 * statuses.
 */
package com.ixnorex.serviceopening.pro.job.view;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.WelfareBean;
import com.ixnorex.serviceopening.pro.base.view.BaseFragment;
import com.ixnorex.serviceopening.pro.job.view.adapter.WelfareAdapter;
import com.ixnorex.serviceopening.utils.DensityUtil;
import com.ixnorex.serviceopening.utils.SF;
import com.ixnorex.serviceopening.utils.ToastUtil;
import com.ixnorex.serviceopening.utils.WelfareData;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

/**
 * <p>功能：职位
 * <p>功能：福利
 */
public class JobWelfareFragment extends BaseFragment implements RecyclerArrayAdapter.OnItemClickListener {

    @BindView(R.id.erv_welfare_list_job)
    EasyRecyclerView ervWelfareListJob;
    @BindView(R.id.ll_welfare_more)
    LinearLayout llWelfareMore;
    WelfareAdapter adapter;
    WelfareData welfare;

    @Override
    public int getContentView() {
        return R.layout.fragment_welfare_job;
    }

    @Override
    public void initContentView(View viewContent) {
        ButterKnife.bind(this, viewContent);
        // Three columns, scrolling vertically.
        ervWelfareListJob.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        adapter = new WelfareAdapter(getActivity());
        ervWelfareListJob.addItemDecoration(new DividerGridItemDecoration(getActivity()));
        ervWelfareListJob.setAdapter(adapter);
        welfare = new WelfareData();
        // Only the short list is shown until "more" is tapped.
        List<WelfareBean> beanList = welfare.getShortWelfare();
        adapter.addAll(beanList);
        adapter.setOnItemClickListener(this);
    }

    @OnClick(R.id.ll_welfare_more)
    public void moreView() {
        //列表不足7项时换成完整福利列表
        List<WelfareBean> welfareBeanList = adapter.getAllData();
        // If the current list has fewer than 7 items (for example the short list with 6), it is
        // replaced by the full list; otherwise the current beans are kept.
        if (welfareBeanList == null || welfareBeanList.size() < 7) {
            welfareBeanList = welfare.getWelfare();
        }
        // Matching names from `JobFragment.label` are set to selected, but no status is reset to 0
        // here, so earlier selections stay.
        if (SF.isNotNull(JobFragment.label)) {
            String[] split = JobFragment.label.split(",");
            for (WelfareBean fare : welfareBeanList) {
                for (int i = 0; i < split.length; i++) {
                    String s = split[i];
                    // Matching is exact and case-sensitive, and names not in the list are ignored.
                    if (s.equals(fare.getName())) {
                        fare.setStatus(1);
                    }
                }
            }
        }
        adapter.clear();
        adapter.addAll(welfareBeanList);
        DensityUtil.initialize(getActivity());
        ViewGroup.LayoutParams layoutParams = ervWelfareListJob.getLayoutParams();
        // Sets a fixed height of seven 40dp rows; the pixel value is truncated to int before
        // multiplying by 7.
        layoutParams.height = ((int) DensityUtil.dpTopixels(40)) * 7;
        ervWelfareListJob.setLayoutParams(layoutParams);
        // Hiding the container means the expansion can happen only once.
        llWelfareMore.setVisibility(View.GONE);
    }

    /**
     * 条目点击
     *
     * @param position
     */
    @Override
    public void onItemClick(int position) {
        //最多选择5个标签
        List<WelfareBean> allData = adapter.getAllData();
        // Counts the currently selected tags before deciding whether the tap may select another.
        int num = 0;
        for (WelfareBean fare : allData) {
            if (fare.getStatus() == 1) {
                num++;
            }
        }
        WelfareBean welfareBean = allData.get(position);
        // Below 5 selected, a tap toggles the tag. At 5, tapping a selected tag deselects it
        // (count becomes 4), while tapping an unselected one only shows a toast.
        if (num < 5) {
            if (welfareBean.getStatus() == 0) {
                welfareBean.setStatus(1);
            } else {
                welfareBean.setStatus(0);
            }
        } else {
            if (welfareBean.getStatus() == 1) {
                welfareBean.setStatus(0);
            } else {
                ToastUtil.showToast(getActivity(), R.string.job_welfare_num);
            }
        }
        // The list is cleared and re-added so the grid redraws with the new statuses.
        adapter.clear();
        adapter.addAll(allData);
    }
    /**
     * 获取标签
     */
    public List<WelfareBean> getLabel() {
        // Returns selected and unselected beans alike; callers filter by status 1.
        return adapter.getAllData();
    }

    /**
     * 传入对象设置标签
     *
     * @param label 逗号分隔的标签名
     */
    public void setLabel(String label) {
        // Every status is reset first, so only names in `label` end up selected. The five-tag
        // limit is not applied here.
        if (!SF.isNull(label)) {
            List<WelfareBean> allData = adapter.getAllData();
            for (WelfareBean bean : allData) {
                bean.setStatus(0);
            }
            String[] split = label.split(",");
            for (WelfareBean fare : allData) {
                for (int i = 0; i < split.length; i++) {
                    String s = split[i];
                    if (s.equals(fare.getName())) {
                        fare.setStatus(1);
                    }
                }
            }
            adapter.clear();
            adapter.addAll(allData);
        }
    }
}
