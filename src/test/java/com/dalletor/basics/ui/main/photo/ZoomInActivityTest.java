package com.dalletor.basics.ui.main.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.util.Size;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.TorchState;

import com.dalletor.basics.R;
import com.dalletor.basics.TestAlbum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZoomInActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static void until(BooleanSupplier done) throws InterruptedException {
        Thread.sleep(200);
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }

    private static Camera camera(ZoomInActivity activity) throws Exception {
        Field field = ZoomInActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(activity);
    }

    private void addCamera(String id, int facing) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = shadowOf(c);
        Size size = new Size(320, 240);
        s.set(CameraCharacteristics.LENS_FACING, facing);
        s.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        s.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        s.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{0});
        s.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, size).addOutputSize(0x22, size).addOutputSize(0x23, size).build());
        shadowOf(app.getSystemService(CameraManager.class)).addCamera(id, c);
    }

    private static void lensOpens(ZoomInActivity activity, int facing) throws Exception {
        Camera camera = camera(activity);
        assertEquals(facing, camera.getCameraInfo().getLensFacing());
        until(() -> camera.getCameraInfo().getCameraState().getValue().getType() == CameraState.Type.OPEN);
    }

    private static void torch(ZoomInActivity activity, int state) throws Exception {
        Camera camera = camera(activity);
        activity.findViewById(R.id.iv_flashlamp).performClick();
        until(() -> camera.getCameraInfo().getTorchState().getValue() == state);
    }

    @Test
    public void bindsBackCameraTogglesTorchAndSwitchesLens() throws Exception {
        addCamera("0", CameraSelector.LENS_FACING_BACK);
        addCamera("1", CameraSelector.LENS_FACING_FRONT);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<ZoomInActivity> controller = Robolectric.buildActivity(ZoomInActivity.class).setup();
        ZoomInActivity activity = controller.get();
        lensOpens(activity, CameraSelector.LENS_FACING_BACK);
        torch(activity, TorchState.ON);
        torch(activity, TorchState.OFF);

        activity.findViewById(R.id.iv_switch).performClick();
        lensOpens(activity, CameraSelector.LENS_FACING_FRONT);
        torch(activity, TorchState.OFF);
        activity.findViewById(R.id.iv_switch).performClick();
        lensOpens(activity, CameraSelector.LENS_FACING_BACK);
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
    }

    @Test
    public void withoutPermissionsNothingBinds() throws Exception {
        ZoomInActivity activity = Robolectric.buildActivity(ZoomInActivity.class).setup().get();
        assertNull(camera(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void savedPhotoGoesToAlbum() throws Exception {
        TestAlbum album = TestAlbum.install();
        File jpeg = new File(app.getCacheDir(), "1.jpg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ZoomInActivity.refreshAlbumOnBitmap(app, jpeg.getPath());
        assertEquals(1, album.saved().size());
        assertEquals(Uri.fromFile(jpeg), shadowOf(app).getBroadcastIntents().get(0).getData());
    }
}
