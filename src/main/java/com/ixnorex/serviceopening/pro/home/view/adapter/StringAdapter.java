/*
 * Adapter for string lists where one type value, set for the whole adapter, picks the row holder
 * for every item: history, search content, city or welfare. getViewType maps that type to its view
 * type constant, and OnCreateViewHolder builds the matching holder. If the type is never set or is
 * unknown, creating the first row throws.
 */
package com.ixnorex.serviceopening.pro.home.view.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ixnorex.serviceopening.pro.base.view.BaseAdapter;
import com.ixnorex.serviceopening.pro.home.view.viewholder.ChoiceCityHolder;
import com.ixnorex.serviceopening.pro.home.view.viewholder.HistoryHolder;
import com.ixnorex.serviceopening.pro.home.view.viewholder.SearchViewHolder;
import com.ixnorex.serviceopening.pro.job.view.viewholder.WelfareHolder;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;

import java.security.InvalidParameterException;

public class StringAdapter extends BaseAdapter<String> {

    // 1表示历史，2表示搜索内容，3表示城市，4表示福利
    public static final int TYPE_CONTENT_ONE = 1;
    public static final int TYPE_CONTENT_TWO = 2;
    public static final int TYPE_CITY = 3;
    public static final int TYPE_WELFARE = 4;

    /**
     * The view type of this adapter's items. Set it before this adapter's items bind.
     */
    private int type;

    /**
     * type starts at 0, which OnCreateViewHolder rejects, so setType must run before the first row
     * is created.
     */
    public StringAdapter(Context context) {
        super(context);
    }
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getViewType(int position) {
        // Types 1 to 4 pass through unchanged because the constants equal them, and any other
        // value becomes 0. For example, setType(3) gives 3 and a ChoiceCityHolder, while
        // setType(7) gives 0 and a throw.
        return  type==1?TYPE_CONTENT_ONE:(type==2?TYPE_CONTENT_TWO:(type==3?TYPE_CITY:(type==4?TYPE_WELFARE:0)));
    }
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Declared as the project's BaseViewHolder while the method returns the library's
        // BaseViewHolder, so each case's holder is returned through that project type.
        com.ixnorex.serviceopening.pro.base.view.BaseViewHolder holder;
                  switch (viewType) {
                     case TYPE_CONTENT_ONE:
                          holder = new HistoryHolder(parent);
                          break;
                     case TYPE_CONTENT_TWO:
                          holder = new SearchViewHolder(parent);
                          break;
            case TYPE_CITY:
                holder = new ChoiceCityHolder(parent);
                break;
            case TYPE_WELFARE:
                holder = new WelfareHolder(parent);
                break;
                 default:
                        // InvalidParameterException is unchecked, so an unset or unknown type
                        // surfaces as a runtime crash with no message.
                        throw new InvalidParameterException();
                  }
                  return holder;
    }
}
