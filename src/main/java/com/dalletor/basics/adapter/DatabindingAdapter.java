/*
 * Resizes a TextView's top compound drawable to a width and height given in density-independent
 * units, scaled to pixels by the screen density.
 */
package com.dalletor.basics.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class DatabindingAdapter {

    public static class DrawableBindingAdapter {

        public static void drawableTop(TextView view, int w, int h) {
            Drawable[] drawables = view.getCompoundDrawables();
            Drawable top = drawables[1];
            if (top != null) {
                float density = view.getResources().getDisplayMetrics().density;
                // Example: w = 24 at density 2.0 gives a bound of 48 px. If no top drawable is
                // set, the view is left unchanged.
                top.setBounds(0, 0, Math.round(w * density), Math.round(h * density));
                view.setCompoundDrawables(drawables[0], top, drawables[2], drawables[3]);
            }
        }
    }
}
