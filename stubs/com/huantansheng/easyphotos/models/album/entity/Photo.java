/* Stand-in for EasyPhotos' Photo (com.huantansheng.easyphotos.models.album.entity), not served: a picked image file. */
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
