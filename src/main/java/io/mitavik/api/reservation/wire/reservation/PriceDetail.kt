/*
 * Carries a parking price as BigDecimal, keeping exact decimal amounts.
 */
package io.mitavik.api.reservation.wire.reservation

import java.math.BigDecimal

data class PriceDetail(
    val parkingPrice: BigDecimal
)
