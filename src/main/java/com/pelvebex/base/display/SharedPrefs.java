/*
 * Opens a private SharedPreferences file named by tag_accessToken and keeps it, with the given
 * context, in package-visible fields.
 */
package com.pelvebex.base.display;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

    Context context;

    SharedPreferences pre ;

    public SharedPrefs(Context mContext, String tag_accessToken) {
        context = mContext;
        pre = context.getSharedPreferences(tag_accessToken,Context.MODE_PRIVATE);

        pre.edit();
    }
}
