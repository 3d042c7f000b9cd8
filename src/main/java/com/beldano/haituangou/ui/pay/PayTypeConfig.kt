/*
 * Integer codes that tell the order, deposit and order-list payment flows apart.
 */
package com.beldano.haituangou.ui.pay

object PayTypeConfig {
    const val ORDER:Int = 0

    const val DEPOSIT:Int = 1

    const val ORDER_LIST:Int = 2
}
