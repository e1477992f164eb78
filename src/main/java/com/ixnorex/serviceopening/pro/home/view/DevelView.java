/*
 * Renders a list of course milestone entries as stacked rows built from one item layout, each row
 * showing milestone, title and content text. setDevels clears the container and picks a mode. With
 * more than two entries, only the first two rows are shown, and the second row carries a clickable
 * "more" area that re-renders every entry. With two or fewer entries, all of them are shown at
 * once. getView builds each row and decides whether its "more" area is live.
 */
package com.ixnorex.serviceopening.pro.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.bean.NewDetailBean;
import com.ixnorex.serviceopening.utils.SF;

import java.util.List;

public class DevelView extends LinearLayout {

    private Context context;

    public DevelView(Context context) {
        this(context, null);
    }

    public DevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DevelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;

    }

    /**
     * Rows are rebuilt from scratch on every call, so a second call replaces the rows instead of
     * appending to them. Example: five entries give two rows until the second row's more area is
     * tapped, then five rows. An empty list leaves the view empty.
     */
    public void setDevels (List<NewDetailBean.ValueBean.CoursesBean> developments) {

        removeAllViews();
        if (developments.size() > 2) {
            initTwoView(developments);
        } else {
            initAllViews(developments);
        }

    }

    /**
     * 只显示两个的时候
     * @param developments
     */
    private void initTwoView(List<NewDetailBean.ValueBean.CoursesBean> developments) {

        View view1 = getView(developments, 0, false);
        addView(view1);

        View view2 = getView(developments, 1, true);
        addView(view2);
    }

    /**
     * 显示所有的时候
     * @param developments
     */
    private void initAllViews (List<NewDetailBean.ValueBean.CoursesBean> developments) {

        // Cleared again because this also runs from the more click while the two collapsed rows
        // are still attached; without it the full list would be added after them.
        removeAllViews();

        for (int i = 0; i < developments.size(); i++) {

            View view = getView(developments, i, false);
            addView(view);
        }
    }

    /**
     * The row is inflated without a parent and returned for the caller to add. isHide true keeps
     * the more area visible and makes it expand the whole list; false hides it. The spacer is
     * hidden in both cases.
     */
    public View getView (final List<NewDetailBean.ValueBean.CoursesBean> list, int index, boolean isHide) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_cp_devel, null);
        View rl_more = view.findViewById(R.id.rl_devel_more_cp_detail);
        View v_swpace = view.findViewById(R.id.v_space_block);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time_devel_cp_detail);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title_devel_cp_detail);
        TextView tv_introduction = (TextView) view.findViewById(R.id.tv_devel_introduce_cp_detail);

        NewDetailBean.ValueBean.CoursesBean develBean = list.get(index);

        // 最后一个时
        if (isHide) {
            rl_more.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    initAllViews(list);
                }
            });
            v_swpace.setVisibility(View.GONE);
        } else {
            v_swpace.setVisibility(View.GONE);
            rl_more.setVisibility(View.GONE);
        }

        tv_time.setText(SF.sf(develBean.getMileStone()));
        tv_title.setText(SF.sf(develBean.getTitle()));
        tv_introduction.setText(SF.sf(develBean.getContent()));

        return view;
    }
}
