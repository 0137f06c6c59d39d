/*
 * Holds the shared coroutine scope, lazily resolved providers for the start flow's handlers, and
 * the router. It ties the shared scope's cancellation to this ViewModel's lifetime and forwards
 * duration choices to the duration mutator.
 */
package net.quarotro.android.parking.flows.parkbyorder.common.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderFlowNavigation
import unnamed.GooglePayHandler
import unnamed.ListenerCallbacks
import unnamed.ParkByOrderConfirmationContract
import unnamed.ParkByOrderResult
import unnamed.TariffChooser
import unnamed.ProductListProvider
import javax.inject.Provider
import unnamed.ScrollChooserViewModel
import unnamed.ScreenFlashSource
import androidx.lifecycle.ViewModel
import unnamed.StateProvider6
import unnamed.SelectedDuration
import androidx.lifecycle.viewModelScope

/**
 * The handler dependencies are javax.inject Providers, so each object is obtained only when get is
 * called, and a provider may return a new instance on each call.
 */
class StartParkByOrderViewModel(
    val sharedViewModelScope: CoroutineScope,
    val dayTimeHandlerProvider: Provider<StateProvider6>,
    val confirmationHandlerProvider: Provider<ParkByOrderConfirmationContract>,
    val scrollChooserHandlerProvider: Provider<ScrollChooserViewModel>,
    val wheelChooserHandlerProvider: Provider<ParkByOrderResult>,
    // (The policy duration chooser's handler, PolicyDurationChooser, as its page reads it.)
    val policyDurationChooserHandlerProvider: Provider<net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel.PolicyDurationChooser>,
    val multiTariffHandlerProvider: Provider<TariffChooser>,
    val multiPolicyHandlerProvider: Provider<ProductListProvider>,
    // (The first commit's ParkingFlowController, unnamed.GooglePayHandler, which the Google Pay sheet reads.)
    val googlePayHandlerProvider: Provider<GooglePayHandler>,
    private val durationUserChoiceMutator: ListenerCallbacks,
    val spacesHandlerProvider: Provider<ScreenFlashSource>,
    internal val router: ParkByOrderFlowNavigation
) : ViewModel(), ListenerCallbacks {

    init {
        // Registers the shared scope's cancel with awaitCancellation on viewModelScope, which is
        // cancelled when this ViewModel is cleared.
        viewModelScope.awaitCancellation(sharedViewModelScope::cancel)
    }

    /**
     * Implements ListenerCallbacks by forwarding both callbacks unchanged to
     * durationUserChoiceMutator.
     */
    override fun onItemSelected(duration: SelectedDuration) = durationUserChoiceMutator.onItemSelected(duration)
    override fun onDismissed() = durationUserChoiceMutator.onDismissed()
}
