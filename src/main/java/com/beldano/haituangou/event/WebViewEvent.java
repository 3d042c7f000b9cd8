/*
 * Carries a single URL string, set once by the constructor.
 */
package com.beldano.haituangou.event;

public class WebViewEvent {

    /**
     * Parameters: url
     */
    public String url;

    public WebViewEvent(String url) {
        this.url = url;
    }

}
