package com.dalletor.basics.ui.main.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import com.viterbi.common.utils.VtbFileUtil;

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
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Camera camera(ZoomInActivity activity) throws Exception {
        Field field = ZoomInActivity.class.getDeclaredField("camera");
        field.setAccessible(true);
        return (Camera) field.get(activity);
    }

    private void addCamera(String id, int facing) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = shadowOf(c);
        s.set(CameraCharacteristics.LENS_FACING, facing);
        s.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        s.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        s.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[]{CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE});
        Size size = new Size(320, 240);
        s.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, size).addOutputSize(0x22, size).addOutputSize(0x23, size).build());
        shadowOf(app.getSystemService(CameraManager.class)).addCamera(id, c);
    }

    @Test
    public void bindsBackCameraTogglesTorchAndSwitchesLens() throws Exception {
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        for (String f : new String[]{PackageManager.FEATURE_CAMERA, PackageManager.FEATURE_CAMERA_FRONT, PackageManager.FEATURE_CAMERA_ANY})
            shadowOf(app.getPackageManager()).setSystemFeature(f, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<ZoomInActivity> controller = Robolectric.buildActivity(ZoomInActivity.class).setup();
        ZoomInActivity activity = controller.get();
        Camera back = camera(activity);
        assertEquals(CameraSelector.LENS_FACING_BACK, back.getCameraInfo().getLensFacing());
        until(() -> back.getCameraInfo().getCameraState().getValue().getType() == CameraState.Type.OPEN);

        activity.findViewById(R.id.iv_flashlamp).performClick();
        until(() -> back.getCameraInfo().getTorchState().getValue() == TorchState.ON);
        activity.findViewById(R.id.iv_flashlamp).performClick();
        until(() -> back.getCameraInfo().getTorchState().getValue() == TorchState.OFF);

        activity.findViewById(R.id.iv_switch).performClick();
        Camera front = camera(activity);
        assertEquals(CameraSelector.LENS_FACING_FRONT, front.getCameraInfo().getLensFacing());
        until(() -> front.getCameraInfo().getCameraState().getValue().getType() == CameraState.Type.OPEN);
        activity.findViewById(R.id.iv_flashlamp).performClick();
        until(() -> true);
        assertEquals(TorchState.OFF, (int) front.getCameraInfo().getTorchState().getValue());

        activity.findViewById(R.id.iv_switch).performClick();
        assertEquals(CameraSelector.LENS_FACING_BACK, camera(activity).getCameraInfo().getLensFacing());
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
        File dir = new File(VtbFileUtil.getBaseFilePath(app, "dearxy"));
        dir.mkdirs();
        File jpeg = new File(dir, "1.jpg");
        Bitmap b = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ZoomInActivity.refreshAlbumOnBitmap(app, jpeg.getPath());
        assertEquals(1, album.saved().size());
        assertEquals(30, BitmapFactory.decodeFile(album.saved().get(0).getPath()).getWidth());
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Uri.fromFile(jpeg), scan.getData());
    }
}
