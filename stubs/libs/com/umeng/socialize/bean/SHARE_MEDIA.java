// Stand-in for UMeng Share 7.x (com.umeng.socialize), not served here: only the members this app calls.
package com.umeng.socialize.bean;

/**
 * The platforms the app shares to and signs in with.
 */
public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈"),
    WEIXIN_FAVORITE("微信收藏");

    private final String mShowWord;

    SHARE_MEDIA(String showWord) {
        mShowWord = showWord;
    }

    /**
     * The platform's name as the share panel shows it.
     */
    public String getShowWord() {
        return mShowWord;
    }
}
