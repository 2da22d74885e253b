package com.dalletor.basics.ui.main.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalletor.basics.R;
import com.dalletor.basics.TestAlbum;
import com.dalletor.basics.utils.BitmapUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePingJieActivityTest {
    private static final int RED = 0xFFFF0000, GREEN = 0xFF00FF00, BLUE = 0xFF0000FF;
    private ImagePingJieActivity activity;

    @Test
    public void postersSlotsFreeStickersAndSave() throws Exception {
        TestAlbum album = TestAlbum.install();
        activity = Robolectric.setupActivity(ImagePingJieActivity.class);
        File dir = activity.getCacheDir();

        click(R.id.tv_two);
        int[] ids = {R.id.v_model_one, R.id.v_model_two, R.id.v_model_three, R.id.v_model_four};
        int[] haibao = {R.mipmap.aa_haibao_one, R.mipmap.aa_haibao_two, R.mipmap.aa_haibao_three, R.mipmap.aa_haibao_four};
        for (int i = 0; i < 4; i++) {
            Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(ids[i])).getDrawable()).getBitmap();
            assertEquals(BitmapFactory.decodeResource(activity.getResources(), haibao[i]).getPixel(1, 1), shown.getPixel(1, 1));
        }

        click(R.id.v_model_three);
        View layoutImg = activity.findViewById(R.id.layout_img);
        View poster = ((android.view.ViewGroup) layoutImg).getChildAt(0);
        assertEquals("layout/layout_img_pingjie_haibao_3_0", poster.getTag());
        assertEquals(layoutImg.getWidth(), poster.getWidth());
        assertEquals(1f, activity.findViewById(R.id.v_model_three).getAlpha(), 0);

        View slot2 = poster.findViewById(R.id.item_pingjie_two);
        slot2.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        answer(pick, new Intent().setData(Uri.fromFile(TestAlbum.png(new File(dir, "a.png"), 40, 30, RED))));
        assertEquals(RED, center(slot2));

        View slot3 = poster.findViewById(R.id.item_pingjie_three);
        slot3.performClick();
        int before = center(slot3);
        answer(shadowOf(activity).getNextStartedActivityForResult().intent, new Intent());
        assertEquals(before, center(slot3));

        click(R.id.tv_three);
        click(R.id.v_model_one);
        View editor = activity.findViewById(R.id.image_editor);
        assertEquals(View.VISIBLE, editor.getVisibility());
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        ClipData clip = ClipData.newRawUri("", Uri.fromFile(TestAlbum.png(new File(dir, "r.png"), 50, 50, RED)));
        clip.addItem(new ClipData.Item(Uri.fromFile(TestAlbum.png(new File(dir, "g.png"), 50, 50, GREEN))));
        clip.addItem(new ClipData.Item(Uri.fromFile(TestAlbum.png(new File(dir, "b.png"), 50, 50, BLUE))));
        Intent three = new Intent();
        three.setClipData(clip);
        answer(pick, three);

        int w = editor.getWidth();
        Bitmap shot = BitmapUtil.loadBitmapFromView(editor);
        assertEquals(RED, shot.getPixel(w / 16, w / 16));
        assertEquals(GREEN, shot.getPixel(w * 3 / 16, w * 3 / 16));
        assertEquals(BLUE, shot.getPixel(w / 2, w / 2));
        editor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, w / 2f, w / 2f, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, w * 3 / 4f, w * 3 / 4f, 0));
        editor.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, w * 3 / 4f, w * 3 / 4f, 0));

        click(R.id.tv_title_right);
        assertEquals(1, album.saved().size());
        Bitmap jpeg = BitmapFactory.decodeFile(album.saved().get(0).getPath());
        int bg = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.aa_free_one).getPixel(1, 1);
        assertNear(bg, jpeg.getPixel(w - 4, 4));
        assertNear(RED, jpeg.getPixel(w / 16, w / 16));
        assertNear(GREEN, jpeg.getPixel(w * 7 / 16, w * 7 / 16));
        assertNear(BLUE, jpeg.getPixel(w * 15 / 16, w * 15 / 16));
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < jpeg.getHeight(); y++) {
                int p = jpeg.getPixel(x, y);
                assertTrue("frame at " + x + "," + y, !((p >> 16 & 255) > 160 && (p >> 8 & 255) < 90 && (p & 255) > 160));
            }
        }
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("作品已保存到相册", toast.getText().toString());
        assertTrue(activity.isFinishing());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void answer(Intent request, Intent result) {
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int center(View v) {
        return BitmapUtil.loadBitmapFromView(v).getPixel(v.getWidth() / 2, v.getHeight() / 2 + v.getHeight() / 3);
    }

    private static void assertNear(int expected, int actual) {
        for (int s = 0; s < 24; s += 8) {
            assertTrue(Integer.toHexString(actual), Math.abs((expected >> s & 255) - (actual >> s & 255)) < 40);
        }
    }
}
