/*
 * Base for presenters that hold a view of type V and its host. attach stores a BaseActivity in
 * mActivity and any other context in mContext, and destroy clears mView and mContext.
 */
package com.pelvebex.base.mvp;

import android.content.Context;

import com.pelvebex.base.activity.BaseActivity;
import com.pelvebex.base.fragment.BaseFragment;

public abstract class BasePresenter<V> {
    protected V mView;
    protected Context mContext;
    protected BaseFragment mFragment;
    protected BaseActivity mActivity;

    public void attach(Context context, V baseView) {
        if (context instanceof BaseActivity) {
            this.mActivity = (BaseActivity) context;
        } else {
            this.mContext = context;
        }
        this.mView = baseView;
    }

    public void destroy() {
        mView = null;
        mContext = null;
    }
}
