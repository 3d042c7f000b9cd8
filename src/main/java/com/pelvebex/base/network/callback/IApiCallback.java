package com.pelvebex.base.network.callback;

import com.pelvebex.base.network.model.ErrorModel;

import io.reactivex.disposables.Disposable;

/**
 * http 请求回调封装
 */
public interface IApiCallback<T>{

    /**
     * 网络请求开始之前, 基类中会调用此方法
     * 一般进行一些操作, 如: 显示加载框, 隐藏键盘等
     */
    public void onPreStart();

    /**
     * Receives the subscription's disposable so an implementation can cancel the request, as the
     * dialog callback does on back.
     */
    public void onPreStart(Disposable disposable);

    /**
     * 对返回数据进行操作的回调方法,
     */
    public void onSuccess(T data);

    /**
     * 网络请求出错后调用此方法
     */
    public void onFailure(ErrorModel error);

    /**
     * 网络请求完毕后执行的回调方法(不论 失败 或 成功 都回执行此方法)
     */
    public void onFinish();
}
