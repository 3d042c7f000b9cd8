package com.beldano.haituangou.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.beldano.haituangou.R

/**
 * <pre>
 *      desc   : 自定义dialog弹窗
 * </pre>
 */
class BaseWindowDialog {
    /**
     * One dialog, window and view are shared process-wide; each setWindowDialogData call
     * overwrites all three.
     */
    companion object {
        private var dialog: Dialog? = null
        private var window: Window? = null
        private var view: View? = null

        @JvmStatic
        fun getDialog() = dialog

        @JvmStatic
        fun setDialog(dialog: Dialog?) {
            BaseWindowDialog.dialog = dialog
        }

        fun getView() = view

        fun setView(view: View?) {
            BaseWindowDialog.view = view
        }

        fun getWindow() = window

        fun setWindow(window: Window?) {
            BaseWindowDialog.window = window
        }


        fun setWindowDialogData(context: Context, layout: Int, gravity: Int) {
            setDialog(Dialog(context, R.style.BottomDialogStyle))
            // Tapping outside the dialog or pressing back dismisses it.
            getDialog()!!.setCanceledOnTouchOutside(true)
            getDialog()!!.setCancelable(true)
            setWindow(getDialog()!!.window)
            getWindow()!!.setGravity(gravity)
            setView(View.inflate(context, layout, null))
            getWindow()!!.setContentView(getView())
            // Width fills the screen; height follows the inflated layout.
            getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            getDialog()!!.show()
        }
    }
}
