/* Stand-in for the maker's base library (com.viterbi.common), not served: a directory of the app's own files. */
package com.viterbi.common.utils;

import android.content.Context;

import java.io.File;

public class VtbFileUtil {
    public static String getBaseFilePath(Context context, String dirName) {
        File base = context.getExternalFilesDir(null);
        return new File(base != null ? base : context.getFilesDir(), dirName).getAbsolutePath();
    }
}
