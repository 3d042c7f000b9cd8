/*
 * Builds and styles the toolbar for BaseActivity screens. Each overload calls the activity's
 * setupToolbar with a navigation icon and a title, then sets the background and title colour, and
 * returns the toolbar for further setup. setImmersionBar is a separate step that sets up the
 * status bar through ImmersionBar and registers the toolbar as its title bar.
 */
package com.beldano.haituangou.utils

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.gyf.barlibrary.ImmersionBar
import com.beldano.haituangou.R
import com.pelvebex.base.activity.BaseActivity

object ToolbarUtils {
    /**
     * Resolves the title from a string resource through the activity. Otherwise it matches the
     * String overload below.
     */
    fun setWhiteToolbar(context: BaseActivity<*, *>, titleResId: Int): Toolbar {
        val toolbar = context.setupToolbar(R.drawable.ic_arrow_back_black_24dp, context.getString(titleResId))
        toolbar.setBackgroundResource(R.color.colorWhite)
        toolbar.setTitleTextColor(context.resources.getColor(R.color.colorBlack))
        return toolbar
    }

    fun setWhiteToolbar(context: BaseActivity<*, *>, title: String): Toolbar {
        val toolbar = context.setupToolbar(R.drawable.ic_arrow_back_black_24dp, title)
        toolbar.setBackgroundResource(R.color.colorWhite)
        toolbar.setTitleTextColor(context.resources.getColor(R.color.colorBlack))
        return toolbar
    }

    /**
     * Only the background comes from the caller. The icon stays the black back arrow and the title
     * stays black.
     */
    fun setToolbar(context: BaseActivity<*, *>, title: String, colorResId: Int): Toolbar {
        val toolbar = context.setupToolbar(R.drawable.ic_arrow_back_black_24dp, title)
        toolbar.setBackgroundResource(colorResId)
        toolbar.setTitleTextColor(context.resources.getColor(R.color.colorBlack))
        return toolbar
    }

    /**
     * The caller picks every resource. getColor runs on titleColorResId unconditionally, so it
     * must be a valid colour id.
     */
    fun setToolbar(context: BaseActivity<*, *>, title: String, titleColorResId: Int, iconResId: Int, bgColorResId: Int): Toolbar {
        val toolbar = context.setupToolbar(iconResId, title)
        // 0 keeps the toolbar's existing background
        if (bgColorResId != 0) {
            toolbar.setBackgroundResource(bgColorResId)
        }
        toolbar.setTitleTextColor(context.resources.getColor(titleColorResId))
        return toolbar
    }

    /**
     * The background is left as setupToolbar made it.
     */
    fun setToolbar(context: BaseActivity<*, *>, title: String): Toolbar {
        val toolbar = context.setupToolbar(R.drawable.ic_arrow_back_white_24dp, title)
        toolbar.setTitleTextColor(context.resources.getColor(R.color.colorWhite))
        return toolbar
    }

    fun setToolbar2(context: BaseActivity<*, *>, title: String): Toolbar {
        val toolbar = context.setupToolbar(R.drawable.ic_new_white_back_arrow, title)
        toolbar.setTitleTextColor(context.resources.getColor(R.color.colorWhite))
        return toolbar
    }

    fun setImmersionBar(ativity: Activity, toolbar: Toolbar?) {
        // Turns on keyboard handling and keeps light status-bar icons. init() applies these
        // settings.
        ImmersionBar.with(ativity)
                .keyboardEnable(true)
                .statusBarDarkFont(false)
                .init()
        // Marks the toolbar as the title bar so ImmersionBar can offset it below the status bar.
        ImmersionBar.setTitleBar(ativity, toolbar)
    }
}
