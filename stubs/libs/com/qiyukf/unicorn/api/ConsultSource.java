// Stand-in for NetEase QiYu customer service (com.qiyukf.unicorn), not served here: only the members this app calls.
package com.qiyukf.unicorn.api;

import java.io.Serializable;

/**
 * Where a consultation comes from (a page address and title), with the product it is about.
 */
public class ConsultSource implements Serializable {
    public final String sourceUri;
    public final String sourceTitle;
    public final String custom;
    public boolean isSendProductonRobot;
    public ProductDetail productDetail;

    public ConsultSource(String sourceUri, String sourceTitle, String custom) {
        this.sourceUri = sourceUri;
        this.sourceTitle = sourceTitle;
        this.custom = custom;
    }
}
