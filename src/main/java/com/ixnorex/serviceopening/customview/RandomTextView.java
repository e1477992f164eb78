/*
 * A frame layout that shows keyword tags as RippleTextView children at fixed spots around its
 * centre. addKeyWord collects up to ten unique words, and onGlobalLayout records the laid-out
 * size. layoutRipples does nothing until that size is non-zero. It removes all children, computes
 * slots with computePositions, measures each tag and adds the tags through addRippleViews. Clicks
 * on any tag go to the OnRippleViewClickListener, which is looked up at click time, so it can be
 * set after layout.
 */
package com.ixnorex.serviceopening.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.LinkedList;
import java.util.Vector;

public class RandomTextView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = RandomTextView.class.getSimpleName();
    private Vector<String> keyWords;

    private int layoutWidth;
    private int layoutHeight;

    /**
     * Any value other than 1 is passed to each tag as mode 2.
     */
    private int mode = 2;
    private int textColor = 0xFF989898;  //标签字体颜色
    private int shadowColor = 0x00FFFFFF; // 标签阴影颜色

    private OnRippleViewClickListener rippleClickListener;


    /**
     * Offset used to centre tags on their slots. It starts at 100, then holds half the width of
     * the last tag measured, so each layoutRipples call places tags using widths from the previous
     * call.
     */
    private int halfTextWidth = 100; //标签宽度的一半

    public RandomTextView(Context context) {
        super(context);
        init();
    }

    public RandomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RandomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RandomTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOnRippleViewClickListener(OnRippleViewClickListener listener) {
        rippleClickListener = listener;
    }


    public void addKeyWord(String tag) {
        // Keeps at most 10 words and drops duplicates; only the first nine get a slot in
        // layoutRipples.
        if (keyWords.size() < 10 && !keyWords.contains(tag)) {
            keyWords.add(tag);
        }
    }


    /**
     * Returns the live Vector, so changes made through it show up in the next layoutRipples.
     */
    public Vector<String> getKeyWords() {
        return this.keyWords;
    }


    private void init() {
        keyWords = new Vector<String>(10);
        // Registered once per instance so layoutRipples can read the view's size.
        getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // Ensure we can get the render's layout size.
        final int w = getWidth();
        final int h = getHeight();
        // Only records the size and does not place the tags, so callers must call layoutRipples
        // after the size is known.
        if (layoutWidth == w && layoutHeight == h) {
            return;
        }
        layoutHeight = h;
        layoutWidth = w;
    }

    /**
     * 设置坐标点
     */
    public void layoutRipples() {
        removeAllViews();
        if (layoutWidth > 0 && layoutHeight > 0) {
            if (keyWords != null && keyWords.size() > 0) {
                // Calculate the translate.
                int posX;
                int posY;

                // Centre of the view; every slot is a fraction of these values.
                posX = layoutWidth >> 1;
                posY = layoutHeight >> 1;

                int size = keyWords.size();

                LinkedList<Integer> arrX = new LinkedList<Integer>();
                LinkedList<Integer> arrY = new LinkedList<Integer>();

                // 计算坐标点
                computePositions(posX, posY, size, arrX, arrY);

                // Tags below the centre line go in rippleListMore and the rest in rippleListLess.
                // The upper ones are added first, so lower tags draw over them where they overlap.
                LinkedList<RippleTextView> rippleListMore = new LinkedList<RippleTextView>();
                LinkedList<RippleTextView> rippleListLess = new LinkedList<RippleTextView>();
                // 只处理有坐标的标签
                for (int i = 0; i < size && i < arrX.size(); i++) {
                    // computePositions fills at most nine slots, so the arrX.size() bound skips a
                    // tenth keyword.
                    String str = keyWords.get(i);
                    int tagColor = textColor;
                    // Tag record holding x, y, measured width and a sort weight, which is always 0
                    // here.
                    int[] tagArr = new int[4];
                    tagArr[0] = arrX.get(i);
                    tagArr[1] = arrY.get(i);
                    tagArr[2] = 0;
                    tagArr[3] = 0;

                    RippleTextView rippleView = new RippleTextView(getContext());

                    if (mode == 1) {
                        rippleView.setMode(1);
                    } else {
                        rippleView.setMode(2);
                    }
                    rippleView.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (rippleClickListener != null) {
                                rippleClickListener.onRippleViewClicked(v);
                            }
                        }
                    });

                    rippleView.setText(str);
                    rippleView.setTextColor(tagColor);
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so tags use 9 sp text.
                    rippleView.setTextSize(2, 9); //标签字体大小
                    rippleView.setShadowLayer(1, 1, 1, shadowColor);
                    rippleView.setGravity(Gravity.CENTER);

                    // Measuring here updates halfTextWidth, which only the next call's
                    // computePositions uses.
                    rippleView.measureSelf();
                    halfTextWidth = rippleView.getMeasuredWidth() / 2;
                    tagArr[2] = rippleView.getMeasuredWidth();
                    rippleView.setTag(tagArr);
                    // Compares the slot's top edge, not its centre, with the view's centre line.
                    if (tagArr[1] > posY) {
                        rippleListMore.add(rippleView);
                    } else {
                        rippleListLess.add(rippleView);
                    }

                }
                //排列标签的坐标
                addRippleViews(rippleListLess);
                addRippleViews(rippleListMore);
            }
        }
    }

    /**
     * 计算标签坐标信息
     */
    private void computePositions(int posX, int posY, int size, LinkedList<Integer> arrX, LinkedList<Integer> arrY) {
        // Each slot is a fixed fraction of the centre point minus halfTextWidth. Example: an
        // 800x600 view gives centre 400,300; with halfTextWidth 100, slot 0 is (290, -25) and slot
        // 1 is (525, 50). Indexes past 8 add nothing, so both lists hold min(size, 9) entries.
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                arrX.add(posX - 10 - halfTextWidth);
                arrY.add(posY / 4 - halfTextWidth);
            } else if (i == 1) {
                arrX.add(posX * 25 / 16 - halfTextWidth);
                arrY.add(posY * 8 / 16 - halfTextWidth);
            } else if (i == 2) {
                arrX.add(posX * 3 / 2 - halfTextWidth);
                arrY.add(posY - 20 - halfTextWidth);
            } else if (i == 3) {
                arrX.add(posX * 13 / 8 - halfTextWidth);
                arrY.add(posY * 11 / 8 - halfTextWidth);
            } else if (i == 4) {
                arrX.add(posX * 4 / 3 - halfTextWidth);
                arrY.add(posY * 14 / 8 - halfTextWidth);
            } else if (i == 5) {
                arrX.add(posX * 3 / 4 - halfTextWidth);
                arrY.add(posY * 13 / 8 - halfTextWidth);
            } else if (i == 6) {
                arrX.add(posX / 3 - halfTextWidth);
                arrY.add(posY * 3 / 2 - halfTextWidth);
            } else if (i == 7) {
                arrX.add(posX / 2 - halfTextWidth);
                arrY.add(posY - 30 - halfTextWidth);
            } else if (i == 8) {
                arrX.add(posX / 2 - halfTextWidth);
                arrY.add(posY / 3 - halfTextWidth);
            }

        }
    }

    private void addRippleViews(LinkedList<RippleTextView> list) {
        int size = list.size();
        sortByWeight(list, size);

        for (int i = 0; i < size; i++) {
            RippleTextView rippleView = list.get(i);
            int[] tagArr = (int[]) rippleView.getTag();
            // Each tag gets a fixed 200x200 box placed by the margins in its record, whatever its
            // measured width.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(200, 200);
            params.leftMargin = tagArr[0];
            params.topMargin = tagArr[1];
            addView(rippleView, params);
        }

    }

    //从小到大排序
    private void sortByWeight(LinkedList<RippleTextView> list, int size) {
        // Swap sort, ascending by weight (index 3); layoutRipples sets every weight to 0, so no
        // swap happens and insertion order is kept.
        for (int i = 0; i < size; i++) {
            for (int j = i + 1; j < size; j++) {
                int[] templ = (int[]) list.get(j).getTag();
                int[] tempr = (int[]) list.get(i).getTag();
                if (templ[3] < tempr[3]) {

                    RippleTextView tempView = list.get(i);
                    list.set(i, list.get(j));
                    list.set(j, tempView);
                }
            }
        }

    }

    public interface OnRippleViewClickListener {
        void onRippleViewClicked(View view);
    }


}
