/*
 * Holds the coroutine scope, analytics tracker and payment-method handler as public values. The
 * screen uses them directly to run the activation check. The screen emits into mutableEvents and
 * collects events, a read-only view of the same flow, which has no replay or extra buffer.
 */
package net.quarotro.android.camerapark.howitworks

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import net.quarotro.android.camerapark.mit.MitPaymentMethodHandlerImpl
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import unnamed.PaymentAnalyticsTracker

class HowItWorkViewModel(
    val sharedViewModelScope: CoroutineScope,
    val tracker: PaymentAnalyticsTracker,
    val mitPaymentMethodHandler: MitPaymentMethodHandlerImpl,
) : ViewModel() {
    val mutableEvents = MutableSharedFlow<HowItWorkEvent>()
    val events: SharedFlow<HowItWorkEvent> = mutableEvents.asSharedFlow()
}
