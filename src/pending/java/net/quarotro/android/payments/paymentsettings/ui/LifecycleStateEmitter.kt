package net.quarotro.android.payments.paymentsettings.ui

import androidx.lifecycle.Lifecycle
import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel
import unnamed.ValueCollector

class LifecycleStateEmitter(
    private val viewModel: PaymentSettingsViewModel
) : ValueCollector<Lifecycle.State> {
    override suspend fun emit(value: Lifecycle.State) {
        // The state value is ignored because the filter upstream already guarantees it is RESUMED.
        viewModel.refreshPaymentAccounts()
    }
}
