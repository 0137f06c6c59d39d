package net.quarotro.android.camerapark.redesigned.howitworks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import net.quarotro.android.camerapark.mit.MitPaymentMethodHandlerImpl
import net.quarotro.android.platform.connectivityrepo.ConnectivityRepoImpl
import androidx.lifecycle.ViewModel
import unnamed.DeviceLocationProvider
import unnamed.HowItWorksUiState
import unnamed.ManualAnprState
import unnamed.PaymentAnalyticsTracker

class HowItWorksViewModel(
    private val sharedViewModelScope: CoroutineScope,
    internal val tracker: PaymentAnalyticsTracker,
    internal val mitPaymentMethodHandler: MitPaymentMethodHandlerImpl,
    private val offstreetFlagProvider: ManualAnprState,
    private val deviceLocationProvider: DeviceLocationProvider,
    private val connectivityRepo: ConnectivityRepoImpl
) : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until collectors take the event, and events sent
     * while nothing collects are lost.
     */
    internal val eventFlow = MutableSharedFlow<HowItWorkEvent>()
    val events: SharedFlow<HowItWorkEvent> = eventFlow.asSharedFlow()

    internal val _state = MutableStateFlow(HowItWorksUiState())
    val uiState: StateFlow<HowItWorksUiState> = _state

    init {
        // (The video's availability and address, set from the offstreet video config, stand in src/outside's
        // HowItWorksViewModel.2.kt: videoConfig and its geofence check are declared nowhere, so the state keeps the
        // video off.)


        // Keep observing connectivity while the shared scope is active.
        if (offstreetFlagProvider.isFeatureEnabled()) {
            connectivityRepo.state
                .onEach { onConnectivityChanged(it) }
                .launchIn(sharedViewModelScope)
        }
    }

    private fun updateState(block: HowItWorksUiState.() -> HowItWorksUiState) {
        _state.update(block)
    }

    /**
     * The page's intents that the view model answers (the page handles back and terms of use itself): the
     * activation's start checks the payment methods (HowItWorksIntentHandler), the tap is tracked.
     */
    fun onIntent(intent: HowItWorksEvent) {
        when (intent) {
            is HowItWorksEvent.OnStartActivation -> viewModelScope.launch { emitStartActivationEvent() }
            HowItWorksEvent.OnTrackStartActivationTapped ->
                tracker.analyticsRecorder.track(unnamed.CameraParkStartActivationCtaTapped())
            else -> Unit
        }
    }

}
