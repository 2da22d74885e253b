package com.dalletor.basics.ui.main.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageBeautyActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ImageBeautyActivity activity;
    private SeekBar bar;

    @Test
    public void brightnessKeepsItsBarValueAndSavesProcessedJpeg() throws Exception {
        TestAlbum album = TestAlbum.install();
        open(TestAlbum.png(new File(app.getCacheDir(), "grey.png"), 64, 64, 0xFF808080));
        await(b -> red(b, .5f, .5f) == 0x80);
        assertEquals(127, bar.getProgress());

        slide(200);
        await(b -> red(b, .5f, .5f) > 0xC0);
        click(R.id.radiobutton_three);
        assertEquals(127, bar.getProgress());
        click(R.id.radiobutton_two);
        assertEquals(200, bar.getProgress());

        click(R.id.tv_title_right);
        assertEquals(1, album.saved().size());
        byte[] jpeg = Files.readAllBytes(album.saved().get(0).toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertTrue(red(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length), .5f, .5f) > 0xC0);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("图片已保存到相册", toast.getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saturationZeroGreysAndFullContrastSpreads() throws Exception {
        Bitmap src = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) src.setPixel(x, y, y < 32 ? 0xFFFF0000 : x < 32 ? 0xFF404040 : 0xFFC0C0C0);
        }
        File file = new File(app.getCacheDir(), "mixed.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            src.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        open(file);
        await(b -> red(b, .5f, .25f) == 0xFF);

        click(R.id.radiobutton_three);
        slide(0);
        await(b -> {
            int p = b.getPixel(b.getWidth() / 2, b.getHeight() / 4);
            return red(b, .5f, .25f) < 0xC0 && (p & 0xFF) == (p >> 8 & 0xFF) && (p & 0xFF) == red(b, .5f, .25f);
        });
        click(R.id.radiobutton_four);
        assertEquals(127, bar.getProgress());
        slide(255);
        await(b -> red(b, .25f, .75f) < 0x20 && red(b, .75f, .75f) > 0xE0);
    }

    private void open(File image) {
        ImageBeautyActivity.goImageBeautyActivity(app, image.getPath());
        activity = Robolectric.buildActivity(ImageBeautyActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        bar = activity.findViewById(R.id.seekbar);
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
