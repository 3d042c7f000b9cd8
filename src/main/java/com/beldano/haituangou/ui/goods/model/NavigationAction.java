/*
 * Read-only navigation entry with a name, a numeric navType, a text linkType, a parma value and an
 * image URL. It is Serializable so that entries can be stored or passed whole, and no field is
 * checked.
 */
package com.beldano.haituangou.ui.goods.model;

import java.io.Serializable;

public class NavigationAction implements Serializable {

    private String name;
    private int navType;
    private String linkType;
    private String parma;
    private String imageUrl;

    public String getName() {
        return name;
    }

    public int getNavType() {
        return navType;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getParma() {
        return parma;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
