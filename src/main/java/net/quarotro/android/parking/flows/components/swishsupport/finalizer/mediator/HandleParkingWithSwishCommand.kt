/*
 * Composable hook that forwards finalizer events from a view-model-held commander to block, gated
 * by a serving state from a view-model-held mutex, with collection tied to the composition.
 */
package net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.FinalizerEventSource.FinalizerEvent
import unnamed.MutexHolder2
import unnamed.SwishFinalizerCommanderHolder

@OptIn(ExperimentalCoroutinesApi::class)
@Composable
public fun handleParkingWithSwishCommand(label: String, block: (FinalizerEvent) -> Unit) {
    val viewModel = hiltViewModel<SwishFinalizerCommanderHolder>().commander
    val mutexViewModel = hiltViewModel<MutexHolder2>().mutex
    // Keyed on the commander, so collection restarts only when that instance changes;
    // flatMapLatest drops the previous events subscription on every new serving-state value.
    LaunchedEffect(viewModel) {
        // Events are only forwarded while the state reports active; otherwise nothing is collected.
        mutexViewModel.mutex.canBeServed()
            .flatMapLatest { active -> if (active) viewModel.events else emptyFlow() }
            .collect(CommandCollector(block))
    }
}
