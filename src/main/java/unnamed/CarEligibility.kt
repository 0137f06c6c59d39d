/*
 * Checks car eligibility and restriction, model-car eligibility, and a car-independent enabled
 * flag.
 */
package unnamed

import net.quarotro.android.carrepo.api.dto.Car

interface CarEligibility {
    fun isEligible(car: Car): Boolean

    fun isRestricted(car: Car): Boolean

    fun isEnabled(): Boolean

    fun isModelEligible(car: net.quarotro.android.carrepo.models.Car): Boolean
}
