/*
 * Turns a response body into the declared type, but first reads it as an ApiResponse and throws
 * ApiException with its status and errmsg when status is not 0.
 */
package com.pelvebex.base.converter;

import com.google.gson.Gson;

import com.pelvebex.base.exception.ApiException;
import com.pelvebex.base.model.ApiResponse;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;

    GsonResponseBodyConverter(Gson gson, Type type) {
        this.type = type;
        this.gson = gson;
    }

    @Override public T convert(ResponseBody responseBody) throws IOException {
        try {
            // The body is read once into a string because it is parsed twice, and the finally
            // block closes it in every case.
            String response = responseBody.string();
            ApiResponse t = gson.fromJson(response, ApiResponse.class);
            //根据返回结果判断
            if (t.getStatus() != 0) {
                throw new ApiException(t.getStatus(), t.getErrmsg());
            }
            return gson.fromJson(response, type);
        } finally {
            responseBody.close();
        }
    }
}
