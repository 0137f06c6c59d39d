package unnamed

/**
 * Holds one pricing snapshot; equality compares all six fields.
 */
data class MadridPricingStateImpl(
    val basicTariff: Double,
    val coefSurchargeTitle: String,
    val coefSurchargeValue: Double,
    val vehicleType: String,
    val serviceFee: Double,
    val currency: String
)
