/*
 * Runs the search screen: a search box and toolbar on top, and a SearchResultFragment in
 * fl_container that shows the results. The category id, tag type and hot-key extras from the
 * launching intent are passed through to the fragment, while the category name only fills the
 * search box. When the search button is tapped or the keyboard's search action fires, the typed
 * text is posted on the default EventBus as a MessageEvent, and the fragment's subscriber picks it
 * up. initView must bind the views before it touches etSearch or mToolbar, and it loads the
 * fragment last.
 */
package com.beldano.haituangou.ui.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.beldano.haituangou.R;
import com.beldano.haituangou.event.MessageEvent;
import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.utils.KeyboardUtils;
import com.pelvebex.base.weight.ClearEditText;

import java.util.Objects;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import org.greenrobot.eventbus.EventBus;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        immersionBarWithColor(R.color.white);
    }

    @Override
    public boolean useImmersionBar() {
        return true;
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Fragment changes in this activity use DefaultNoAnimator, so they play no transition
        // animation.
        return new DefaultNoAnimator();
    }

    @Override
    protected void initView() {
        // Binding has to come first, because etSearch and mToolbar stay null until
        // SearchActivity_ViewBinding assigns them.
        ButterKnife.bind(this);
        // Lets ImmersionBar offset the toolbar so that it sits below the status bar, which
        // immersionBarWithColor colours white.
        ImmersionBar.setTitleBar(this, mToolbar);
        etSearch.setSelected(true);
        // Any of these extras may be absent and then reads as null; the fragment turns a null
        // categoryId into "0".
        String categoryId = getIntent().getStringExtra("categoryId");
        String categoryName = getIntent().getStringExtra("categoryName");
        String categoryType = getIntent().getStringExtra("tag_type");
        String search_hot_key = getIntent().getStringExtra("search_hot_key");
        // The category name is only shown in the box and is not sent as a keyword, so the first
        // result list loads with an empty keyword until the user submits a search.
        if (!TextUtils.isEmpty(categoryName)) {
            etSearch.setText(categoryName);
        }
        // The three values go into the fragment's arguments under the same keys that its onCreate
        // reads back.
        loadRootFragment(R.id.fl_container, SearchResultFragment.newInstance(categoryId, categoryType, search_hot_key));
    }

    @Override
    protected void initAfterViews() {

    }

    @OnClick({R.id.et_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_back:
                finish();
                break;
            case R.id.tv_search:
                submitSearch();
                break;
        }
    }

    @Override
    protected void setListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // submitSearch returns false on every path, so a search action falls through to
                // return true and is consumed here. Any other action returns false and is left to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索
                    if (submitSearch()) return false;
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Reads the box text, hides the soft keyboard and posts the text unchanged, even when it is
     * empty. The fragment shows its default list for an empty keyword. requireNonNull throws a
     * NullPointerException if the box returns no Editable.
     */
    private boolean submitSearch() {
        String keyWord = Objects.requireNonNull(etSearch.getText()).toString();
        KeyboardUtils.hideSoftInput(SearchActivity.this);
        //把关键词发给搜索结果页
        EventBus.getDefault().post(new MessageEvent(keyWord));
        return false;
    }

}
