/*
 * Base callback for HTTP requests: onSuccess is abstract and the start and finish hooks do
 * nothing. onFailure treats one error type as an expired token, removes the cached token and opens
 * a target activity.
 */
package com.pelvebex.base.network.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelvebex.base.BaseApp;
import com.pelvebex.base.network.model.ErrorModel;
import com.pelvebex.base.utils.ActivityStackUtils;
import com.pelvebex.base.utils.LogUtils;
import com.pelvebex.base.utils.ACache;

import app.util.ContextUtils;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.Stack;

/**
 * http 请求回调封装
 */
public abstract class ApiCallback<T> implements IApiCallback<T>{

    protected Context mContext;

    /**
     * 注意此方法需要上下文  请是使用有参构造方法
     */
    @Deprecated
    public ApiCallback(){
    }

    /**
     * The context is needed for the navigation in onFailure; the deprecated no-arg constructor
     * leaves mContext null.
     */
    public ApiCallback(Context context){
        init(context);
    }

    private void init(Context context) {
        mContext = new WeakReference<>(context).get();
    }

    /**
     * 网络请求开始之前, 基类中会调用此方法
     * 一般进行一些操作, 如: 显示加载框, 隐藏键盘等
     */
    @Override
    public void onPreStart(){}

    @Override
    public void onPreStart(Disposable disposable){}

    /**
     * 对返回数据进行操作的回调方法,
     */
    @Override
    public abstract void onSuccess(T data);

    /**
     * 网络请求出错后调用此方法
     */
    @Override
    public void onFailure(ErrorModel error) {
        int errorType = error.getErrorType();
        // The value from getTabIndex is the token-expired code that errorType is compared against.
        int tokenErrorCode = BaseApp.getInstance().getTabIndex();
        Stack<Activity> stackInfo = ActivityStackUtils.getActivityStack();
        LogUtils.debug("tokenErrorCode"+"::"+tokenErrorCode+"   type"+"::"+errorType);
        if(errorType == tokenErrorCode){
            //token失效
            try {
                ACache.get(BaseApp.getInstance()).remove("token");
                if(BaseApp.getInstance().getTargetClass() != null){
                    // Navigation happens only when a target class is set, the context is still
                    // usable and more than one activity is on the stack. With a stack of one
                    // activity, the token is removed and nothing else happens.
                    if(!ContextUtils.isContextGone(mContext)&&stackInfo.size()>1){
                        Intent intent = new Intent(mContext, BaseApp.getInstance().getTargetClass());
                        // NEW_TASK lets the intent start even when mContext is not an Activity,
                        // for example an application context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mContext.startActivity(intent);
                    }
                }
            }catch (Exception e){
                // Any failure while clearing the token or starting the activity is printed and not
                // rethrown.
                e.printStackTrace();
            }
        }
    }

    /**
     * 网络请求完毕后执行的回调方法(不论 失败 或 成功 都回执行此方法)
     */
    @Override
    public void onFinish() {

    }

    public Context getContext(){
        return mContext;
    }
}
