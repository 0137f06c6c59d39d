/*
 * Immutable MadridPricingState carrying basic tariff, named surcharge coefficient, vehicle type,
 * service fee and currency.
 */
package unnamed

data class MadridPricingStateImpl(
    override val basicTariff: Double,
    override val coefSurchargeTitle: String,
    override val coefSurchargeValue: Double,
    override val vehicleType: String,
    override val serviceFee: Double,
    override val currency: String
) : MadridPricingState
