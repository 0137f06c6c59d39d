package net.quarotro.android.payments.businesspaymentsettings.ui

import androidx.lifecycle.Lifecycle
import net.quarotro.android.mvvm.extensions.asStateFlow
import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsMultipleMopViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the lifecycle state in [scope] and refreshes the view model's data
 * each time the lifecycle reaches RESUMED.
 */
internal suspend fun collectLifecycleState(
    lifecycle: Lifecycle,
    viewModel: BusinessPaymentSettingsMultipleMopViewModel,
    scope: CoroutineScope
) {
    // The flow is tied to scope, and collect suspends until that flow completes or the caller is
    // cancelled.
    val stateFlow = lifecycle.asStateFlow(scope)

    // Filter: only RESUMED triggers the refresh
    stateFlow.collect(
        StateFilterCollector(
            LifecycleStateCollector(viewModel)
        )
    )
}
