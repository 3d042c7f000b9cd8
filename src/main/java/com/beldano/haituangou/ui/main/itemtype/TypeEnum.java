/*
 * Lets an enum expose its item type code as a value of type T; HomeMultiItemType supplies Integer.
 */
package com.beldano.haituangou.ui.main.itemtype;

public  interface TypeEnum<T> {
    T getItemType();
}
