/*
 * Two sinks that refresh view model data on every value they receive, whatever its state;
 * StateFilterCollector can wrap one so only RESUMED gets through.
 */
package net.quarotro.android.payments.businesspaymentsettings.ui

import androidx.lifecycle.Lifecycle
import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsMultipleMopViewModel
import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsSingleMopViewModel
import kotlinx.coroutines.flow.FlowCollector

class SingleMopLifecycleStateCollector(
    private val viewModel: BusinessPaymentSettingsSingleMopViewModel,
) : FlowCollector<Lifecycle.State> {
    /**
     * The emitted state is not read, so any state reaching this collector triggers the count
     * refresh.
     */
    override suspend fun emit(value: Lifecycle.State) = viewModel.refreshUnpaidInvoicesCount()
}

/**
 * Sink collector that triggers data refresh on each emitted value.
 */
internal class LifecycleStateCollector<T>(
    private val viewModel: BusinessPaymentSettingsMultipleMopViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.refreshData()
    }
}
