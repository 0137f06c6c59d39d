package net.quarotro.android.payments.businesspaymentsettings.ui

import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsMultipleMopViewModel
import unnamed.ValueCollector

/**
 * Sink collector that triggers data refresh on each emitted value.
 */
internal class LifecycleStateCollector<T>(
    private val viewModel: BusinessPaymentSettingsMultipleMopViewModel
) : ValueCollector<T> {
    /**
     * Every value is refreshed, regardless of what it is, so filtering has to happen in a wrapping
     * collector.
     */
    override suspend fun emit(value: T) {
        viewModel.refreshData()
    }
}
