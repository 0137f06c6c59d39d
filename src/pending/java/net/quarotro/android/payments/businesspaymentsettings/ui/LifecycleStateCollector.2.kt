package net.quarotro.android.payments.businesspaymentsettings.ui

import androidx.lifecycle.Lifecycle
import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsSingleMopViewModel
import unnamed.ValueCollector

class LifecycleStateCollector(
    private val viewModel: BusinessPaymentSettingsSingleMopViewModel,
) : ValueCollector<Lifecycle.State> {
    /**
     * The state value is ignored; every emitted state triggers onLifecycleStateChanged on the view
     * model.
     */
    override suspend fun emit(value: Lifecycle.State) = viewModel.onLifecycleStateChanged()
}
