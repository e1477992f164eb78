/*
 * Decodes the image at the intent's Uri with power-of-two downsampling, hands it to ClipView, and
 * on confirm writes ClipView.clip() to a JPEG in the cache directory. ClipView keeps the frame
 * geometry and the image's scale and offset in view pixels. layoutImage sets these once both a
 * bitmap and a size exist, drags change only the offsets, and clip maps the frame back into bitmap
 * pixels. A missing or undecodable image closes the screen with RESULT_CANCELED, and so does a
 * failed save.
 */
package com.ixnorex.serviceopening.pro.mine.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixnorex.serviceopening.R;
import com.ixnorex.serviceopening.pro.base.view.BaseActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops the picked photo to a square for the avatar. The image comes in getIntent().getData(); the
 * user drags it under the square frame, and "确定" saves the framed part to a file and returns its
 * file:// Uri. "取消" returns no data.
 */
public class ClipImageActivity extends BaseActivity implements View.OnClickListener {

    // 读取图片时的最大边长
    private static final int MAX_DECODE_SIZE = 1024;
    // 裁剪结果的最大边长
    private static final int MAX_CLIP_SIZE = 480;

    private ClipView clipView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        clipView = (ClipView) findViewById(R.id.cv_clip_image);
        findViewById(R.id.tv_clip_cancel).setOnClickListener(this);
        findViewById(R.id.tv_clip_ok).setOnClickListener(this);

