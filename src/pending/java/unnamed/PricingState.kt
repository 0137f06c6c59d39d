package unnamed

/**
 * Sealed, so a when over it must cover both city variants or supply an else branch.
 */
sealed class PricingState {
    data class BarcelonaPricing(val state: BarcelonaTariffState) : PricingState()
    data class MadridPricing(val state: MadridTariffState) : PricingState()
}
