/*
 * Robolectric tests for the simpler image screens. ImageDetailActivity shows the mipmap from its
 * SimpleRecycleItemModel extra and saves it as a PNG. ShowCastActivity takes its title and two
 * example images from INTENT_KEY_TYPE. ImageRemoveWaterMarkActivity is checked only for its title.
 * Colours are compared at pixel (5,5) of the decoded resource and of the view's bitmap.
 */
package com.dalletor.basics.ui.main.image;

import static com.dalletor.basics.TestAlbum.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.dalletor.basics.R;
import com.dalletor.basics.TestAlbum;
import com.dalletor.basics.bean.SimpleRecycleItemModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageScreensTest {
    @Test
    public void detailShowsTheItemImageAndSavesItAsPng() throws Exception {
        TestAlbum album = TestAlbum.install();
        Activity d = Robolectric.buildActivity(ImageDetailActivity.class,
                new Intent().putExtra("INTENT_KEY", new SimpleRecycleItemModel(R.mipmap.aa_alzs_2))).setup().get();
        assertEquals(colour(R.mipmap.aa_alzs_2), pixel(d, R.id.iv_detail));
        click(d, R.id.tv_title_right);
        assertEquals(colour(R.mipmap.aa_alzs_2), album.one("image/png").getPixel(5, 5));
        assertEquals("图片已保存到相册", toast());
        click(d, R.id.iv_left_back);
        assertTrue(d.isFinishing());
    }

    @Test
    public void showCastPicksTheCasesByTypeAndRemoveWaterMarkHasItsTitle() throws Exception {
        Intent i = new Intent();
        // With no type extra, the screen gives the same title and images as the remove-watermark
        // type.
        check(i, "去水印案例", R.mipmap.aa_alzs_1, R.mipmap.aa_alzs_3);
        check(i.putExtra("INTENT_KEY_TYPE", ShowCastActivity.INTENT_TYPE_REMOVE_WATER), "去水印案例", R.mipmap.aa_alzs_1, R.mipmap.aa_alzs_3);
        // putExtra changes the same intent, so this call overwrites the type set on the line
        // above.
        check(i.putExtra("INTENT_KEY_TYPE", ShowCastActivity.INTENT_TYPE_ADD_WATER), "加水印案例", R.mipmap.aa_alzs_4, R.mipmap.aa_alzs_2);
        assertEquals("图片去水印", title(Robolectric.setupActivity(ImageRemoveWaterMarkActivity.class)));
    }

    /**
     * Starts the screen for that intent, then checks the title and both example pixels, and that
     * back finishes the screen.
     */
    private static void check(Intent type, String title, int one, int two) throws Exception {
        Activity s = Robolectric.buildActivity(ShowCastActivity.class, type).setup().get();
        assertEquals(title, title(s));
        assertEquals(colour(one), pixel(s, R.id.iv_anli_one));
        assertEquals(colour(two), pixel(s, R.id.iv_anli_two));
        click(s, R.id.iv_left_back);
        assertTrue(s.isFinishing());
    }

    private static String title(Activity s) {
        return ((TextView) s.findViewById(R.id.tv_title)).getText().toString();
    }

    private static int colour(int mipmap) {
        return BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), mipmap).getPixel(5, 5);
    }

    private static int pixel(Activity s, int id) throws Exception {
        return shown(s.findViewById(id)).getPixel(5, 5);
    }
}
