/* Stand-in for EasyPhotos' AlbumBuilder (com.huantansheng.easyphotos.Builder), not served: launches the picker or camera through the activity's result registry and returns one file path. */
package com.huantansheng.easyphotos.Builder;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileIOUtils;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public class AlbumBuilder {
    private static final AtomicInteger KEYS = new AtomicInteger();
    private final ComponentActivity activity;
    private final boolean camera;
    private String authority;
    private SelectCallback callback;

    public AlbumBuilder(ComponentActivity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    /**
     * The count is ignored here, while EasyPhotos limits how many photos can be picked to it.
     */
    public AlbumBuilder setCount(int count) {
        return this;
    }

    public AlbumBuilder setFileProviderAuthority(String authority) {
        this.authority = authority;
        return this;
    }

    public void start(SelectCallback callback) {
        this.callback = callback;
        // Gallery mode uses the system ACTION_GET_CONTENT picker and copies the result to a cache
        // file, unlike EasyPhotos, which shows its own album screen.
        if (!camera) {
            File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".img");
            launch(new ActivityResultContracts.StartActivityForResult(),
                    new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                    r -> finish(r.getResultCode() == Activity.RESULT_OK && r.getData() != null && copy(r.getData().getData(), file), file));
            return;
        }
        launch(new ActivityResultContracts.RequestPermission(), Manifest.permission.CAMERA, granted -> {
            if (!granted) {
                callback.onCancel();
                return;
            }
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File file = new File(dir != null ? dir : activity.getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, authority, file))
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            launch(new ActivityResultContracts.StartActivityForResult(), intent,
                    r -> finish(r.getResultCode() == Activity.RESULT_OK && file.length() > 0, file));
        });
    }

    private <I, O> void launch(ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> cb) {
        AtomicReference<ActivityResultLauncher<I>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("easyphotos_" + KEYS.incrementAndGet(), contract, o -> {
            launcher.get().unregister();
            cb.onActivityResult(o);
        }));
        try {
            launcher.get().launch(input);
        } catch (ActivityNotFoundException e) {
            launcher.get().unregister();
            callback.onCancel();
        }
    }

    private void finish(boolean ok, File file) {
        if (!ok) {
            callback.onCancel();
            return;
        }
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(file.getPath()));
        // The original-size flag is always false here, where EasyPhotos passes the user's choice.
        callback.onResult(photos, false);
    }

    private boolean copy(Uri uri, File file) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return FileIOUtils.writeFileFromIS(file, in);
        } catch (Exception e) {
            return false;
        }
    }
}