        // clip() depends on a bitmap having been set, so without an image the screen closes before
        // showing anything.
        Bitmap bitmap = decodeBitmap(getIntent().getData());
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        clipView.setBitmap(bitmap);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clip_cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.tv_clip_ok:
                File file = saveBitmap(clipView.clip());
                if (file != null) {
                    setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
                break;
        }
    }

    /**
     * Makes two passes over the Uri: the first reads only the bounds, and the second decodes with
     * the sample size chosen from them. It returns null for a null Uri, an I/O error or a
     * permission denial.
     */
    private Bitmap decodeBitmap(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            int sampleSize = 1;
            // Doubles the sample size until the longer side fits MAX_DECODE_SIZE. For a 4000×3000
            // image, 4000/1 and 4000/2 are too large and 4000/4=1000 fits, so sampleSize is 4 and
            // the result is about 1000×750.
            while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_DECODE_SIZE) {
                sampleSize *= 2;
            }
            // A fresh Options object drops inJustDecodeBounds so that pixels are decoded. The
            // stream from the bounds pass is already consumed, so the Uri is opened again.
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            in = getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return bitmap;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return null;
        }
    }

    private File saveBitmap(Bitmap bitmap) {
        // The millisecond timestamp in the name keeps each clip in a separate cache file.
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause, so MobclickAgent sees each period the screen is in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Shows the image filling a centred square frame; dragging moves the image under the frame.
     */
    public static class ClipView extends View {

        /**
         * FILTER_BITMAP_FLAG smooths the image when it is drawn at a scale other than 1.
         */
        private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint shadePaint = new Paint();
        private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix matrix = new Matrix();

        /**
         * Stays null until setBitmap; clip() needs it to be set.
         */
        private Bitmap bitmap;
        // 裁剪框（正方形）的位置和边长
        private float frameLeft, frameTop, frameSide;
        // 图片的缩放和偏移
        private float scale, offsetX, offsetY;
        /**
         * The last touch point, so that each ACTION_MOVE applies only the distance since the
         * previous event.
         */
        private float lastX, lastY;

        public ClipView(Context context, AttributeSet attrs) {
            super(context, attrs);
            // Semi-transparent black for the area outside the frame; the frame border is a white
            // stroke 2dp wide, converted to pixels by density.
            shadePaint.setColor(0x99000000);
            framePaint.setColor(Color.WHITE);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            // Before the first layout the size is 0 and layoutImage returns early; onSizeChanged
            // lays the image out later, so bitmap and size can arrive in either order.
            layoutImage(getWidth(), getHeight());
            invalidate();
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            layoutImage(w, h);
        }

        // 让图片刚好盖住裁剪框并居中
        private void layoutImage(int w, int h) {
            // Until both a bitmap and a non-zero size exist, frameSide stays 0, and onDraw and
            // clip branch on that.
            if (bitmap == null || w == 0 || h == 0) {
                return;
            }
            // The frame is a centred square with sides at 80% of the shorter view side. A
            // 1000×1600 view gives frameSide 800, frameLeft 100 and frameTop 400.
            frameSide = Math.min(w, h) * 0.8f;
            frameLeft = (w - frameSide) / 2;
            frameTop = (h - frameSide) / 2;
            // Taking the larger ratio makes the image cover the frame in both directions. A
            // 1000×750 bitmap in that 800 frame gets max(0.8, 1.0667)=1.0667 and is drawn about
            // 1067×800, with offsetX −33.3 and offsetY 400.
            scale = Math.max(frameSide / bitmap.getWidth(), frameSide / bitmap.getHeight());
            offsetX = (w - bitmap.getWidth() * scale) / 2;
            offsetY = (h - bitmap.getHeight() * scale) / 2;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getAction()) {
                // Returning true on DOWN claims the gesture, so MOVE events keep arriving.
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (bitmap != null && frameSide > 0) {
                        offsetX += event.getX() - lastX;
                        offsetY += event.getY() - lastY;
                        // 图片不能离开裁剪框
                        offsetX = Math.min(frameLeft, Math.max(frameLeft + frameSide - bitmap.getWidth() * scale, offsetX));
                        // In the example both bounds are 400, so vertical drags have no effect
                        // when the image height equals the frame.
                        offsetY = Math.min(frameTop, Math.max(frameTop + frameSide - bitmap.getHeight() * scale, offsetY));
                        invalidate();
                    }
                    // Updated even when no move was applied, so a later move does not jump by the
                    // distance that piled up.
                    lastX = event.getX();
                    lastY = event.getY();
                    return true;
            }
            return super.onTouchEvent(event);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (bitmap == null || frameSide == 0) {
                return;
            }
            // Scales first and then translates, because the offsets are measured in view pixels
            // for the already-scaled image.
            matrix.setScale(scale, scale);
            matrix.postTranslate(offsetX, offsetY);
            canvas.drawBitmap(bitmap, matrix, bitmapPaint);
            float frameRight = frameLeft + frameSide;
            float frameBottom = frameTop + frameSide;
            // Strips above and below span the full width, and the side pieces cover only frameTop
            // to frameBottom, so no area is dimmed twice.
            canvas.drawRect(0, 0, getWidth(), frameTop, shadePaint);
            canvas.drawRect(0, frameBottom, getWidth(), getHeight(), shadePaint);
            canvas.drawRect(0, frameTop, frameLeft, frameBottom, shadePaint);
            canvas.drawRect(frameRight, frameTop, getWidth(), frameBottom, shadePaint);
            canvas.drawRect(frameLeft, frameTop, frameRight, frameBottom, framePaint);
        }

        // 取出裁剪框内的图片；还没有布局时取图片中间的正方形
        public Bitmap clip() {
            // Divides view distances by scale to get bitmap pixels. In the undragged example,
            // side=min(750, 750)=750, x=(100+33.3)/1.0667=125 and y=0; the 750×750 result is then
            // scaled to 480.
            int side;
            int x;
            int y;
            if (frameSide > 0) {
                side = Math.min((int) (frameSide / scale), Math.min(bitmap.getWidth(), bitmap.getHeight()));
                x = (int) ((frameLeft - offsetX) / scale);
                y = (int) ((frameTop - offsetY) / scale);
            } else {
                // Before any layout frameSide is 0, so the centred square on the shorter side is
                // taken instead.
                side = Math.min(bitmap.getWidth(), bitmap.getHeight());
                x = (bitmap.getWidth() - side) / 2;
                y = (bitmap.getHeight() - side) / 2;
            }
            // createBitmap needs the square inside the bitmap, and truncating the float division
            // could push it out by a pixel.
            x = Math.max(0, Math.min(x, bitmap.getWidth() - side));
            y = Math.max(0, Math.min(y, bitmap.getHeight() - side));
            Bitmap clipped = Bitmap.createBitmap(bitmap, x, y, side, side);
            // Larger clips are scaled down to exactly MAX_CLIP_SIZE square; smaller ones keep
            // their size.
            if (side > MAX_CLIP_SIZE) {
                clipped = Bitmap.createScaledBitmap(clipped, MAX_CLIP_SIZE, MAX_CLIP_SIZE, true);
            }
            return clipped;
        }
    }
}
