/*
 * Robolectric tests for ZoomInActivity. With two fake cameras and the permissions granted, it
 * binds the back lens, toggles the torch and switches lenses. Without permissions its buttons
 * leave the camera field null. The static refreshAlbumOnBitmap is checked separately. CameraX
 * state changes are not asserted at once; they are polled with until.
 */
package com.dalletor.basics.ui.main.photo;

import static android.hardware.camera2.CameraCharacteristics.*;
import static com.dalletor.basics.TestAlbum.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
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
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ZoomInActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ZoomInActivity a;

    /**
     * Registers a fake camera with the shadow CameraManager, giving the lens facing, hardware
     * level, orientation, a flash unit and one 320x240 size for three output formats.
     */
    private void addCamera(String id, int facing) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        Size size = new Size(320, 240);
        shadowOf(c).set(LENS_FACING, facing);
        shadowOf(c).set(INFO_SUPPORTED_HARDWARE_LEVEL, INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED);
        shadowOf(c).set(SENSOR_ORIENTATION, 90);
        shadowOf(c).set(FLASH_INFO_AVAILABLE, true);
        shadowOf(c).set(REQUEST_AVAILABLE_CAPABILITIES, new int[]{0});
        shadowOf(c).set(SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21, size).addOutputSize(0x22, size).addOutputSize(0x23, size).build());
        shadowOf(app.getSystemService(CameraManager.class)).addCamera(id, c);
    }

    /**
     * Reads the private camera field and checks its lens, then waits for the camera state to reach
     * OPEN.
     */
    private void lensOpens(int facing) throws Exception {
        Camera camera = ReflectionHelpers.getField(a, "camera");
        assertEquals(facing, camera.getCameraInfo().getLensFacing());
        Thread.sleep(200);
        until(() -> camera.getCameraInfo().getCameraState().getValue().getType() == CameraState.Type.OPEN);
    }

    /**
     * Each flashlamp click is followed by polling until the torch reports the expected state.
     */
    private void torch(int state) throws Exception {
        Camera camera = ReflectionHelpers.getField(a, "camera");
        click(a, R.id.iv_flashlamp);
        Thread.sleep(200);
        until(() -> camera.getCameraInfo().getTorchState().getValue() == state);
    }

    @Test
    public void bindsBackCameraTogglesTorchAndSwitchesLens() throws Exception {
        addCamera("0", CameraSelector.LENS_FACING_BACK);
        addCamera("1", CameraSelector.LENS_FACING_FRONT);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<ZoomInActivity> controller = Robolectric.buildActivity(ZoomInActivity.class).setup();
        a = controller.get();
        lensOpens(CameraSelector.LENS_FACING_BACK);
        torch(TorchState.ON);
        torch(TorchState.OFF);
        click(a, R.id.iv_switch);
        lensOpens(CameraSelector.LENS_FACING_FRONT);
        // On the front lens the flashlamp click leaves the torch off.
        torch(TorchState.OFF);
        click(a, R.id.iv_switch);
        lensOpens(CameraSelector.LENS_FACING_BACK);
        click(a, R.id.iv_back);
        assertTrue(a.isFinishing());
        // Destroying the controller ends the activity's lifecycle after the test.
        controller.destroy();
    }

    @Test
    public void withoutPermissionsButtonsDoNothingAndASavedPhotoGoesToAlbum() throws Exception {
        a = Robolectric.setupActivity(ZoomInActivity.class);
        // With no permissions granted, the flash, switch and shutter clicks neither bind a camera
        // nor close the screen.
        for (int id : new int[] {R.id.iv_flashlamp, R.id.iv_switch, R.id.iv_kuaimen}) click(a, id);
        assertNull(ReflectionHelpers.getField(a, "camera"));
        assertFalse(a.isFinishing());

        TestAlbum album = TestAlbum.install();
        File jpeg = write(solid(30, 20, 0), Bitmap.CompressFormat.JPEG, new File(app.getCacheDir(), "1.jpg"));
        // The JPEG reaches the album, and the first broadcast carries its file URI.
        ZoomInActivity.refreshAlbumOnBitmap(app, jpeg.getPath());
        album.one("image/jpeg");
        assertEquals(Uri.fromFile(jpeg), shadowOf(app).getBroadcastIntents().get(0).getData());
    }
}
