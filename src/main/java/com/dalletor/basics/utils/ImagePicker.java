/*
 * Starts a Matisse picker for up to max images, with the result under requestCode; context must be
 * an Activity.
 */
package com.dalletor.basics.utils;

import android.app.Activity;
import android.content.Context;

import com.zhihu.matisse.Matisse;

public class ImagePicker {

    public static void getImagesPath(Context context, int max, boolean flag, int requestCode) {
        Matisse.from((Activity) context).maxSelectable(max).forResult(requestCode);
    }
}
