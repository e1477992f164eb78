/*
 * A radar-style animation: a filled centre dot with a label, three rings, eight spokes and a
 * gradient wedge that turns about the centre. rotateTask runs on a Handler bound to the looper of
 * the thread that builds the view. Every 10 ms it adds 2 degrees to scanAngle, rebuilds
 * rotateMatrix and requests a redraw. onDraw applies that matrix only to the wedge, which is drawn
 * last. The task starts at construction, is reposted on attach and removed on detach, while
 * onSizeChanged sets the centre and size that all drawing scales from.
 */
package com.ixnorex.serviceopening.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.ixnorex.serviceopening.R;

public class RadarScanView extends View {

    /**
     * Size onMeasure uses when the parent gives no exact size; both are set to 300 dp.
     */
    private int defaultHeight;// 默认高度
    private int defaultWidth;// 默认宽度

    private int strokeColor = Color.parseColor("#f4f4f4");// 边线颜色
    private int sweepColor = Color.parseColor("#99a2a2a2");// 扇形渐变颜色
    private int scanColor = Color.parseColor("#FF17a9df");// 中心圆颜色

    /**
     * Grows by 2 per tick without wrapping; a rotation repeats every 360 degrees, so only its
     * value mod 360 shows.
     */
    private int scanAngle;// 扇形旋转角度
    private int startAngle = 0;// 起始角度

    private int centerX;
    private int centerY;
    private int radius;

    private Paint paint;
    private Paint sweepPaint;

    private Matrix rotateMatrix;

    // 通过handler控制扇形旋转,修改scanAngle
    private Handler handler = new Handler();
    /**
     * Each tick replaces the matrix that onDraw concatenates, and the task reposts itself, so one
     * post keeps it running until removeCallbacks.
     */
    private Runnable rotateTask = new Runnable() {
        @Override
        public void run() {
            scanAngle += 2;

            rotateMatrix = new Matrix();
            rotateMatrix.postRotate(scanAngle, centerX, centerY);
            postInvalidate();

            handler.postDelayed(this, 10);
        }
    };


    public RadarScanView(Context context) {
        super(context);
        readAttributes(null, context);
    }

