package com.beldano.haituangou.ui.purchase

import android.content.DialogInterface
import android.view.KeyEvent

class BackKeyDismissListener internal constructor() : DialogInterface.OnKeyListener {
    // Consumes the back key so it does not close the dialog
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Matches both the down and the up action; every other key is handled as usual.
        return event != null && event.keyCode == KeyEvent.KEYCODE_BACK
    }
}
