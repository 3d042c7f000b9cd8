/*
 * Converts a response body in two passes. It first reads the envelope into HttpResult and throws
 * ResponseException with the status and errmsg when the status is non-zero. Otherwise it parses
 * the same string again into the target type.
 */
package com.pelvebex.base.network.converter;

import com.google.gson.Gson;
import com.pelvebex.base.network.exception.ResponseException;
import com.pelvebex.base.network.model.HttpResult;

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

    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // The body can be read only once, so it is kept as a string for both parses.
            String response = value.string();
            HttpResult httpResult = gson.fromJson(response, HttpResult.class);
            if (httpResult.getStatus() != 0) {
                throw new ResponseException(httpResult.getStatus(), httpResult.getErrmsg());
            }
            return gson.fromJson(response, type);
        } finally {
            // Closing in finally releases the body both on success and when ResponseException is
            // thrown.
            value.close();
        }
    }
}
