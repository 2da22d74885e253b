package com.dalletor.basics.ui.main.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void detailShowsTheItemImageAndSavesItAsPng() {
        TestAlbum album = TestAlbum.install();
        ImageDetailActivity.goImageDetailActivity(app, new SimpleRecycleItemModel(R.mipmap.aa_alzs_2));
        Activity detail = started(ImageDetailActivity.class);
        assertEquals(colour(R.mipmap.aa_alzs_2), shown(detail, R.id.iv_detail));

        click(detail, R.id.tv_title_right);
        assertEquals(1, album.saved().size());
        BitmapFactory.Options info = new BitmapFactory.Options();
        assertEquals(colour(R.mipmap.aa_alzs_2), BitmapFactory.decodeFile(album.saved().get(0).getPath(), info).getPixel(5, 5));
        assertEquals("image/png", info.outMimeType);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("图片已保存到相册", toast.getText().toString());
        click(detail, R.id.iv_left_back);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void showCastPicksTheCasesByTypeAndRemoveWaterMarkHasItsTitle() {
        ShowCastActivity.goShowCastActivity(app, ShowCastActivity.INTENT_TYPE_REMOVE_WATER);
        checkCase(started(ShowCastActivity.class), "去水印案例", R.mipmap.aa_alzs_1, R.mipmap.aa_alzs_3);
        ShowCastActivity.goShowCastActivity(app, ShowCastActivity.INTENT_TYPE_ADD_WATER);
        checkCase(started(ShowCastActivity.class), "加水印案例", R.mipmap.aa_alzs_4, R.mipmap.aa_alzs_2);
        checkCase(Robolectric.setupActivity(ShowCastActivity.class), "去水印案例", R.mipmap.aa_alzs_1, R.mipmap.aa_alzs_3);
        assertEquals("图片去水印", title(Robolectric.setupActivity(ImageRemoveWaterMarkActivity.class)));
    }

    private void checkCase(Activity screen, String title, int one, int two) {
        assertEquals(title, title(screen));
        assertEquals(colour(one), shown(screen, R.id.iv_anli_one));
        assertEquals(colour(two), shown(screen, R.id.iv_anli_two));
        click(screen, R.id.iv_left_back);
        assertTrue(screen.isFinishing());
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tv_title)).getText().toString();
    }

    private <T extends Activity> T started(Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    private int colour(int mipmap) {
        return BitmapFactory.decodeResource(app.getResources(), mipmap).getPixel(5, 5);
    }

    private static int shown(Activity screen, int id) {
        return ((BitmapDrawable) ((ImageView) screen.findViewById(id)).getDrawable()).getBitmap().getPixel(5, 5);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
