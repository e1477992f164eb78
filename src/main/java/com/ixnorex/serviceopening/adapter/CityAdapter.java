/*
 * Backs an alphabetic city list with a side index. After every data change, the letter sections
 * are rebuilt from the current items. getView shows a letter header on the first row of each
 * section unless search mode is on. The SectionIndexer methods map between rows and sections for
 * fast scrolling. If the list passed in is the shared cached city list and it is still empty, it
 * is fetched from the server and the adapter refreshes when the fetch returns.
 */
package com.ixnorex.serviceopening.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.ixnorex.serviceopening.api.ResumeApi;
import com.ixnorex.serviceopening.bean.CityInfo;
import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.data.AppDataManager;
import com.ixnorex.serviceopening.data.DataCache;
import com.ixnorex.serviceopening.model.CityItem;

import java.util.ArrayList;
import java.util.List;

import per.equal.framework.callback.ResultCallback;
import per.equal.framework.model.BaseModel;

/**
 * 城市列表: 按拼音首字母分组, 每组第一行显示字母; 搜索结果不分组.
 */
public class CityAdapter extends ArrayAdapter<CityItem> implements SectionIndexer {
    private int rowLayout;
    /**
     * When true, rows draw without letter headers; the sections are still built for the indexer.
     */
    private boolean searchMode = false;
    /**
     * Letters in row order, one entry per run of consecutive rows that share a letter.
     */
    private List<String> sections = new ArrayList<String>();
    /**
     * Row index where each section in sections begins; the two lists always have the same length.
     */
    private List<Integer> sectionStarts = new ArrayList<Integer>();

    public CityAdapter(Context context, int rowLayout, ArrayList<CityItem> cities) {
        super(context, rowLayout, cities == null ? new ArrayList<CityItem>() : cities);
        this.rowLayout = rowLayout;
        buildSections();
        // 城市表还没读过 (AppDataManager 的列表为空): 从后台读, 列表就地填好后刷新
        if (cities != null && cities.isEmpty() && cities == (Object) DataCache.getInstance().getCityList()) {
            ResumeApi.getInstance(context).fetchCities(new ResultCallback() {
                @Override
                public void onResult(BaseModel result) {
                    AppDataManager.getInstance().getCityList();
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
        notifyDataSetChanged();
    }

    /**
     * Rebuilding sections here keeps headers and the index in step with the items before the list
     * redraws; setSearchMode and the fetch callback both go through this.
     */
    @Override
    public void notifyDataSetChanged() {
        buildSections();
        super.notifyDataSetChanged();
    }

    /**
     * Groups consecutive rows only, so the list is expected to be sorted by letter. For example,
     * letters A, A, B, C, C give sections [A, B, C] and starts [0, 2, 3]; an unsorted A, B, A
     * would give three sections.
     */
    private void buildSections() {
        sections.clear();
        sectionStarts.clear();
        for (int i = 0; i < getCount(); i++) {
            String letter = letterOf(getItem(i));
            if (sections.isEmpty() || !sections.get(sections.size() - 1).equals(letter)) {
                sections.add(letter);
                sectionStarts.add(i);
            }
        }
    }

    /**
     * CityInfo entries are keyed by abbreviation and others by city name. The first character is
     * upper-cased, so "beijing" gives "B", while an empty key or a non-Latin first character gives
     * "#".
     */
    private static String letterOf(CityItem city) {
        String key = city instanceof CityInfo ? ((CityInfo) city).getAbbreviation() : city.getCityName();
        if (TextUtils.isEmpty(key)) {
            return "#";
        }
        char c = Character.toUpperCase(key.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(rowLayout, parent, false);
        }
        TextView section = (TextView) convertView.findViewById(R.id.tv_city_section);
        TextView name = (TextView) convertView.findViewById(R.id.tv_city_name);
        CityItem city = getItem(position);
        name.setText(city.getCityName());
        int sectionIndex = getSectionForPosition(position);
        // A row gets a header only when it is the first row of its section, e.g. with starts [0,
        // 2, 3] rows 0, 2 and 3 show A, B and C.
        if (!searchMode && sectionStarts.get(sectionIndex) == position) {
            section.setText(sections.get(sectionIndex));
            section.setVisibility(View.VISIBLE);
        } else {
            section.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return sections.toArray(new String[sections.size()]);
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionStarts.isEmpty()) {
            return 0;
        }
        // Out-of-range indexes are clamped: -1 goes to the first section's row and 9 goes to the
        // last section's row.
        int index = Math.max(0, Math.min(sectionIndex, sectionStarts.size() - 1));
        return sectionStarts.get(index);
    }

    /**
     * Returns the last section whose start is at or before the position, so with starts [0, 2, 3]
     * position 4 gives 2. An empty list gives 0. The scan is linear in the number of sections.
     */
    @Override
    public int getSectionForPosition(int position) {
        int section = 0;
        for (int i = 0; i < sectionStarts.size(); i++) {
            if (sectionStarts.get(i) <= position) {
                section = i;
            }
        }
        return section;
    }
}
