/*
 * Turns the lifecycle into a flow of states, keeps only RESUMED and hands each remaining value to
 * LifecycleStateEmitter, which triggers the refresh; the call suspends for as long as that flow is
 * collected.
 */
package net.quarotro.android.payments.paymentsettings.ui

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.filter
import net.quarotro.android.mvvm.extensions.asStateFlow
import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Refreshes the payment accounts in [viewModel] each time [lifecycle] reaches the RESUMED state.
 */
suspend fun collectLifecycleState(
    coroutineScopeProvider: CoroutineScope,
    lifecycle: Lifecycle,
    viewModel: PaymentSettingsViewModel,
) {
    // Every non-RESUMED state is dropped here, so the emitter never has to check which state it
    // got.
    lifecycle.asStateFlow(coroutineScopeProvider)
        .filter { it == Lifecycle.State.RESUMED }
        .collect(
            LifecycleStateEmitter(viewModel),
        )
}
