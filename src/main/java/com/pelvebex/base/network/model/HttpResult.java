package com.pelvebex.base.network.model;

import com.pelvebex.base.model.ApiResponse;

/**
 * 旧版请求层（HttpClient）使用的返回结构，与 ApiResponse 相同
 */
public class HttpResult<T> extends ApiResponse<T> {
}
