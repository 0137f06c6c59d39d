/*
 * Holds a price result; every field is nullable and defaults to null, so it can start empty.
 */
package com.mitavik.ondemand.api.refactor.models

import java.math.BigDecimal

data class PriceInfo (
    var parkingPrice: BigDecimal? = null,
    var totalPrice: BigDecimal? = null,
    var appliedDiscounts: ArrayList<String>? = null,
)
