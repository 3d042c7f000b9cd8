/*
 * Centered, wrap-content, non-dismissible dialog. It shows the version name and update notes from
 * a serialized version bean passed in arguments under "android_version_info". Cancel closes it
 * only when the update is not mandatory. Update-now hands the download URL to the
 * DownloadListener, if one is set, and then dismisses.
 */
package com.beldano.haituangou.ui.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.beldano.haituangou.R;
import com.beldano.haituangou.ui.login.model.AppConfigModel;
import com.pelvebex.base.fragment.AbsDialogFragment;

public class UpdateVersionDialogFragment extends AbsDialogFragment
        implements View.OnClickListener {   //版本更新的弹框
    private AppConfigModel.AndroidVersionBean versionBean;

    @Override
    protected void configureWindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    protected boolean isDismissible() {
        return false;
    }

    private DownloadListener downloadListener;

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    protected int getThemeResId() {
        return R.style.UpdateVersionDialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_version;
    }

    private TextView versionView;

    private TextView descriptionView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            // Without arguments no text or click handlers are set, so the buttons do nothing.
            return;
        }
        
        versionBean = (AppConfigModel.AndroidVersionBean) bundle.getSerializable("android_version_info");
        
        // versionName
        versionView = (TextView) findView(R.id.tv_version_name);
        versionView.setText(versionBean.getAppVersion());
        
        // update info
        descriptionView = (TextView) findView(R.id.tv_update_info);
        // Full-width semicolons become line breaks, e.g. "修复A；优化B" shows on two lines; "；" has no
        // special meaning in the regex.
        descriptionView.setText(versionBean.getDescription().replaceAll("；", "\n"));
        
        findView(R.id.tv_cancel).setOnClickListener(this);
        findView(R.id.tv_update_now).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            // When an update is mandatory, cancel does nothing, so the only way out is update-now.
            if (!versionBean.isIsNeedUpdate()) {
                dismiss();
            }
        } else if (v.getId() == R.id.tv_update_now) {
            if (downloadListener != null) {
                downloadListener.onDownload(versionBean.getDownLoadUrl());
            }
            // Dismisses after handing off the URL, even when no listener is set.
            dismiss();
        }
    }

    public interface DownloadListener {
        void onDownload(final String url);
    }
}
