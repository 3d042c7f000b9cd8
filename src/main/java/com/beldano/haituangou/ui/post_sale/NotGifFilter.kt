/*
 * Tells Luban to compress only non-empty paths that do not contain ".gif" in any letter case.
 */
package com.beldano.haituangou.ui.post_sale

import android.text.TextUtils

import top.zibin.luban.CompressionPredicate

object NotGifFilter : CompressionPredicate {
    override fun apply(path: String?): Boolean {
        return !(TextUtils.isEmpty(path) || path!!.lowercase().contains(".gif"))
    }
}
