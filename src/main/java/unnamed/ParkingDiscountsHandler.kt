/*
 * Contract for parking discounts: gives the route state and enabled flag, judges validation and
 * discount results, and stores a parking duration id.
 */
package unnamed

import net.quarotro.android.discounts.navigation.ParkingDiscountsResult
import net.quarotro.android.discounts.navigation.ParkingValidationResult

interface ParkingDiscountsHandler {
    fun getDiscountsState(): DiscountsRoutes

    fun isValidationAccepted(validationResult: ParkingValidationResult): Boolean

    fun isDiscountsEnabled(): Boolean

    fun setParkingDuration(id: Long)

    fun isDiscountResultAccepted(discountsResult: ParkingDiscountsResult): Boolean
}
