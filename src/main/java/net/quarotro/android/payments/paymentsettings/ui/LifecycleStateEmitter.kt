/*
 * A flow collector that ignores the lifecycle state it receives and refreshes the view model's
 * payment settings data once for every value.
 */
package net.quarotro.android.payments.paymentsettings.ui

import androidx.lifecycle.Lifecycle
import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

class LifecycleStateEmitter(
    private val viewModel: PaymentSettingsViewModel
) : FlowCollector<Lifecycle.State> {
    override suspend fun emit(value: Lifecycle.State) {
        viewModel.refreshPaymentSettingsData()
    }
}
