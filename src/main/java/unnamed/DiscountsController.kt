package unnamed

import net.quarotro.android.discounts.navigation.ParkingDiscountsResult
import net.quarotro.android.discounts.navigation.ParkingValidationResult

interface DiscountsController {
    fun discountsResult(): ParkingDiscountsResult?
    fun validationResult(): ParkingValidationResult?
    fun dismiss()
    /**
     * discountCodes is an ItemList, not the List<String> that PurchaseRequest carries.
     */
    fun submitPurchase(parkingUserId: Long, parkingAreaId: Long, discountCodes: ItemList)
    fun removeDiscount(discountId: Long)
}
