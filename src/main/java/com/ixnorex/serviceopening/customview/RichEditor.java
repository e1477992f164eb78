/*
 * Wraps the library RichEditor so callers get a text-change listener of their own type and never
 * see null text. setOnTextChangeListener adapts the listener, turning a null text into "", and
 * getHtml likewise returns "" in place of null.
 */
package com.ixnorex.serviceopening.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * HTML 编辑器, 即 jp.wasabeef 的 RichEditor.
 */
public class RichEditor extends jp.wasabeef.richeditor.RichEditor {

    /** 文本变化监听 */
    public interface OnTextChangeListener {
        void onTextChanged(String text);
    }

    public RichEditor(Context context) {
        super(context);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTextChangeListener(final OnTextChangeListener listener) {
        // A null listener is passed through as null rather than wrapped.
        super.setOnTextChangeListener(listener == null ? null : new jp.wasabeef.richeditor.RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Null text reaches the listener as "".
                listener.onTextChanged(text == null ? "" : text);
            }
        });
    }

    /** 编辑器内容; 尚无内容时为 "" */
    @Override
    public String getHtml() {
        String html = super.getHtml();
        return html == null ? "" : html;
    }
}
