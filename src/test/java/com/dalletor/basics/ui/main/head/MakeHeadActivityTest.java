package com.dalletor.basics.ui.main.head;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeHeadActivityTest {
    private final MakeHeadActivity activity = Robolectric.setupActivity(MakeHeadActivity.class);

    @Test
    public void albumPhotoIsCroppedToTheCentredSquare() throws Exception {
        assertCentreSquare(1200, 800, "width:800\theight:800");
        assertCentreSquare(600, 900, "width:600\theight:600");
        assertEquals(View.GONE, activity.findViewById(R.id.tv_center).getVisibility());
    }

    @Test
    public void cameraShotWithFramesIsSavedAndScreenCloses() throws Exception {
        TestAlbum album = TestAlbum.install();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(R.id.iv_cramaer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream os = activity.getContentResolver().openOutputStream(out)) {
            solid(300, 200, Color.GREEN).compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        Bitmap shown = head();
        assertEquals(Color.GREEN, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));

        ImageView top = activity.findViewById(R.id.iv_head_top);
        assertEquals(View.GONE, top.getVisibility());
        frame(2);
        assertEquals(View.VISIBLE, top.getVisibility());
        assertEquals(0xFF8E24AA, ((BitmapDrawable) top.getDrawable()).getBitmap().getPixel(0, 0));
        frame(4);
        assertEquals(0xFF3949AB, ((BitmapDrawable) top.getDrawable()).getBitmap().getPixel(0, 0));
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.iv_head_save).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        List<File> saved = album.saved();
        assertEquals(1, saved.size());
        Bitmap png = BitmapFactory.decodeFile(saved.get(0).getPath());
        assertEquals(0xFF3949AB, png.getPixel(2, 2));
        assertEquals(Color.GREEN, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveWithoutPhotoIsRefused() {
        TestAlbum album = TestAlbum.install();
        activity.findViewById(R.id.iv_head_save).performClick();
        assertEquals("请先选择图片", ShadowToast.getTextOfLatestToast());
        assertTrue(album.saved().isEmpty());
        assertFalse(activity.isFinishing());
    }

    private void assertCentreSquare(int w, int h, String log) throws Exception {
        Bitmap src = solid(w, h, Color.RED);
        int s = Math.min(w, h), x = (w - s) / 2, y = (h - s) / 2;
        Paint blue = new Paint();
        blue.setColor(Color.BLUE);
        new Canvas(src).drawRect(x, y, x + s, y + s, blue);
        File file = new File(activity.getCacheDir(), w + ".png");
        try (OutputStream os = new FileOutputStream(file)) {
            src.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        ((ImageView) activity.findViewById(R.id.iv_head)).setImageDrawable(null);
        activity.findViewById(R.id.iv_photo).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(ShadowLog.getLogsForTag("bitmap1:").stream().anyMatch(l -> l.msg.equals(log)));
        Bitmap shown = head();
        assertEquals(shown.getWidth(), shown.getHeight());
        assertEquals(Color.BLUE, shown.getPixel(0, 0));
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() - 1, shown.getHeight() - 1));
    }

    private void frame(int position) {
        RecyclerView rv = activity.findViewById(R.id.rv_head);
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_item_head_img).performClick();
    }

    private Bitmap head() throws InterruptedException {
        ImageView iv = activity.findViewById(R.id.iv_head);
        for (int i = 0; i < 200 && iv.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ((BitmapDrawable) iv.getDrawable()).getBitmap();
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }
}
