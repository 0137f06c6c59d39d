/*
 * One Function1 that does one of two jobs, chosen by kind. Kind 0 reads first as a View and second
 * as a callback and returns them wrapped in a ViewCallbackEffect.Registration. Any other kind
 * treats the event as a space id, calls onStart on the navigator as a StatefulHost, then passes
 * the id to buyTimeCallback.
 */
package unnamed

import android.view.View

import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks
import net.quarotro.android.parking.flows.parkbyorder.spaces.navigation.impl.SpaceSelectorNavigator

class DispatchingLambda7(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function1<Any?, Any?> {
    override fun invoke(event: Any?): Any? = when (kind) {
        0 -> {
            val view = first as View
            val onSettled = second as () -> Unit
            val backEvent = event as BackEvent2
            ViewCallbackEffect.Registration(
                ViewCallbackEffect.ViewCallback(view, onSettled)
            )
        }

        else -> {
            val navigator = first as SpaceSelectorNavigator
            val agg = second as AggregatedConfirmationCallbacks
            val spaceId = event as String
            
            (navigator as StatefulHost).onStart()
            agg.buyTimeCallback.invoke(spaceId)
            Unit
        }
    }
}
