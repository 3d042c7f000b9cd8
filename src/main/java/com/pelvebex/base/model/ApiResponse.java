/*
 * Generic response envelope with a status code, a message and a payload; only status has a setter.
 * Java serialization fails if data is not itself serializable.
 */
package com.pelvebex.base.model;

import java.io.Serializable;

/**
 * 接口返回的统一结构：status 为 0 表示成功，errmsg 为提示文案，data 为业务数据
 */
public class ApiResponse<T> implements Serializable {

    private int status;

    private String errmsg;

    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getData() {
        return data;
    }
}
