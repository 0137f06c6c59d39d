package unnamed

/**
 * The Madrid tariff breakdown that the parking confirmation's footer shows (TariffSummary reads
 * it; MadridPricingStateImpl holds one). Declared nowhere: written with the members its reader uses.
 */
interface MadridPricingState {
    val basicTariff: Double
    val vehicleType: String
    val coefSurchargeTitle: String
    val coefSurchargeValue: Double
    val serviceFee: Double
    val currency: String
}
