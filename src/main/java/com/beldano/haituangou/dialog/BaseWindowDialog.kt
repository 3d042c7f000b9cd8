/*
 * Builds and shows a cancelable, full-width, wrap-content-height dialog from a given layout and
 * gravity. setWindowDialogData stores the dialog, its window and the inflated view in shared weak
 * references, which the getters read afterwards. The getters return null before that call or once
 * the objects are collected, and each call replaces the previous references.
 */
package com.beldano.haituangou.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.beldano.haituangou.R
import java.lang.ref.WeakReference

/**
 * <pre>
 *      desc   : 自定义dialog弹窗
 * </pre>
 */
class BaseWindowDialog {
    companion object {
        /**
         * Weak references let the dialog and its context-bound objects be collected rather than
         * held by this static state.
         */
        private var dialog: WeakReference<Dialog>? = null
        private var window: WeakReference<Window>? = null
        private var view: WeakReference<View>? = null

        @JvmStatic
        fun getDialog() = dialog?.get()

        @JvmStatic
        fun setDialog(dialog: Dialog?) {
            BaseWindowDialog.dialog = dialog?.let { WeakReference(it) }
        }

        fun getView() = view?.get()

        fun setView(view: View?) {
            BaseWindowDialog.view = view?.let { WeakReference(it) }
        }

        fun getWindow() = window?.get()

        fun setWindow(window: Window?) {
            BaseWindowDialog.window = window?.let { WeakReference(it) }
        }


        fun setWindowDialogData(context: Context, layout: Int, gravity: Int) {
            val dialog = Dialog(context, R.style.BottomDialogStyle)
            setDialog(dialog)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            val window = dialog.window
            setWindow(window)
            // Gravity, content view and size are all applied before show(), so the dialog first
            // appears with them.
            window!!.setGravity(gravity)
            val view = View.inflate(context, layout, null)
            setView(view)
            window.setContentView(view)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show()
        }
    }
}
