/*
 * An annotation kept only in source, used to group three int codes that name where an order flow
 * starts.
 */
package com.beldano.haituangou.ui.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OrderSource {
    public static final int FROM_CART=0;
    public static final int FROM_BUY=1;
    public static final int FROM_EDIT=2;

}
