/*
 * Generic base for list adapters built on RecyclerArrayAdapter. Its three constructors pass the
 * context, plus an optional array or list of starting items, to the superclass.
 */
package com.ixnorex.serviceopening.pro.base.view;

import android.content.Context;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerArrayAdapter<T> {
    public BaseAdapter(Context context) {
        super(context);
    }

    public BaseAdapter(Context context, T[] objects) {
        super(context, objects);
    }

    public BaseAdapter(Context context, List<T> objects) {
        super(context, objects);
    }
}
