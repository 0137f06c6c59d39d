/*
 * The kind 0 path treats target as an optional string and binds it under the navigation-source key
 * of an ArgsBinder. Any other kind treats target as a PurchaseByIdResponse and checks whether an
 * OngoingParking has the same order parking id.
 */
package unnamed

import net.quarotro.android.parkbyorderrepo.start.purchase.byid.network.PurchaseByIdResponse
import net.quarotro.android.subscriptions.navigation.NavigationArgs

// Two small callbacks share this class; kind selects which one runs.
class PurchaseLambda(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * The casts expect kind to be paired with matching target and value types, and a mismatch
     * throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val shippingProfileId = target as String?
            val builder = value as ArgsBinder
            // A null target leaves the builder untouched, and this branch still returns Unit.
            if (shippingProfileId != null) {
                builder.bindString(
                    key = NavigationArgs.NavigationArgKeys.navigationSourceArg,
                    value = shippingProfileId,
                )
            }
            Unit
        }
        else -> {
            val response = target as PurchaseByIdResponse
            val ongoingParking = value as OngoingParking
            // Returns a Boolean, so this branch works as a predicate for finding the ongoing
            // parking that matches the response's order.
            ongoingParking.orderParkingId == response.orderParkingId
        }
    }
}
