/*
 * Subclasses receive a value together with a Context in handle and implement release.
 */
package com.pelvebex.base.loader;

import android.content.Context;

public abstract class ValueHandler<V> {

    public abstract void handle(Context context, V value);

    public abstract void release();

}
