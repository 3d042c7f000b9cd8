/*
 * Shared click listener that starts a Bugly upgrade check on every tap.
 */
package com.beldano.haituangou.ui.setting

import android.view.View
import com.tencent.bugly.beta.Beta

internal object UpgradeCheckListener : View.OnClickListener {
    override fun onClick(view: View) {
        Beta.checkUpgrade()
    }
}
