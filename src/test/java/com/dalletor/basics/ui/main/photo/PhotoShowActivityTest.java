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
    private final Application app = RuntimeEnvironment.getApplication();
    private final String[] paths = new String[3];

    private PhotoShowActivity open(boolean withPaths) throws Exception {
        Intent intent = new Intent(app, PhotoShowActivity.class);
        for (int i = 0; withPaths && i < 3; i++) {
            Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            b.eraseColor(0xFF000000 | 0xFF << 8 * i);
            paths[i] = new File(app.getCacheDir(), i + ".jpg").getPath();
            try (FileOutputStream out = new FileOutputStream(paths[i])) {
                b.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            intent.putExtra("path", paths).putExtra("pathId", 1);
        }
        return Robolectric.buildActivity(PhotoShowActivity.class, intent).setup().get();
    }

    @Test
    public void showsPathIdAndDeletesItWhenGranted() throws Exception {
        shadowOf(app).grantPermissions(Permission.MANAGE_EXTERNAL_STORAGE);
        PhotoShowActivity activity = open(true);
        ViewPager pager = activity.findViewById(R.id.vp_photo_show);
        assertEquals(3, pager.getAdapter().getCount());
        ImageView page = null;
        for (int i = 0; i < 100 && (page == null || page.getDrawable() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            for (int c = 0; c < pager.getChildCount(); c++)
                if (pager.getChildAt(c).getLeft() == pager.getScrollX()) page = (ImageView) pager.getChildAt(c);
        }
        assertEquals(0xFF00C000, ((BitmapDrawable) page.getDrawable()).getBitmap().getPixel(0, 0) & 0xFFC0C0C0);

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
        assertTrue(activity.isFinishing());

        PhotoShowActivity empty = open(false);
        assertEquals(0, ((ViewPager) empty.findViewById(R.id.vp_photo_show)).getAdapter().getCount());
        empty.findViewById(R.id.iv_back_head).performClick();
        assertTrue(empty.isFinishing());
    }
}
