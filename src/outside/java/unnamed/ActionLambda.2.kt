/*
 * Function object that dispatches on kind. Kind 0 clears focus, kind 1 moves the selection to a
 * pointer position, and any other kind copies fields from a Parking into a StartParking.
 */
package unnamed

import net.quarotro.android.epclient.web.data.PriceRepository
import net.quarotro.android.parking.flows.common.network.models.Parking
import net.quarotro.android.parking.flows.common.network.models.StartParking

/**
 * Runs one of three callbacks on [target], chosen by [kind].
 */
class ActionLambda(val target: Any?, val kind: Int) : Function1<Any?, Any> {
    /**
     * Kinds 0 and 1 return Unit; other kinds return the result of copyFieldFrom. A value of the
     * wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any = when (kind) {
        // The value argument is ignored, and false is passed to clearFocus.
        0 -> { (target as FocusController).clearFocus(false); Unit }
        1 -> {
            (target as CancelListener).updateSelection(
                (value as PointerPosition).position,
                androidx.compose.foundation.text.selection.c.a.a
            )
            Unit
        }
        else -> { PriceRepository.copyFieldFrom(target as StartParking, value as Parking) }
    }
}
