package unnamed

/**
 * Sealed, so a when over it must cover both city variants or supply an else branch.
 */
sealed class PricingState {
    data class BarcelonaPricing(val state: BarcelonaPricingState) : PricingState()
    data class MadridPricing(val state: MadridPricingState) : PricingState()
}
