// Stand-in for UMeng Share 7.x (com.umeng.socialize), not served here: only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * A GIF to share, by web address or local path.
 */
public class UMEmoji extends BaseMediaObject {

    public UMEmoji(Context context, String path) {
        super(path);
    }
}
