// Stand-in for UMeng Share 7.x (com.umeng.socialize), not served here: only the members this app calls.
package com.umeng.socialize.media;

/**
 * A WeChat mini program page to share; the url is the web page shown where mini programs aren't
 * supported.
 */
public class UMMin extends BaseMediaObject {
    private String mPath;
    private String mUserName;

    public UMMin(String url) {
        super(url);
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }
}
