// Stand-in for UMeng Share 7.x (com.umeng.socialize), not served here: only the members this app calls.
package com.umeng.socialize.media;

/**
 * What every shared media has: its address, a title, a description and a thumbnail.
 */
public abstract class BaseMediaObject {
    protected String mUrl;
    protected String mTitle;
    protected String mDescription;
    protected UMImage mThumb;

    protected BaseMediaObject(String url) {
        mUrl = url;
    }

    public String toUrl() {
        return mUrl;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setThumb(UMImage thumb) {
        mThumb = thumb;
    }

    public UMImage getThumbImage() {
        return mThumb;
    }
}
