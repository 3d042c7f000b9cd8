/*
 * Shows a web page in a fragment: initView reads the "url" and "title" intent extras, sets the
 * toolbar title (an empty string when the title is null or empty), and loads an X5WebViewFragment
 * for that url into the main_content container of activity_web_view, under a white immersion bar.
 */
package com.beldano.haituangou.ui.webview;

import android.text.TextUtils;

import com.beldano.haituangou.R;
import com.beldano.haituangou.utils.ToolbarHelper2;
import com.pelvebex.base.activity.BaseActivity;

public class WebViewActivity extends BaseActivity {

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.colorWhite);
    }

    @Override
    protected void initView() {
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        ToolbarHelper2.setTitle(this,
                TextUtils.isEmpty(title) ? "" : title);

        loadRootFragment(R.id.main_content, X5WebViewFragment.newInstance(url));
    }

    @Override
    protected void initAfterViews() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {

    }

}
