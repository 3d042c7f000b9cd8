/*
 * Abstract event whose subclasses supply a list of HomeModel.ProductsBean items.
 */
package com.beldano.haituangou.event;

import com.beldano.haituangou.ui.main.model.HomeModel;

import java.util.List;

public abstract class ProductsEvent {

    public abstract List<HomeModel.ProductsBean> getProducts();

}
