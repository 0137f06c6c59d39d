package unnamed

import net.quarotro.android.discounts.navigation.ParkingDiscountsResult
import net.quarotro.android.discounts.navigation.ParkingValidationResult
import kotlinx.collections.immutable.ImmutableList

interface DiscountsController {
    fun discountsResult(): ParkingDiscountsResult?
    fun validationResult(): ParkingValidationResult?
    fun dismiss()
    /**
     * discountCodes is the applied codes' list as its caller, the park-by-order navigator, passes it.
     */
    fun submitPurchase(parkingUserId: Long, parkingAreaId: Long, discountCodes: ImmutableList<String>)
    fun removeDiscount(discountId: Long)
}
