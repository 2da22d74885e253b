/*
 * Supplies a fake MediaStore for tests. install registers it under the media authority; each
 * insert reserves a numbered file in the cache's album folder and returns a Uri ending in that
 * index, and openFile and query resolve the same index back to the file. Static helpers build
 * solid-colour PNGs, run the main looper, wait for asynchronous work, and read shown bitmaps and
 * the latest toast. saved counts only rows whose file was actually written.
 */
package com.dalletor.basics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The host's album: a MediaStore provider keeping each inserted image in a file. */
public class TestAlbum extends ContentProvider {
    /**
     * A file's index in this list is the row id in every Uri this provider hands out.
     */
    private final List<File> rows = new ArrayList<>();

    public static TestAlbum install() {
        // Utils gets the Robolectric application so utilcode helpers used by code under test have
        // a context.
        Utils.init(RuntimeEnvironment.getApplication());
        return Robolectric.setupContentProvider(TestAlbum.class, "media");
    }

    public static File png(File file, int w, int h, int color) throws IOException {
        return write(solid(w, h, color), Bitmap.CompressFormat.PNG, file);
    }

    public static Bitmap solid(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    public static File write(Bitmap b, Bitmap.CompressFormat format, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100: PNG ignores it, while JPEG and WEBP use it.
            b.compress(format, 100, out);
        }
        return file;
    }

    public List<File> saved() {
        List<File> files = new ArrayList<>();
        // An inserted row whose file was never written, or stayed empty, is left out, so a failed
        // save is not counted.
        for (File f : rows) if (f.length() > 0) files.add(f);
        return files;
    }

    public Bitmap one(String mime) {
        // Fails unless exactly one image was saved; the mime check then tests the encoding itself,
        // such as image/png or image/jpeg, not the file name.
        assertEquals(1, saved().size());
        BitmapFactory.Options o = new BitmapFactory.Options();
        // Decoding with options fills outMimeType from the file's header.
        Bitmap b = BitmapFactory.decodeFile(saved().get(0).getPath(), o);
        assertEquals(mime, o.outMimeType);
        return b;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    public static void until(BooleanSupplier done) throws InterruptedException {
        // Polls up to 250 times at 20 ms, about five seconds, running the main looper between
        // checks so posted callbacks can deliver.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        // One last check, so a condition met on the final pass still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    public static Bitmap shown(ImageView v) throws InterruptedException {
        // Waits until the view holds a BitmapDrawable, that is, until an image has been delivered.
        until(() -> v.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    public static String toast() {
        View v = ShadowToast.getLatestToast().getView();
        // A toast without a view exposes its text through the shadow; a toast with a view carries
        // it in android.R.id.message.
        return v == null ? ShadowToast.getTextOfLatestToast() : ((TextView) v.findViewById(android.R.id.message)).getText().toString();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album");
        dir.mkdirs();
        // The row id is the list size before adding, so ids start at 0 and never repeat; nothing
        // is written until the caller opens the Uri.
        rows.add(new File(dir, "image" + rows.size()));
        return ContentUris.withAppendedId(uri, rows.size() - 1);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Resolves the id back to its file; parseMode turns w or rw into flags that create the
        // file on first open.
        return ParcelFileDescriptor.open(rows.get((int) ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
        // One _data row holding the file path, for callers that turn a Uri into a path.
        cursor.addRow(new Object[]{rows.get((int) ContentUris.parseId(uri)).getPath()});
        return cursor;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Reports one changed row for any update, without storing the values.
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Nothing is ever deleted, so every row stays visible to saved.
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return "image/*";
    }
}
