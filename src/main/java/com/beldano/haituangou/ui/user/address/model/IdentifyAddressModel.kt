/*
 * Immutable holder for a parsed recipient, phone, address and region IDs, with every field
 * nullable.
 */
package com.beldano.haituangou.ui.user.address.model

data class IdentifyAddressModel(
    val shipTo: String?,
    val cellPhone: String?,
    val address: String?,
    val provinceId: String?,
    val cityId: String?,
    val regionId: String?,
    val regionStr: String?
)
