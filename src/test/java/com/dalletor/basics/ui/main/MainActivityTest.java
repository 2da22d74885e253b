/*
 * Drives MainActivity under Robolectric and checks where each click leads by reading the next
 * started Intent instead of running the target screens. go clicks and runs the looper, answer
 * feeds a result back and returns what is started next, tap clicks a grid row, and works switches
 * tabs to force a reload, then counts the works grid. JUnit builds a new instance per test, so
 * each test gets a freshly set-up activity.
 */
package com.dalletor.basics.ui.main;

import static com.dalletor.basics.TestAlbum.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.dalletor.basics.R;
import com.dalletor.basics.bean.SimpleRecycleItemModel;
import com.dalletor.basics.ui.main.head.MakeHeadActivity;
import com.dalletor.basics.ui.main.image.*;
import com.dalletor.basics.ui.main.photo.*;
import com.viterbi.common.utils.VtbFileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final MainActivity a = Robolectric.setupActivity(MainActivity.class);

    private Intent go(int id) {
        click(a, id);
        // Null when the click started nothing; each call consumes that intent, so later checks see
        // only newer starts.
        return shadowOf(a).getNextStartedActivity();
    }

    private Intent answer(Intent request, int code, Intent data) {
        // The result goes to whichever launcher made the request, as if the started screen had
        // finished.
        shadowOf(a).receiveResult(request, code, data);
        idle();
        return shadowOf(a).getNextStartedActivity();
    }

    private Intent tap(int list, int item) {
        ((RecyclerView) a.findViewById(list)).getChildAt(item).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    private int works() {
        // Going home first makes the works tab hidden and then shown again, so onHiddenChanged
        // reloads the folder; clicking tv_works on a tab already shown would not.
        go(R.id.tv_home);
        go(R.id.tv_works);
        return ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount();
    }

    private static Intent opens(Class<?> screen, Intent i) {
        // Compares class names, so an Intent built from any context still matches.
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void homeTilesOpenTheirTools() {
        opens(MakeHeadActivity.class, go(R.id.iv_add_head));
        opens(ImagePingJieActivity.class, go(R.id.iv_tppj));
        opens(ImagePingJieActivity.class, go(R.id.tv_tppj));
        opens(ImageRemoveWaterMarkActivity.class, go(R.id.iv_tpqsy));
        // The extra's default of 0 means a missing type fails unless the constant is itself 0.
        assertEquals(ShowCastActivity.INTENT_TYPE_REMOVE_WATER, opens(ShowCastActivity.class, go(R.id.iv_mdsy)).getIntExtra("INTENT_KEY_TYPE", 0));
        assertEquals(ShowCastActivity.INTENT_TYPE_ADD_WATER, opens(ShowCastActivity.class, go(R.id.tv_tjsy)).getIntExtra("INTENT_KEY_TYPE", 0));
        // Ids outside the fragment's switch fall through, so go returns null for each.
        for (int id : new int[]{R.id.iv_spjz, R.id.iv_tqsp, R.id.tv_cjsp, R.id.tv_cqzt, R.id.tv_spdf, R.id.tv_spys, R.id.tv_zhgs, R.id.tv_tpzq}) {
            assertNull(go(id));
        }
    }

    @Test
    public void beautyPicksAnAlbumPhotoThenOpensItsCopy() throws Exception {
        // An 8x8 PNG in the cache is the picked image.
        File f = png(new File(a.getCacheDir(), "p.png"), 8, 8, 0xFF336699);
        Intent picker = go(R.id.iv_beauty);
        // The album request must surface as ACTION_GET_CONTENT, which the test then answers with
        // the file Uri.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Intent i = opens(ImageBeautyActivity.class, answer(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f))));
        // Equal lengths show the editor got a full copy of the file, whatever path it was copied
        // to.
        assertEquals(f.length(), new File(i.getStringExtra("INTENT_KEY_IMG_PATH")).length());
    }

    @Test
    public void cameraResultOpensTheViewerOnThatPhoto() {
        // A cancelled camera result must open nothing.
        assertNull(answer(opens(ZoomInActivity.class, go(R.id.iv_photo_nb)), Activity.RESULT_CANCELED, null));
        // Any path string works, since the viewer is never actually started.
        Intent i = answer(go(R.id.iv_photo_nb), Activity.RESULT_OK, new Intent().putExtra("path", "/d/1.jpg"));
        assertArrayEquals(new String[]{"/d/1.jpg"}, opens(PhotoShowActivity.class, i).getStringArrayExtra("path"));
        assertEquals(0, i.getIntExtra("pathId", -1));
    }

    @Test
    public void homeListItemOpensItsDetail() {
        // The home grid holds the four bundled images.
        assertEquals(4, ((RecyclerView) a.findViewById(R.id.rv_one_show)).getAdapter().getItemCount());
        Intent i = opens(ImageDetailActivity.class, tap(R.id.rv_one_show, 1));
        // Row 1 must carry the second model, home_list_2.
        assertEquals(R.mipmap.home_list_2, ((SimpleRecycleItemModel) i.getSerializableExtra("INTENT_KEY")).getImgBgRes());
    }

    @Test
    public void worksTabListsJpegsNewestFirstAndReloadsWhenShown() throws Exception {
        // Before the folder exists, listFiles gives null, which must show as an empty grid.
        assertEquals(0, works());
        assertTrue(a.findViewById(R.id.recyclerview).isShown());
        // Switching tabs hides the home grid rather than removing it.
        assertFalse(a.findViewById(R.id.rv_one_show).isShown());
        File dir = new File(VtbFileUtil.getBaseFilePath(a, "dearxy"));
        // mkdirs must create the folder, confirming it did not exist yet.
        assertTrue(dir.mkdirs());
        File old = png(new File(dir, "0.jpg"), 4, 4, 0xFFFF0000), neu = png(new File(dir, "1.jpg"), 4, 4, 0xFF0000FF);
        // A .png in the folder must be ignored by the filter.
        png(new File(dir, "2.png"), 4, 4, 0xFF00FF00);
        // Explicit times fix the order whatever the write speed: 1.jpg is the newer file.
        old.setLastModified(1_000_000L);
        neu.setLastModified(2_000_000L);
        assertEquals(2, works());
        // Row 1 is the older file, but the viewer receives the whole sorted array with index 1.
        Intent i = opens(PhotoShowActivity.class, tap(R.id.recyclerview, 1));
        assertArrayEquals(new String[]{neu.getPath(), old.getPath()}, i.getStringArrayExtra("path"));
        assertEquals(1, i.getIntExtra("pathId", -1));
        // Deleting both files and switching tabs again must empty the grid, proving that each
        // showing rereads the folder.
        assertTrue(old.delete() && neu.delete());
        assertEquals(0, works());
    }
}
