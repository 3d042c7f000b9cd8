// Stand-in for NetEase QiYu customer service (com.qiyukf.unicorn), not served here: only the members this app calls.
package com.qiyukf.unicorn.api;

/**
 * The signed-in user: an id and a JSON array of shown fields.
 */
public class YSFUserInfo {
    public String userId;
    public String data;
}
