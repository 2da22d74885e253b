/*
 * Draws one collage cell. With no bitmap it shows a grey square with a plus and a caption; with
 * one, the bitmap is centre-cropped to fill the view. onDraw recomputes the crop from the current
 * size on every draw, so a resize needs no extra call.
 */
package com.dalletor.basics.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ImgPingJieItemView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private final Rect dst = new Rect();
    private Bitmap bitmap;

    public ImgPingJieItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centre alignment makes the x passed to drawText the middle of the text.
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        dst.set(0, 0, w, h);
        if (bitmap == null) {
            float size = Math.min(w, h);
            paint.setColor(0xFFDDDDDD);
            canvas.drawRect(dst, paint);
            paint.setColor(0xFF888888);
            paint.setTextSize(size / 3);
            canvas.drawText("+", w / 2f, h / 2f, paint);
            paint.setTextSize(size / 8);
            canvas.drawText("点击添加", w / 2f, h / 2f + size / 5, paint);
            return;
        }
        // The larger ratio makes the bitmap cover the view in both directions, and src is the
        // view-shaped window cut from the bitmap's centre: a 400x200 bitmap in a 100x100 view
        // gives scale 0.5 and a 200x200 window at left 100, top 0.
        float scale = Math.max((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        int sw = Math.round(w / scale);
        int sh = Math.round(h / scale);
        int left = (bitmap.getWidth() - sw) / 2;
        int top = (bitmap.getHeight() - sh) / 2;
        src.set(left, top, left + sw, top + sh);
        canvas.drawBitmap(bitmap, src, dst, paint);
    }
}
