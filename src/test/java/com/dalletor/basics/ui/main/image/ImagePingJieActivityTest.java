/*
 * Robolectric test for ImagePingJieActivity. Under tv_two it shows four poster templates, and
 * picking one inflates a layout whose slots each take one gallery image. Under tv_three a template
 * opens a multi-select pick, and the picked images become movable items in image_editor. Saving
 * writes a JPEG to the album and closes the screen. pick and answer each end with idle so that
 * posted work runs before the next assertion.
 */
package com.dalletor.basics.ui.main.image;

import static android.graphics.Color.*;
import static com.dalletor.basics.TestAlbum.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dalletor.basics.R;
import com.dalletor.basics.TestAlbum;
import com.dalletor.basics.utils.BitmapUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePingJieActivityTest {
    private final TestAlbum album = TestAlbum.install();
    private final ImagePingJieActivity a = Robolectric.setupActivity(ImagePingJieActivity.class);

    @Test
    public void postersSlotsFreeStickersAndSave() throws Exception {
        click(a, R.id.tv_two);
        int[] ids = {R.id.v_model_one, R.id.v_model_two, R.id.v_model_three, R.id.v_model_four};
        int[] res = {R.mipmap.aa_haibao_one, R.mipmap.aa_haibao_two, R.mipmap.aa_haibao_three, R.mipmap.aa_haibao_four};
        // Each thumbnail view shows its mipmap: pixel (1,1) of its bitmap matches the decoded
        // resource.
        for (int i = 0; i < 4; i++) {
            assertEquals(BitmapFactory.decodeResource(a.getResources(), res[i]).getPixel(1, 1), shown(a.findViewById(ids[i])).getPixel(1, 1));
        }

        click(a, R.id.v_model_three);
        ViewGroup img = a.findViewById(R.id.layout_img);
        View poster = img.getChildAt(0);
        // The tag comes from the inflated layout's root, so it shows which template layout was
        // used; the poster also fills the container's width.
        assertEquals("layout/layout_img_pingjie_haibao_3_0", poster.getTag());
        assertEquals(img.getWidth(), poster.getWidth());
        assertEquals(1f, a.findViewById(R.id.v_model_three).getAlpha(), 0);

        View slot = poster.findViewById(R.id.item_pingjie_two);
        Intent pick = pick(slot);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        answer(pick, new Intent().setData(uri(40, 30, RED)));
        assertEquals(RED, center(slot));
        // An OK result with no data must leave the second slot's pixel as it was.
        slot = poster.findViewById(R.id.item_pingjie_three);
        int before = center(slot);
        answer(pick(slot), new Intent());
        assertEquals(before, center(slot));

        click(a, R.id.tv_three);
        pick = pick(a.findViewById(R.id.v_model_one));
        View editor = a.findViewById(R.id.image_editor);
        assertEquals(View.VISIBLE, editor.getVisibility());
        // The free-layout pick asks for several images at once.
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Three URIs in one ClipData stand for a three-image selection.
        ClipData clip = ClipData.newRawUri("", uri(50, 50, RED));
        clip.addItem(new ClipData.Item(uri(50, 50, GREEN)));
        clip.addItem(new ClipData.Item(uri(50, 50, BLUE)));
        Intent three = new Intent();
        three.setClipData(clip);
        answer(pick, three);

        // At these three points the editor shows red, green and blue, with blue covering the
        // centre.
        int w = editor.getWidth();
        Bitmap shot = BitmapUtil.loadBitmapFromView(editor);
        assertEquals(RED, shot.getPixel(w / 16, w / 16));
        assertEquals(GREEN, shot.getPixel(w * 3 / 16, w * 3 / 16));
        assertEquals(BLUE, shot.getPixel(w / 2, w / 2));
        float p = w / 2f;
        // DOWN is sent at w/2 and then p moves, so MOVE and UP both land at 3w/4, dragging the
        // centre item by a quarter width.
        for (int e : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            editor.dispatchTouchEvent(MotionEvent.obtain(0, 0, e, p, p, 0));
            p = w * 3 / 4f;
        }

        click(a, R.id.tv_title_right);
        Bitmap jpeg = album.one("image/jpeg");
        // Colours go through JPEG here, so near() allows some drift per channel.
        near(BitmapFactory.decodeResource(a.getResources(), R.mipmap.aa_free_one).getPixel(1, 1), jpeg.getPixel(w - 4, 4));
        near(RED, jpeg.getPixel(w / 16, w / 16));
        near(GREEN, jpeg.getPixel(w * 7 / 16, w * 7 / 16));
        near(BLUE, jpeg.getPixel(w * 15 / 16, w * 15 / 16));
        // Fails if any pixel has red and blue above 160 with green below 90, a colour none of the
        // placed images has.
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < jpeg.getHeight(); y++) {
                int c = jpeg.getPixel(x, y);
                assertFalse("frame", (c >> 16 & 255) > 160 && (c >> 8 & 255) < 90 && (c & 255) > 160);
            }
        }
        assertEquals("作品已保存到相册", toast());
        assertTrue(a.isFinishing());
    }

    /**
     * The name holds width and colour, so images of the same size but a different colour do not
     * overwrite each other.
     */
    private Uri uri(int w, int h, int color) throws Exception {
        return Uri.fromFile(png(new File(a.getCacheDir(), w + "_" + color + ".png"), w, h, color));
    }

    private Intent pick(View v) {
        v.performClick();
        idle();
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    private void answer(Intent request, Intent result) {
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, result);
        idle();
    }

    /**
     * Samples at half width and five sixths of the height of the view's rendered bitmap.
     */
    private static int center(View v) {
        return BitmapUtil.loadBitmapFromView(v).getPixel(v.getWidth() / 2, v.getHeight() * 5 / 6);
    }

    /**
     * Checks blue, green and red (shifts 0, 8 and 16) but not alpha, allowing under 40 per
     * channel; the failure message shows the actual colour in hex.
     */
    private static void near(int expected, int actual) {
        for (int s = 0; s < 24; s += 8) {
            assertTrue(Integer.toHexString(actual), Math.abs((expected >> s & 255) - (actual >> s & 255)) < 40);
        }
    }
}
