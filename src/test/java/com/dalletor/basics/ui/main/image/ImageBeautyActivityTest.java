package com.dalletor.basics.ui.main.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalletor.basics.R;
import com.dalletor.basics.TestAlbum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageBeautyActivityTest {
    private ImageBeautyActivity activity;
    private SeekBar bar;

    @Test
    public void oneBarAdjustsEachSettingAndSaveWritesTheResult() throws Exception {
        TestAlbum album = TestAlbum.install();
        Application app = RuntimeEnvironment.getApplication();
        Bitmap quad = Bitmap.createBitmap(new int[] {0xFFFF0000, 0xFFFF0000, 0xFF404040, 0xFFC0C0C0}, 2, 2, Bitmap.Config.ARGB_8888);
        File file = new File(app.getCacheDir(), "in.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createScaledBitmap(quad, 64, 64, false).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageBeautyActivity.goImageBeautyActivity(app, file.getPath());
        activity = Robolectric.buildActivity(ImageBeautyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        bar = activity.findViewById(R.id.seekbar);
        await(b -> red(b, .25f, .75f) == 0x40);

        slide(200);
        await(b -> red(b, .25f, .75f) > 0x70);
        click(R.id.radiobutton_three);
        assertEquals(127, bar.getProgress());
        slide(0);
        await(b -> (b.getPixel(32, 16) & 0xFFFFFF) % 0x10101 == 0 && red(b, .5f, .25f) < 0xC0 && red(b, .25f, .75f) > 0x70);
        click(R.id.radiobutton_four);
        slide(255);
        await(b -> red(b, .25f, .75f) < 0x60 && red(b, .75f, .75f) > 0xE0);
        click(R.id.radiobutton_two);
        assertEquals(200, bar.getProgress());

        click(R.id.tv_title_right);
        assertEquals(1, album.saved().size());
        BitmapFactory.Options info = new BitmapFactory.Options();
        Bitmap saved = BitmapFactory.decodeFile(album.saved().get(0).getPath(), info);
        assertEquals("image/jpeg", info.outMimeType);
        assertTrue(red(saved, .25f, .75f) < 0x60);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("图片已保存到相册", toast.getText().toString());
        assertTrue(activity.isFinishing());
    }

    private void slide(int progress) {
        bar.setProgress(progress);
        activity.onStopTrackingTouch(bar);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void await(Predicate<Bitmap> shown) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Drawable d = ((ImageView) activity.findViewById(R.id.iv_img_edit)).getDrawable();
            if (d instanceof BitmapDrawable && shown.test(((BitmapDrawable) d).getBitmap())) return;
            Thread.sleep(5);
        }
        fail("expected image not shown");
    }

    private static int red(Bitmap b, float fx, float fy) {
        return b.getPixel((int) (fx * b.getWidth()), (int) (fy * b.getHeight())) >> 16 & 0xFF;
    }
}
