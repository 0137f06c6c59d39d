/*
 * One function object serves four callbacks. caseIndex, fixed at construction, picks the branch,
 * and captured0 and the argument are cast to the types that branch needs, so a wrong pairing
 * throws ClassCastException.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.network.PurchaseOrderClientResponse
import net.quarotro.android.subscriptions.navigation.NavigationArgs

class CaseDispatchLambda(
    val captured0: Any?,
    val caseIndex: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val url = captured0 as String
                val bundle = (p1 as ArgsBinder)
                bundle.bindString(NavigationArgs.NavigationArgKeys.urlArg, url)
                Unit
            }
            1 -> {
                val sizeState = captured0 as StateHolder
                val value = p1 as Boolean
                (sizeState.booleanState as MutableStateHolder).value = value
                Unit
            }
            // Case 2 recovers from a corrupt store by returning a RecoveryResult built from the
            // serializer's sessionGenerator value; the exception is only type-checked.
            2 -> {
                val serializer = captured0 as SessionDataStoreSerializer
                p1 as CorruptionException
                RecoveryResult(
                    serializer.sessionGenerator.getValue(null),
                    null,
                    null
                )
            }
            else -> {
                // Any other index acts as a predicate that matches an order to the purchase by
                // orderParkingId.
                val purchase = captured0 as PurchaseOrderClientResponse
                val order = p1 as OngoingParking
                order.orderParkingId == purchase.orderParkingId
            }
        }
    }
}
