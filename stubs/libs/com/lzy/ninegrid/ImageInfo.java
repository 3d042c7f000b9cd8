// Stand-in for NineGridView (com.lzy.ninegrid), not served here: only the members this app calls.
package com.lzy.ninegrid;

/**
 * One image of the grid: the thumbnail shown in the grid and the big image shown on a tap.
 */
public class ImageInfo {
    private String thumbnailUrl;
    private String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
