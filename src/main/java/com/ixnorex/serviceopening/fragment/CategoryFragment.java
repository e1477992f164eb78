/*
 * Shows one page of up to four category names as tappable cells and reports a tap through
 * CategoryListener. The listener comes from setCategoryListener or, if none was set, from the host
 * context in onAttach. Taps while no listener exists are ignored. onCreateView reads the page
 * index and the full name array from the arguments and fills the four cells from that slice.
 */
package com.ixnorex.serviceopening.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnorex.serviceopening.R;

/**
 * 职位类别的一页: 参数 "StringArray" 为全部类别名, "INDEX" 为页号, 本页显示其中第 INDEX*4 起的四个.
 */
public class CategoryFragment extends Fragment {

    public interface CategoryListener {
        void onCategorySelected(String category);
    }

    private static final int PAGE_SIZE = 4;
    private static final int[] CELL_IDS = {R.id.tv_category_1, R.id.tv_category_2, R.id.tv_category_3, R.id.tv_category_4};

    private CategoryListener listener;

    public void setCategoryListener(CategoryListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The null check keeps a listener set before attach from being replaced by the host. The
        // host is used only when it implements the interface.
        if (listener == null && context instanceof CategoryListener) {
            listener = (CategoryListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_category, container, false);
        Bundle args = getArguments();
        // Without arguments the page falls back to index 0 with no names, so every cell is hidden.
        int index = args == null ? 0 : args.getInt("INDEX");
        String[] names = args == null ? null : args.getStringArray("StringArray");
        for (int i = 0; i < PAGE_SIZE; i++) {
            TextView cell = (TextView) view.findViewById(CELL_IDS[i]);
            // Example: INDEX 2 covers names 8 to 11. With 10 names, the first two cells get names
            // 8 and 9 and the last two are hidden.
            int n = index * PAGE_SIZE + i;
            if (names != null && n < names.length) {
                // Captured per cell, so each click reports the name of its own cell.
                final String name = names[n];
                cell.setText(name);
                cell.setVisibility(View.VISIBLE);
                cell.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCategorySelected(name);
                        }
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps each empty cell's space, so a short last page
                // lays out like a full one.
                cell.setVisibility(View.INVISIBLE);
            }
        }
        return view;
    }
}
