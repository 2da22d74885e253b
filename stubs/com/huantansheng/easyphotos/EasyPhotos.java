/* Stand-in for EasyPhotos (com.huantansheng.easyphotos), not served: album = system image picker, camera = system capture app. */
package com.huantansheng.easyphotos;

import android.content.Context;

import androidx.activity.ComponentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    public static AlbumBuilder createAlbum(Context ctx, boolean showCamera, boolean useWidth, ImageEngine engine) {
        return new AlbumBuilder((ComponentActivity) ctx, false);
    }

    public static AlbumBuilder createCamera(Context ctx, boolean useWidth) {
        return new AlbumBuilder((ComponentActivity) ctx, true);
    }
}
