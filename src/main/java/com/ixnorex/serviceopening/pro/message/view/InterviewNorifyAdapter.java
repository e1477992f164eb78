/*
 * Adapter over HasDeliverBean.ValueBean items that builds a NotifyInterviewHolder for every row
 * and passes it the ToDetailDialog callback stored through setDetail. The callback is copied into
 * each holder when the holder is created. setDetail must therefore be called before rows are
 * built, or those holders receive null.
 */
package com.ixnorex.serviceopening.pro.message.view;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnorex.serviceopening.bean.HasDeliverBean;
import com.ixnorex.serviceopening.pro.base.view.BaseAdapter;
import com.ixnorex.serviceopening.pro.message.view.viewholder.NotifyInterviewHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

public class InterviewNorifyAdapter extends BaseAdapter<HasDeliverBean.ValueBean> {
    private NotifyInterviewHolder.ToDetailDialog detailDialog;

    public InterviewNorifyAdapter(Context context) {
        super(context);
    }

    public void setDetail(NotifyInterviewHolder.ToDetailDialog detailDialog) {
        this.detailDialog = detailDialog;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        NotifyInterviewHolder interviewHolder = new NotifyInterviewHolder(parent);
        interviewHolder.setDetailDialog(detailDialog);
        return interviewHolder;
    }
}
