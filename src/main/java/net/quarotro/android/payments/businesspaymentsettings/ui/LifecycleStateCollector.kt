package net.quarotro.android.payments.businesspaymentsettings.ui

import androidx.lifecycle.Lifecycle
import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsSingleMopViewModel
import kotlinx.coroutines.flow.FlowCollector

// The multiple-mop page's LifecycleStateCollector waits in LifecycleStateCollector.2.kt.

class SingleMopLifecycleStateCollector(
    private val viewModel: BusinessPaymentSettingsSingleMopViewModel,
) : FlowCollector<Lifecycle.State> {
    /**
     * The state value is ignored; every emitted state triggers onLifecycleStateChanged on the view
     * model.
     */
    override suspend fun emit(value: Lifecycle.State) = viewModel.refreshUnpaidInvoicesCount()
}
