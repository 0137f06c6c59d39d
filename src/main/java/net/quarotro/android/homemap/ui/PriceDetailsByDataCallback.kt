/*
 * Hands each PriceBreakdown straight to showPriceBreakdown on the price details navigation,
 * without changing or checking it.
 */
package net.quarotro.android.homemap.ui

import unnamed.PriceBreakdown
import unnamed.PriceDetailsNavigation

internal class PriceDetailsByDataCallback(
    private val priceDetailsNavigation: PriceDetailsNavigation
) : (PriceBreakdown) -> Unit {
    override fun invoke(data: PriceBreakdown) {
        priceDetailsNavigation.showPriceBreakdown(data)
    }
}
