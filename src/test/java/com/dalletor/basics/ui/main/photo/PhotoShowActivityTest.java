package com.dalletor.basics.ui.main.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoShowActivityTest {
    private static final int[] COLORS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF};
    private final Application app = RuntimeEnvironment.getApplication();
    private final String[] paths = new String[3];

    private PhotoShowActivity open(boolean withPaths) throws Exception {
        Intent intent = new Intent(app, PhotoShowActivity.class);
        if (withPaths) {
            for (int i = 0; i < 3; i++) {
                File f = new File(app.getCacheDir(), i + ".jpg");
                Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
                b.eraseColor(COLORS[i]);
                try (FileOutputStream out = new FileOutputStream(f)) {
                    b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                }
                paths[i] = f.getPath();
            }
            intent.putExtra("path", paths).putExtra("pathId", 1);
        }
        return Robolectric.buildActivity(PhotoShowActivity.class, intent).setup().get();
    }

    private static ImageView shownPage(ViewPager pager) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (int c = 0; c < pager.getChildCount(); c++) {
                ImageView page = (ImageView) pager.getChildAt(c);
                if (page.getLeft() == pager.getScrollX() && page.getDrawable() != null) return page;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("page not shown");
    }

    @Test
    public void showsPathIdAndDeletesItWhenGranted() throws Exception {
        shadowOf(app).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE);
        PhotoShowActivity activity = open(true);
        ViewPager pager = activity.findViewById(R.id.vp_photo_show);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        Bitmap shown = ((BitmapDrawable) shownPage(pager).getDrawable()).getBitmap();
        assertEquals(COLORS[1] & 0xFFC0C0C0, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) & 0xFFC0C0C0);

        activity.findViewById(R.id.tv_delete).performClick();
        assertFalse(new File(paths[1]).exists());
        assertTrue(new File(paths[0]).exists() && new File(paths[2]).exists());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deniedDeletesNothingAndNoPathsShowsNothing() throws Exception {
        PhotoShowActivity activity = open(true);
        activity.findViewById(R.id.tv_delete).performClick();
        for (String path : paths) assertTrue(new File(path).exists());
        assertEquals(Permission.MANAGE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(activity.isFinishing());

        PhotoShowActivity empty = open(false);
        assertEquals(0, ((ViewPager) empty.findViewById(R.id.vp_photo_show)).getAdapter().getCount());
        empty.findViewById(R.id.iv_back_head).performClick();
        assertTrue(empty.isFinishing());
    }
}
