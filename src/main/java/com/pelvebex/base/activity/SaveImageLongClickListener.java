/*
 * Long-press handler for a gallery page. It opens a one-option save dialog, but only when both
 * external storage permissions are already granted; otherwise the long press does nothing. The
 * item listener is attached after show so that it can hold the dialog and dismiss it once the save
 * has started.
 */
package com.pelvebex.base.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pelvebex.base.utils.PermissionUtils;

class SaveImageLongClickListener implements View.OnLongClickListener {
    final PicsDetailsActivity activity;
    final String imageUrl;

    SaveImageLongClickListener(PicsDetailsActivity activity, String imageUrl) {
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onLongClick(View v) {
        if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)) {
            String[] c = {"保存到手机"};
            ListView view = new ListView(activity);
            view.setAdapter(new ArrayAdapter(activity,
                    android.R.layout.simple_list_item_1,
                    c));
            AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).show();
            view.setOnItemClickListener(
                    new SaveDialogItemClickListener(this, dialog));
        }
        // Always returns false, so the long press is reported as not consumed.
        return false;
    }
}
