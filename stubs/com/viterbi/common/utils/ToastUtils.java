/* Stand-in for the maker's base library (com.viterbi.common), not served. */
package com.viterbi.common.utils;

public class ToastUtils {
    public static void showShort(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }
}
