package com.dalletor.basics.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.basics.R;
import com.dalletor.basics.TestAlbum;
import com.dalletor.basics.bean.SimpleRecycleItemModel;
import com.dalletor.basics.ui.main.head.MakeHeadActivity;
import com.dalletor.basics.ui.main.image.ImageBeautyActivity;
import com.dalletor.basics.ui.main.image.ImageDetailActivity;
import com.dalletor.basics.ui.main.image.ImagePingJieActivity;
import com.dalletor.basics.ui.main.image.ImageRemoveWaterMarkActivity;
import com.dalletor.basics.ui.main.image.ShowCastActivity;
import com.dalletor.basics.ui.main.photo.PhotoShowActivity;
import com.dalletor.basics.ui.main.photo.ZoomInActivity;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeTilesOpenTheirTools() {
        assertOpens(MakeHeadActivity.class, click(R.id.iv_add_head));
        assertOpens(ImagePingJieActivity.class, click(R.id.iv_tppj));
        assertOpens(ImagePingJieActivity.class, click(R.id.tv_tppj));
        assertOpens(ImageRemoveWaterMarkActivity.class, click(R.id.iv_tpqsy));
        Intent remove = click(R.id.iv_mdsy);
        assertOpens(ShowCastActivity.class, remove);
        assertEquals(ShowCastActivity.INTENT_TYPE_REMOVE_WATER, remove.getIntExtra("INTENT_KEY_TYPE", 0));
        assertEquals(ShowCastActivity.INTENT_TYPE_ADD_WATER, click(R.id.tv_tjsy).getIntExtra("INTENT_KEY_TYPE", 0));
        for (int id : new int[]{R.id.iv_spjz, R.id.iv_tqsp, R.id.tv_cjsp, R.id.tv_cqzt, R.id.tv_spdf, R.id.tv_spys, R.id.tv_zhgs, R.id.tv_tpzq}) {
            assertNull(click(id));
        }
    }

    @Test
    public void beautyPicksAnAlbumPhotoThenOpensItsCopy() throws Exception {
        File png = TestAlbum.png(new File(activity.getCacheDir(), "picked.png"), 8, 8, 0xFF336699);
        Intent picker = click(R.id.iv_beauty);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idle();
        Intent beauty = shadowOf(activity).getNextStartedActivity();
        assertOpens(ImageBeautyActivity.class, beauty);
        assertEquals(png.length(), new File(beauty.getStringExtra("INTENT_KEY_IMG_PATH")).length());
    }

    @Test
    public void cameraResultOpensTheViewerOnThatPhoto() {
        Intent camera = click(R.id.iv_photo_nb);
        assertOpens(ZoomInActivity.class, camera);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(activity).receiveResult(click(R.id.iv_photo_nb), Activity.RESULT_OK, new Intent().putExtra("path", "/d/1.jpg"));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertOpens(PhotoShowActivity.class, viewer);
        assertArrayEquals(new String[]{"/d/1.jpg"}, viewer.getStringArrayExtra("path"));
        assertEquals(0, viewer.getIntExtra("pathId", -1));
    }

    @Test
    public void homeListItemOpensItsDetail() {
        RecyclerView list = activity.findViewById(R.id.rv_one_show);
        assertEquals(4, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertOpens(ImageDetailActivity.class, detail);
        assertEquals(R.mipmap.home_list_2, ((SimpleRecycleItemModel) detail.getSerializableExtra("INTENT_KEY")).getImgBgRes());
    }

    @Test
    public void worksTabListsJpegsNewestFirstAndReloadsWhenShown() throws Exception {
        click(R.id.tv_works);
        RecyclerView works = activity.findViewById(R.id.recyclerview);
        assertTrue(works.isShown());
        assertFalse(activity.findViewById(R.id.rv_one_show).isShown());
        assertEquals(0, works.getAdapter().getItemCount());

        File dir = new File(VtbFileUtil.getBaseFilePath(activity, "dearxy"));
        assertTrue(dir.mkdirs());
        File older = TestAlbum.png(new File(dir, "0.jpg"), 4, 4, 0xFFFF0000);
        File newer = TestAlbum.png(new File(dir, "1.jpg"), 4, 4, 0xFF0000FF);
        TestAlbum.png(new File(dir, "2.png"), 4, 4, 0xFF00FF00);
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);
        click(R.id.tv_home);
        click(R.id.tv_works);
        assertEquals(2, works.getAdapter().getItemCount());
        works.getChildAt(1).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertOpens(PhotoShowActivity.class, viewer);
        assertArrayEquals(new String[]{newer.getPath(), older.getPath()}, viewer.getStringArrayExtra("path"));
        assertEquals(1, viewer.getIntExtra("pathId", -1));

        assertTrue(older.delete() && newer.delete());
        click(R.id.tv_home);
        click(R.id.tv_works);
        assertEquals(0, works.getAdapter().getItemCount());
    }
}
