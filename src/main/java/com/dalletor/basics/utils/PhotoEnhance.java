/*
 * Keeps three adjustment levels and, in handleImage, builds one ColorMatrix from all of them, then
 * draws the source bitmap through it into a new ARGB_8888 copy, leaving the source untouched. The
 * setters only store values; nothing is recomputed until handleImage runs.
 */
package com.dalletor.basics.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Brightness, saturation and contrast as seek-bar progress 0..255; 127 leaves the image unchanged.
 */
public class PhotoEnhance {

    private static final float NEUTRAL = 127f;
    private final Bitmap bitmap;
    private int brightness = 127;
    private int saturation = 127;
    private int contrast = 127;

    public PhotoEnhance(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public int getContrast() {
        return contrast;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    /**
     * type (0 saturation, 1 brightness, 2 contrast) names the setting just changed; the result always
     * applies all three, so switching settings never drops an earlier one.
     */
    public Bitmap handleImage(int type) {
        ColorMatrix matrix = new ColorMatrix();
        // The saturation factor is progress/127: 0 gives grey, 127 keeps the colours and 255
        // roughly doubles them.
        matrix.setSaturation(saturation / NEUTRAL);
        float scale = contrast / NEUTRAL;
        // Contrast scales each channel around mid-grey 128 and brightness adds an offset: at
        // contrast 254 the scale is 2 and the shift is -128 plus brightness-127, so at brightness
        // 127 a value of 128 stays 128 and 64 becomes 0.
        float shift = 128 * (1 - scale) + brightness - NEUTRAL;
        // postConcat makes this matrix apply after the saturation one.
        matrix.postConcat(new ColorMatrix(new float[] {
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0}));
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        // A new bitmap on each call, so an earlier result is never overwritten.
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
