/*
 * Callback base that network subscribers extend. onSubscribe and onFinish are optional hooks and
 * onSuccess is required. handleError reacts to one status value by clearing the cached token and
 * opening a configured activity.
 */
package com.pelvebex.base.network.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelvebex.base.BaseApp;
import com.pelvebex.base.model.ErrorInfo;
import com.pelvebex.base.utils.ActivityStackUtils;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.utils.ACache;

import app.util.ContextUtils;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.Stack;

public abstract class BaseObserver<T> {

    protected Context context;

    @Deprecated
    public BaseObserver() {
    }

    public BaseObserver(Context context) {
        setContext(context);
    }

    private void setContext(Context context) {
        WeakReference<Context> weakReference = new WeakReference<>(context);
        this.context = weakReference.get();
    }

    public Context getContext() {
        return context;
    }

    public void onSubscribe(Disposable d) {

    }


    public abstract void onSuccess(T data);

    public void onFinish() {

    }

    /**
     * Only a status equal to BaseApp's getTabIndex() is handled. The token entry is removed first;
     * the redirect is then skipped when no target class is set, when the context is gone, or when
     * at most one activity is on the stack. Example: with status 7, getTabIndex() 7 and three
     * activities stacked, the token is cleared and the target activity starts.
     */
    public void handleError(ErrorInfo errorInfo) {
        int type = errorInfo.getStatus();
        int tokenErrorCode = BaseApp.getInstance().getTabIndex();
        Stack<Activity> stack = ActivityStackUtils.getActivityStack();
        LogUtils.debug("tokenErrorCode::" + tokenErrorCode + "   type::" + type);
        if (type == tokenErrorCode) {
            try {
                ACache.get(BaseApp.getInstance()).remove("token");

                if (BaseApp.getInstance().getTargetClass() == null) {
                    return;
                }

                if (ContextUtils.isContextGone(context)) {
                    return;
                }

                if (stack.size() <= 1) {
                    return;
                }

                Intent intent = new Intent(context, BaseApp.getInstance().getTargetClass());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                // Failures are printed and swallowed, so handleError never throws into its caller.
                e.printStackTrace();
            }
        }
    }
}
