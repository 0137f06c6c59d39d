package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel

// (The names as they stand in the build. The provider is the extend navigation,
// ActionTarget, whose view model factory (viewModel() here) is its composable viewModelFactory; PayloadSender (declared
// nowhere) over the provider and the durations handler stands as the lambda it was compiled from: the Google Pay
// order's extend request (the handler's createRoute with the order) to the navigation's update-parking step, as the
// callbacks' extend click sends the request without one.)
/**
 * Supplies a remembered callback built from the view model's durations handler.
 */
class ParkByOrderExtendCallbackProvider(private val viewModelProvider: LongValueListener2) : Function2<Composer, Int, Function1<Any?, Any?>> {

    override fun invoke(p1: Composer, p2: Int): Function1<Any?, Any?> {
        // The replace group keeps the remembered slot below tied to this call site across
        // recompositions.
        p1.startReplaceGroup(412026110)
        @Suppress("UNCHECKED_CAST")
        val state = ((viewModelProvider as ActionTarget).viewModelFactory as Function2<Composer, Int, Any?>).invoke(p1, 0) as ParkByOrderExtendViewModel
        val durationsHandler = state.durationsHandlerProvider.get() as StatefulScreen
        // The remembered callback is reused unless the provider or the handler changed.
        val changed = p1.changedInstance(viewModelProvider) or p1.changed(durationsHandler)
        // Composer.Empty marks the first composition, when nothing has been remembered yet.
        var callback = p1.rememberedValue()
        // Rebuilding only on change keeps the same callback instance between recompositions.
        if (changed || callback === Composer.Empty) {
            callback = { order: GooglePayPurchaseOrder ->
                viewModelProvider.paymentFlow.navigate(durationsHandler.createRoute(order))
            }
            p1.updateRememberedValue(callback)
        }
        @Suppress("UNCHECKED_CAST")
        val function = callback as Function1<Any?, Any?>
        p1.endReplaceGroup()
        return function
    }
}
