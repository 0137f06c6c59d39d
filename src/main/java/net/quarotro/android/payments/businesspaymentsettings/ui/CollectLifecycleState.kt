/*
 * Watches a lifecycle and passes each RESUMED state to a collector bound to this view model.
 */
package net.quarotro.android.payments.businesspaymentsettings.ui

import androidx.lifecycle.Lifecycle
import net.quarotro.android.mvvm.extensions.asStateFlow
import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsSingleMopViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The return type is Nothing, so this call never returns normally; launch it in its own coroutine.
 */
internal suspend fun BusinessPaymentSettingsSingleMopViewModel.collectLifecycleState(
    lifecycle: Lifecycle,
    scope: CoroutineScope,
): Nothing = lifecycle.asStateFlow(scope).collect(
    ResumedStateFilter(SingleMopLifecycleStateCollector(this)),
)
