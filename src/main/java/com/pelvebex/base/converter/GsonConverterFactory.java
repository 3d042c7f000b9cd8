/*
 * Builds Retrofit converters that share one Gson instance. Request bodies are written through a
 * Gson TypeAdapter looked up for the declared type. Response bodies go to
 * GsonResponseBodyConverter, which checks the API status before parsing into the declared type.
 */
package com.pelvebex.base.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 自定义Factory
 */

public final class GsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonConverterFactory create() {
        return createWithGson(new Gson());
    }

    /**
     * A null Gson is rejected here, so the converters never hold a null instance.
     */
    public static GsonConverterFactory createWithGson(Gson gson) {
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new GsonConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, (TypeAdapter<Object>) adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // The response converter is given the Type itself and parses the whole body string with
        // Gson.
        return new GsonResponseBodyConverter<>(gson, type);
    }
}
