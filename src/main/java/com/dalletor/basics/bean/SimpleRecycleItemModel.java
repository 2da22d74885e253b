/*
 * Immutable, serializable holder of one image resource id, which the image-detail binding shows in
 * its image view.
 */
package com.dalletor.basics.bean;

import java.io.Serializable;

public class SimpleRecycleItemModel implements Serializable {

    private final int imgBgRes;

    public SimpleRecycleItemModel(int imgBgRes) {
        this.imgBgRes = imgBgRes;
    }

    public int getImgBgRes() {
        return imgBgRes;
    }
}
