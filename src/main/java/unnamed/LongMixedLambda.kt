package unnamed

import net.quarotro.android.epclient.web.data.PromoCodeBalance

/**
 * Kind 1: marks the total promo code balance with the parking user id it was requested for, which
 * ParkingPermitStore.applyPromoCode keys the balances by.
 */
class LongMixedLambda(private val id: Long, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        (p1 as PromoCodeBalance).parkingUserId = id
        return Unit
    }
}
