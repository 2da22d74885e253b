/*
 * Robolectric tests for ImageBeautyActivity, where one SeekBar adjusts whichever setting the radio
 * buttons select and the result is drawn into iv_img_edit. The title-bar action saves a JPEG to
 * the album and closes the screen. Results are not checked once: await polls the shown bitmap
 * until a colour predicate holds.
 */
package com.dalletor.basics.ui.main.image;

import static com.dalletor.basics.TestAlbum.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.dalletor.basics.R;
import com.dalletor.basics.TestAlbum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageBeautyActivityTest {
    private ImageBeautyActivity a;
    private SeekBar bar;

    @Test
    public void oneBarAdjustsEachSettingAndSaveWritesTheResult() throws Exception {
        TestAlbum album = TestAlbum.install();
        // Scaled without filtering to 64x64, the 2x2 quad becomes four 32x32 blocks: red on top,
        // 0x40 grey bottom left and 0xC0 grey bottom right. red(b, .25f, .75f) samples the dark
        // block.
        Bitmap quad = Bitmap.createBitmap(new int[] {0xFFFF0000, 0xFFFF0000, 0xFF404040, 0xFFC0C0C0}, 2, 2, Bitmap.Config.ARGB_8888);
        open(Bitmap.createScaledBitmap(quad, 64, 64, false));
        await(b -> red(b, .25f, .75f) == 0x40);

        slide(200);
        await(b -> red(b, .25f, .75f) > 0x70);
        click(a, R.id.radiobutton_three);
        // Each setting keeps its own progress: the third shows 127, and radiobutton_two later
        // shows the 200 set on the starting setting.
        assertEquals(127, bar.getProgress());
        slide(0);
        // (pixel & 0xFFFFFF) % 0x10101 is 0 only when R, G and B are equal, so the third setting
        // at 0 turns the red top grey while the dark block keeps its earlier lift.
        await(b -> (b.getPixel(32, 16) & 0xFFFFFF) % 0x10101 == 0 && red(b, .5f, .25f) < 0xC0 && red(b, .25f, .75f) > 0x70);
        click(a, R.id.radiobutton_four);
        slide(255);
        // At 255 the fourth setting pushes the dark block below 0x60 and the light block above
        // 0xE0.
        await(b -> red(b, .25f, .75f) < 0x60 && red(b, .75f, .75f) > 0xE0);
        click(a, R.id.radiobutton_two);
        assertEquals(200, bar.getProgress());

        click(a, R.id.tv_title_right);
        // The saved JPEG carries the last adjustment, not the opened image.
        assertTrue(red(album.one("image/jpeg"), .25f, .75f) < 0x60);
        assertEquals("图片已保存到相册", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void saveWithoutAdjustingWritesTheOpenedImage() throws Exception {
        TestAlbum album = TestAlbum.install();
        open(solid(64, 64, 0xFF404040));
        click(a, R.id.tv_title_right);
        assertEquals(0x40, red(album.one("image/jpeg"), .5f, .5f));
        assertEquals("图片已保存到相册", toast());
    }

    private void open(Bitmap image) throws Exception {
        File f = write(image, Bitmap.CompressFormat.PNG, new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png"));
        a = Robolectric.buildActivity(ImageBeautyActivity.class, new Intent().putExtra("INTENT_KEY_IMG_PATH", f.getPath())).setup().get();
        bar = a.findViewById(R.id.seekbar);
    }

    private void slide(int progress) {
        bar.setProgress(progress);
        // setProgress does not call onStopTrackingTouch, so the end of a drag is simulated by
        // hand.
        a.onStopTrackingTouch(bar);
    }

    private void await(Predicate<Bitmap> p) throws InterruptedException {
        ImageView v = a.findViewById(R.id.iv_img_edit);
        until(() -> v.getDrawable() instanceof BitmapDrawable && p.test(((BitmapDrawable) v.getDrawable()).getBitmap()));
    }

    private static int red(Bitmap b, float fx, float fy) {
        // Red channel at fractions of the size, e.g. (.25, .75) on 64x64 reads pixel (16,48).
        return b.getPixel((int) (fx * b.getWidth()), (int) (fy * b.getHeight())) >> 16 & 0xFF;
    }
}
