/*
 * Answers car eligibility questions, gated on the user's accounts. Each check first calls
 * hasAccountInTargetCountry, and without a matching account every answer is false. The car checks
 * share one test: country code equal to Germany's ISO code, ignoring case, and no region code. The
 * ANPR flag then splits eligible cars (set) from restricted ones (unset).
 */
package unnamed

import net.quarotro.android.carrepo.api.dto.Car
import net.quarotro.android.epclient.web.data.Account

class CarEligibilityChecker(private val accountRepository: AccountStore, private val carRepository: CarRepository) : CarEligibility {
    override fun isEligible(car: Car): Boolean =
        if (hasAccountInTargetCountry()) {
            car.isAnpr && car.carCountryCode.equals(CountryRegistry.germany.iso, ignoreCase = true) && car.regionCode == null
        } else {
            false
        }

    override fun isRestricted(car: Car): Boolean =
        if (hasAccountInTargetCountry()) {
            car.isAnpr.not() && car.carCountryCode.equals(CountryRegistry.germany.iso, ignoreCase = true) && car.regionCode == null
        } else {
            false
        }

    /**
     * Reads the current snapshot of vehiclesFlow rather than collecting it. It is true if any
     * vehicle would pass isEligible, and false for an empty list.
     */
    override fun isEnabled(): Boolean =
        if (hasAccountInTargetCountry()) {
            val vehiclesFlow = carRepository.vehiclesFlow
            val vehicles = vehiclesFlow.value
            vehicles.any {
                val car = it
                car.isAnpr && car.carCountryCode.equals(CountryRegistry.germany.iso, ignoreCase = true) && car.regionCode == null
            }
        } else {
            false
        }

    /**
     * This model variant compares vehicleType to the ISO code and needs vehicleCategory to be
     * null. A null autoPayFeature counts as not enabled.
     */
    override fun isModelEligible(car: net.quarotro.android.carrepo.models.Car): Boolean =
        if (hasAccountInTargetCountry()) {
            val autoPayFeature = car.autoPayFeature
            val enabled = autoPayFeature?.enable == true
            val isEnabled = enabled
            val vehicleType = car.vehicleType
            val vehicleCategory = car.vehicleCategory
            isEnabled && vehicleType.equals(CountryRegistry.germany.iso, ignoreCase = true) && vehicleCategory == null
        } else {
            false
        }

    /**
     * An empty account list gives false.
     */
    fun hasAccountInTargetCountry(): Boolean =
        accountRepository.accountsFlow().value.any { it.countryCode.equals(CountryRegistry.germany.iso, ignoreCase = true) }
}
