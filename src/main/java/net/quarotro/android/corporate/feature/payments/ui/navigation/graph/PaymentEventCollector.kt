/*
 * Turns each navigation event from the payments view model into a call on one of two
 * caller-supplied callbacks: continuing to the next screen with the event's data, or going back.
 */
package net.quarotro.android.corporate.feature.payments.ui.navigation.graph

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import unnamed.CorporateNavigationEvent
import unnamed.PaymentDeviceSource

class PaymentEventCollector(
    private val onResult: (
        source: PaymentDeviceSource,
        navigationSource: String,
        parkingUserId: Long,
        registrationFormArgModel: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArgModel: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?
    ) -> Unit,
    private val onBack: () -> Unit,
) {

    /**
     * Meant to be called for each emitted event; None does nothing, so the flow's starting value
     * causes no navigation.
     */
    suspend operator fun invoke(state: CorporateNavigationEvent) {
        when (state) {
            is CorporateNavigationEvent.OnNavigateToNextScreen -> {
                // The payment device source is always New; the event's isMoPAdded flag is copied
                // into it, so a skipped method of payment still moves forward with isMoPAdded
                // false.
                onResult(
                    PaymentDeviceSource.New(isMoPAdded = state.isMoPAdded),
                    state.navigationSource,
                    state.parkingUserId,
                    state.registrationFormArg,
                    state.invoiceDeliveryArg
                )
            }

            is CorporateNavigationEvent.OnDismiss -> onBack()
            is CorporateNavigationEvent.None -> Unit
        }
    }
}
