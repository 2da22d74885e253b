/*
 * Robolectric tests for MakeHeadActivity. Saving with no photo is refused. A gallery pick is shown
 * cropped to its centred square. A camera shot with a chosen frame overlay is saved as a PNG, and
 * then the screen closes. The fields are initialised per test instance, so each test gets its own
 * freshly set-up activity and its own TestAlbum, and the helpers drive the pick and capture
 * results through Robolectric's shadow activity.
 */
package com.dalletor.basics.ui.main.head;

import static com.dalletor.basics.TestAlbum.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.basics.R;
import com.dalletor.basics.TestAlbum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeHeadActivityTest {
    private final MakeHeadActivity a = Robolectric.setupActivity(MakeHeadActivity.class);
    private final TestAlbum album = TestAlbum.install();

    @Test
    public void saveNeedsAPhotoAndAlbumPhotoIsCroppedToTheCentredSquare() throws Exception {
        // With no image chosen, the save click only toasts: nothing reaches the album and the
        // activity is not finishing.
        click(a, R.id.iv_head_save);
        assertEquals("请先选择图片", toast());
        assertTrue(album.saved().isEmpty());
        assertFalse(a.isFinishing());
        // A 1200x800 source has a centred 800x800 square and a 600x900 one a 600x600 square; the
        // strings are the lines the activity logs under the tag "bitmap1:" for that size.
        crop(1200, 800, "width:800\theight:800");
        crop(600, 900, "width:600\theight:600");
        assertEquals(View.GONE, a.findViewById(R.id.tv_center).getVisibility());
    }

    @Test
    public void cameraShotWithFramesIsSavedAndScreenCloses() throws Exception {
        // Granting first makes the RequestPermission contract answer at once, so the capture
        // intent is the next started activity.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(a, R.id.iv_cramaer);
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // Writes the fake shot into the EXTRA_OUTPUT URI before reporting RESULT_OK, doing the
        // camera app's part of the exchange.
        try (OutputStream os = a.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            solid(300, 200, Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(Color.GREEN, mid(shown(a.findViewById(R.id.iv_head))));

        // The overlay view stays hidden until a frame item is clicked.
        ImageView top = a.findViewById(R.id.iv_head_top);
        assertEquals(View.GONE, top.getVisibility());
        frame(2);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(0xFF8E24AA, shown(top).getPixel(0, 0));
        // Picking position 4 replaces the overlay's pixels with the second colour.
        frame(4);
        assertEquals(0xFF3949AB, shown(top).getPixel(0, 0));

        click(a, R.id.iv_head_save);
        assertEquals("保存成功", toast());
        Bitmap png = album.one("image/png");
        // The saved PNG has the overlay's colour near the corner and the photo's green at the
        // centre, so both layers are combined in the file.
        assertEquals(0xFF3949AB, png.getPixel(2, 2));
        assertEquals(Color.GREEN, mid(png));
        assertTrue(a.isFinishing());
    }

    /**
     * Builds a red w x h image with a blue centred square and picks it through the gallery intent,
     * then checks that the shown bitmap is square and blue in opposite corners, so no red margin
     * was kept. Example: 1200x800 gives s=800 and a clip from (200,0) to (1000,800).
     */
    private void crop(int w, int h, String log) throws Exception {
        Bitmap src = solid(w, h, Color.RED);
        Canvas c = new Canvas(src);
        int s = Math.min(w, h);
        c.clipRect((w - s) / 2, (h - s) / 2, (w + s) / 2, (h + s) / 2);
        c.drawColor(Color.BLUE);
        File f = write(src, Bitmap.CompressFormat.PNG, new File(a.getCacheDir(), w + ".png"));
        ImageView head = a.findViewById(R.id.iv_head);
        // Clearing the drawable keeps the second call from passing on the first call's cropped
        // image.
        head.setImageDrawable(null);
        click(a, R.id.iv_photo);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // ShadowLog keeps earlier lines too, so each call only requires that its own line is
        // present somewhere.
        assertTrue(ShadowLog.getLogsForTag("bitmap1:").stream().anyMatch(l -> l.msg.equals(log)));
        Bitmap b = shown(head);
        // s is reassigned to the shown width, so the corner checks use the displayed size, which
        // may differ from the source square.
        assertEquals(s = b.getWidth(), b.getHeight());
        assertEquals(Color.BLUE, b.getPixel(0, 0));
        assertEquals(Color.BLUE, b.getPixel(s - 1, s - 1));
    }

    /**
     * Clicks the image inside the RecyclerView item at that adapter position;
     * findViewHolderForAdapterPosition gives null unless that item is laid out. idle() then runs
     * the work the click posted.
     */
    private void frame(int position) {
        ((RecyclerView) a.findViewById(R.id.rv_head)).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_item_head_img).performClick();
        idle();
    }

    /**
     * Integer division picks the centre, e.g. 300x200 reads (150,100).
     */
    private static int mid(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }
}
