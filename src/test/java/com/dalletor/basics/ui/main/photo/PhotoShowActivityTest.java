/*
 * Robolectric tests for PhotoShowActivity. It pages through the files in the "path" extra and
 * opens on the index in "pathId". tv_delete removes only the current file, and only with
 * MANAGE_EXTERNAL_STORAGE granted, then toasts and closes. Without the grant the XXPermissions
 * stub reports a denial and nothing changes. With no extras the pager is empty.
 */
package com.dalletor.basics.ui.main.photo;

import static com.dalletor.basics.TestAlbum.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.dalletor.basics.R;
import com.hjq.permissions.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoShowActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled by open and read by the tests to check which files still exist.
     */
    private final String[] paths = new String[3];

    private PhotoShowActivity open(boolean withPaths) throws Exception {
        Intent i = new Intent();
        // withPaths sits in the loop condition, so open(false) writes no files and sends no
        // extras; repeating putExtra each pass sets the same keys to the same array.
        for (int k = 0; withPaths && k < 3; k++) {
            // 0xFF << 8k gives blue, green and red for k = 0, 1, 2, so page 1 is green.
            paths[k] = write(solid(40, 40, 0xFF000000 | 0xFF << 8 * k), Bitmap.CompressFormat.JPEG, new File(app.getCacheDir(), k + ".jpg")).getPath();
            i.putExtra("path", paths).putExtra("pathId", 1);
        }
        return Robolectric.buildActivity(PhotoShowActivity.class, i).setup().get();
    }

    @Test
    public void showsPathIdAndDeletesItWhenGranted() throws Exception {
        shadowOf(app).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE);
        PhotoShowActivity a = open(true);
        ViewPager pager = a.findViewById(R.id.vp_photo_show);
        assertEquals(3, pager.getAdapter().getCount());
        ImageView[] page = new ImageView[1];
        // The current page is the child whose left edge matches the pager's scroll position;
        // polling waits until it has an image.
        until(() -> {
            for (int c = 0; c < pager.getChildCount(); c++) {
                if (pager.getChildAt(c).getLeft() == pager.getScrollX()) page[0] = (ImageView) pager.getChildAt(c);
            }
            return page[0] != null && page[0].getDrawable() != null;
        });
        // The 0xFFC0C0C0 mask keeps the top two bits per channel, so JPEG noise passes while green
        // must stay at or above 0xC0 and red and blue below 0x40.
        assertEquals(0xFF00C000, shown(page[0]).getPixel(0, 0) & 0xFFC0C0C0);

        click(a, R.id.tv_delete);
        assertFalse(new File(paths[1]).exists());
        assertTrue(new File(paths[0]).exists() && new File(paths[2]).exists());
        assertEquals("删除成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void deleteBeforeTheGrantKeepsScreenAndFilesAndNoPathsShowsNothing() throws Exception {
        PhotoShowActivity a = open(true);
        click(a, R.id.tv_delete);
        for (String p : paths) assertTrue(new File(p).exists());
        // Without the grant the delete is refused: all three files remain and the screen stays
        // open.
        assertFalse(a.isFinishing());

        a = open(false);
        assertEquals(0, ((ViewPager) a.findViewById(R.id.vp_photo_show)).getAdapter().getCount());
        click(a, R.id.iv_back_head);
        assertTrue(a.isFinishing());
    }
}
