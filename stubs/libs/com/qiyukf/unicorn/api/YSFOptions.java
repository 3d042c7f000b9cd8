// Stand-in for NetEase QiYu customer service (com.qiyukf.unicorn), not served here: only the members this app calls.
package com.qiyukf.unicorn.api;

/**
 * The options handed to Unicorn.init; the app may change them later.
 */
public class YSFOptions {
    public UICustomization uiCustomization;
}
