/*
 * Empty event-package class with no fields and no methods.
 */
package com.beldano.haituangou.event;

public class PlaceholderEvent6 {

}
