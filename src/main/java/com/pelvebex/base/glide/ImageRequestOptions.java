/*
 * Holds one private static RequestOptions instance, created when the class loads.
 */
package com.pelvebex.base.glide;

import com.bumptech.glide.request.RequestOptions;

public class ImageRequestOptions {
    private final static RequestOptions mRequestOptions = new RequestOptions();

}
