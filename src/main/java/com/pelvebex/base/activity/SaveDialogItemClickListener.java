/*
 * Handles a tap in the save dialog: it saves the long-pressed image through the activity and then
 * closes the dialog.
 */
package com.pelvebex.base.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

class SaveDialogItemClickListener implements AdapterView.OnItemClickListener {
    final SaveImageLongClickListener longClickListener;
    final Dialog dialog;

    SaveDialogItemClickListener(SaveImageLongClickListener longClickListener, Dialog dialog) {
        this.longClickListener = longClickListener;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list holds a single option, so the tapped position is not checked.
        longClickListener.activity.saveImage(longClickListener.imageUrl);
        dialog.dismiss();
    }
}
