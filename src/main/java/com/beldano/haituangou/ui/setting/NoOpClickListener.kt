/*
 * Click listener that ignores every click, for rows with no action.
 */
package com.beldano.haituangou.ui.setting

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // NO-OP
    }
}
