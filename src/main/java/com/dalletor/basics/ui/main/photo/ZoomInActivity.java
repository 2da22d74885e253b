/*
 * Runs a CameraX still-capture screen. On each onResume it requests storage and camera permissions
 * and, once they are granted, binds a back-camera preview and ImageCapture to the activity
 * lifecycle. Buttons toggle the torch, switch between back and front lenses by rebuilding
 * cameraSelector and rebinding, and take a photo. A capture is written as a JPEG under a base
 * directory and registered with the media store. Its path is returned as the "path" extra with
 * RESULT_OK, and then the activity finishes. setAppScreenBrightness and launcher handle the
 * write-settings permission for a brightness level kept in systemBrightness.
 */
package com.dalletor.basics.ui.main.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.dalletor.basics.R;
import com.dalletor.basics.databinding.ActivityZoomInBinding;
import com.google.common.util.concurrent.ListenableFuture;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.concurrent.ExecutionException;

public class ZoomInActivity extends BaseActivity<ActivityZoomInBinding, BasePresenter> {
    /**
     * Null until startCamera binds successfully, and cleared after a failed bind; the torch
     * handler checks it.
     */
    private Camera camera;
    /**
     * Null until permission is granted in onResume; each lens switch replaces it.
     */
    private CameraSelector cameraSelector;
    private Preview preview;
    private ImageCapture imageCapture;
    /**
     * Tracks the torch state and is reset to false when switching to the front lens.
     */
    private boolean isFlashlamp = false;
    /**
     * Set true when a capture starts and false once the file is saved; an error leaves it true.
     */
    private boolean isPhotograph;
    private String savePath;
    private ProcessCameraProvider cameraProvider = null;
    private static final float BEEP_VOLUME = 1.0f;
    /**
     * Written only by setAppScreenBrightness, which keeps it within 0..255.
     */
    private int systemBrightness = -20;
    private boolean writeSettingsReturned = false;
    private ActivityResultLauncher<Intent> launcher;


    {
        // registerForActivityResult must run before the activity is started, which an instance
        // initializer guarantees. writeSettingsReturned becomes true only when the settings screen returns RESULT_OK
        // with data.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<androidx.activity.result.ActivityResult>() {
                    @Override
                    public void onActivityResult(androidx.activity.result.ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent intent = result.getData();
                            if (null != intent) {
                                writeSettingsReturned = true;
                            }
                        }
                    }
                });//只是注册，需要再适当的地方launch
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_zoom_in);
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_flashlamp:
                // The torch toggle is ignored on the front camera, and before a camera is bound.
                if (camera == null || cameraSelector.getLensFacing().equals(CameraSelector.LENS_FACING_FRONT))
                    return;
                // The assignment flips the flag and the branch tests the new value: false becomes
                // true and turns the torch on, and true becomes false and turns it off.
                if (isFlashlamp = !isFlashlamp) {
                    camera.getCameraControl().enableTorch(true);
                } else {
                    camera.getCameraControl().enableTorch(false);
                }
                break;
            case R.id.iv_switch:
                // Nothing to switch before permission is granted and a lens chosen.
                if (cameraSelector == null)
                    return;
                // After the selector is replaced, startCamera rebinds with the new lens. Switching
                // to the front lens clears isFlashlamp because the torch handler ignores the front
                // lens.
                if (cameraSelector.getLensFacing().equals(CameraSelector.LENS_FACING_BACK)){
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_FRONT).build();
                    isFlashlamp=false;
                }else {
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();


                }
                startCamera();
                break;
            case R.id.iv_kuaimen:
                takePhoto();
                break;
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen rebinds the back lens even after a
        // switch to the front.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
            @Override
            public void requestResult(boolean b) {
                if (b) {
                    cameraSelector = new CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build();
                    startCamera();
                }

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the provider if startCamera ever obtained one.
        if (cameraProvider != null) {
            cameraProvider.shutdown();
        }
    }

    private void startCamera() {
        // get() blocks the calling thread until the provider future completes.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        try {
            cameraProvider = cameraProviderFuture.get();

            // Fresh preview and capture use cases are built on each start. unbindAll runs first,
            // so only the current selector's use cases stay bound.
            preview = new Preview.Builder().build();
            imageCapture = new ImageCapture.Builder().build();

            try {
                cameraProvider.unbindAll();
                this.camera = cameraProvider.bindToLifecycle(this, this.cameraSelector, this.preview, this.imageCapture);
                // The preview surface is attached only after a successful bind.
                if (this.preview != null && binding.surfacePreview != null && this.camera != null) {
                    this.preview.setSurfaceProvider(binding.surfacePreview.getSurfaceProvider());
                }
            } catch (Exception e) {
                // On a bind failure no camera is bound, so camera is cleared and the user is told.
                System.out.println("Use case绑定失败");
                this.camera = null;
                ToastUtils.showShort("相机启动失败");
            }
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private void takePhoto() {
        // Nothing to capture with before permission is granted and startCamera runs.
        if (imageCapture == null)
            return;
        isPhotograph = true;
        // Photos go under the "dearxy" path from VtbFileUtil; mkdir creates only the last
        // directory level.
        String baseFilePath = VtbFileUtil.getBaseFilePath(mContext, "dearxy");
        File file = new File(baseFilePath);
        if (!file.exists()) {
            file.mkdir();
        }
        // Names the file after the current millisecond count with a .jpg suffix.
        String fileName = System.currentTimeMillis() + ".jpg";

        File saveFile = new File(baseFilePath, fileName);

        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(saveFile).build();

        // The callback runs on the main executor, so the toast, setResult and finish all run on
        // the UI thread.
        imageCapture.takePicture(outputFileOptions, ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
            public void onError(@NonNull ImageCaptureException error) {
                // Shows the numeric capture error code as text.
                ToastUtils.showShort("" + error.getImageCaptureError());

            }

            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {

                savePath = saveFile.getPath();
                isPhotograph = false;
                refreshAlbumOnBitmap(mContext, savePath);
                Intent intent = new Intent();
                intent.putExtra("path", savePath);
                setResult(RESULT_OK, intent);
                finish();

            }
        });
    }

    private void playerScanWav(Context context) {
    }


    /**
     * Inserts a copy of the file into MediaStore and then broadcasts a media scan for it. If
     * insertImage throws FileNotFoundException, the trace is printed and the broadcast is skipped.
     */
    public static void refreshAlbumOnBitmap(Context context, String path) {
        File file = new File(path);
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), file.getName(), null);
            Uri uri = Uri.fromFile(file);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Keeps a brightness level in systemBrightness, limited to 0..255, e.g. -300.5 → 300 → 255 and
     * 12.9 → 12. It returns at once while writeSettingsReturned is true. On API 23 and up, without WRITE_SETTINGS it
     * opens the settings screen and returns without storing a value.
     */
    private void setAppScreenBrightness(float brightnessValue) {
        if (writeSettingsReturned) return;
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Settings.System.canWrite(mContext)) {
                writeSettingsReturned = false;
                // The package: URI opens this app's own page in the write-settings screen, and
                // launcher's callback records whether it returned RESULT_OK with data.
                Intent i = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + getPackageName()));
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                launcher.launch(i);
                return;
            }
        }
        LogUtil.e("--------------", brightnessValue);
        int brightness = (int) Math.abs(brightnessValue);
        if (brightness >= 255) {
            systemBrightness = 255;
        } else if (brightness <= 0) {
            systemBrightness = 0;
        } else {
            systemBrightness = brightness;
        }
    }
}
