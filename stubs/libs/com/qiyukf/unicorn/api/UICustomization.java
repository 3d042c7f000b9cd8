// Stand-in for NetEase QiYu customer service (com.qiyukf.unicorn), not served here: only the members this app calls.
package com.qiyukf.unicorn.api;

/**
 * How the chat screen looks; rightAvatar is the address of the user's avatar beside their
 * messages.
 */
public class UICustomization {
    public String rightAvatar;
}