    public RadarScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, context);
    }

    public RadarScanView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RadarScanView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs, context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = w / 2;
        centerY = h / 2;
        // radius is the smaller side, and drawing uses radius / 2 for the outer ring, so the rings
        // fit the view. Example: 600x400 gives radius 400, an outer ring of 200 and a centre dot
        // of 50.
        radius = Math.min(w, h);
    }


    private void readAttributes(AttributeSet attrs, Context context) {
        if (attrs != null) {
            // Colours are read by index 0, 1 and 2 of the RadarScanView styleable, in stroke,
            // sweep and scan order; missing attributes keep the defaults above.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RadarScanView);
            strokeColor = ta.getColor(0, strokeColor);
            sweepColor = ta.getColor(1, sweepColor);
            scanColor = ta.getColor(2, scanColor);
            ta.recycle();
        }

        // Paints are built after the attributes are read, so they pick up any custom colours.
        initPaints();

        defaultWidth = dpToPx(context, 300);
        defaultHeight = dpToPx(context, 300);

        rotateMatrix = new Matrix();

        // Starts rotating at construction; onAttachedToWindow removes and reposts the task so only
        // one copy is queued.
        handler.post(rotateTask);
    }

    private void initPaints() {
        paint = new Paint();
        paint.setColor(strokeColor);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);

        sweepPaint = new Paint();
        sweepPaint.setColor(sweepColor);
        sweepPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int measureWidth = widthSize;
        // EXACTLY takes the given size, AT_MOST caps the 300 dp default at the limit, and
        // UNSPECIFIED takes the default; height below follows the same rules.
        if (widthMode != MeasureSpec.EXACTLY) {
            int wantWidth = defaultWidth;
            if (widthMode == MeasureSpec.AT_MOST) {
                measureWidth = Math.min(wantWidth, widthSize);
            } else {
                measureWidth = wantWidth;
            }
        }

        // Height
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int measureHeight = heightSize;
        if (heightMode != MeasureSpec.EXACTLY) {
            int wantHeight = defaultHeight;
            if (heightMode == MeasureSpec.AT_MOST) {
                measureHeight = Math.min(wantHeight, heightSize);
            } else {
                measureHeight = wantHeight;
            }
        }

        setMeasuredDimension(measureWidth, measureHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // 画中心圆点
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(scanColor);
        canvas.drawCircle(centerX, centerY, radius / 8, paint);

        paint.setColor(Color.parseColor("#ffffff"));
        paint.setTextSize(32.0f);
        // Moves the three-character label 1.5 text sizes left and half a text size down so it sits
        // roughly centred on the dot.
        canvas.drawText("匹配中", centerX - paint.getTextSize() * 1.5f, centerY + paint.getTextSize() * 0.5f, paint);


        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        // 画圆
        canvas.drawCircle(centerX, centerY, radius / 4, paint);
        canvas.drawCircle(centerX, centerY, radius * 3 / 8 , paint);
        canvas.drawCircle(centerX, centerY, radius / 2, paint);
        // 画线
        canvas.drawLine(centerX, centerY + radius / 8, centerX, centerY + radius / 2, paint);
        canvas.drawLine(centerX, centerY - radius / 8, centerX, centerY - radius / 2, paint);
        canvas.drawLine(centerX - radius / 8, centerY, centerX - radius / 2, centerY, paint);
        canvas.drawLine(centerX + radius / 8, centerY, centerX + radius / 2, centerY, paint);

        // sqrt(r*r/128) is r/(8*sqrt 2) and sqrt(r*r/8) is r/(2*sqrt 2), so each diagonal spoke
        // runs at 45 degrees from the dot's edge (r/8) to the outer ring (r/2). With radius 400
        // the ends sit 35 and 141 px out on each axis.
        canvas.drawLine(centerX + (int) Math.sqrt(radius * radius / 128), centerY + (int) Math.sqrt(radius * radius / 128), centerX + (int) Math.sqrt(radius * radius / 8), centerY + (int) Math.sqrt(radius * radius / 8), paint);
        canvas.drawLine(centerX + (int) Math.sqrt(radius * radius / 128), centerY - (int) Math.sqrt(radius * radius / 128), centerX + (int) Math.sqrt(radius * radius / 8), centerY - (int) Math.sqrt(radius * radius / 8), paint);
        canvas.drawLine(centerX - (int) Math.sqrt(radius * radius / 128), centerY - (int) Math.sqrt(radius * radius / 128), centerX - (int) Math.sqrt(radius * radius / 8), centerY - (int) Math.sqrt(radius * radius / 8), paint);
        canvas.drawLine(centerX - (int) Math.sqrt(radius * radius / 128), centerY + (int) Math.sqrt(radius * radius / 128), centerX - (int) Math.sqrt(radius * radius / 8), centerY + (int) Math.sqrt(radius * radius / 8), paint);

        // The gradient runs from transparent (0) to sweepColor around the centre, so the wedge
        // fades toward its trailing edge.
        SweepGradient sweepGradient = new SweepGradient(centerX, centerY, 0, sweepColor);
        // 绘制渐变扇形
        sweepPaint.setShader(sweepGradient);
        // 按当前角度旋转画布
        canvas.concat(rotateMatrix);

        // 扇形大小
        RectF sweepRect = new RectF(centerX - radius / 2, centerY - radius / 2, centerX + radius / 2, centerY + radius / 2);
        // The wedge spans 0 to 90 degrees before rotation, and the rotated canvas turns it by
        // scanAngle; its bounding square matches the outer ring.
        canvas.drawArc(sweepRect, 0, 90, true, sweepPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a single copy of the task queued, since construction already posted
        // one.
        handler.removeCallbacks(rotateTask);
        handler.post(rotateTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting task once the view leaves the window.
        handler.removeCallbacks(rotateTask);
        super.onDetachedFromWindow();
    }

    private int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 300 dp at density 2.0 gives 600.5, which truncates to 600.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
