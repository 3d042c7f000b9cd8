// Stand-in for UMeng Share 7.x (com.umeng.socialize), not served here: only the members this app calls.
package com.umeng.socialize;

/**
 * Text that goes with a share.
 */
public class ShareContent {
    public String mText;
}
