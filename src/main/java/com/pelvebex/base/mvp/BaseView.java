/*
 * Empty marker interface; it declares no methods for implementers to provide.
 */
package com.pelvebex.base.mvp;

public interface BaseView {
}
