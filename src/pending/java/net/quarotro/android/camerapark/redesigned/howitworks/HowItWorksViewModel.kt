package net.quarotro.android.camerapark.redesigned.howitworks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.quarotro.android.camerapark.mit.MitPaymentMethodHandlerImpl
import net.quarotro.android.platform.connectivityrepo.ConnectivityRepoImpl
import unnamed.BaseFeatureFlag.OffStreetAnprVideoEnabled
import androidx.lifecycle.ViewModel
import unnamed.DeviceLocationProvider
import unnamed.ManualAnprState
import unnamed.PaymentAnalyticsTracker
import unnamed.currentLocation
import unnamed.isLocationInsideGeofence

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
    private val _events = MutableSharedFlow<HowItWorksEvent>()
    val events: SharedFlow<HowItWorksEvent> = _events.asSharedFlow()

    private val mutableState = MutableStateFlow(HowItWorksUiState())
    override val state: MutableStateFlow<HowItWorksUiState> = mutableState

    init {
        updateState {
            val location = deviceLocationProvider.currentLocation

            // With no current location the feature is always unavailable, and neither the flag nor
            // the geofence is checked.
            val featureAvailable = if (location != null) {
                val config = offstreetFlagProvider.videoConfig()
                // A null video config counts as outside the geofence, so the feature stays off.
                val isInsideGeofence = config?.isLocationInsideGeofence(location.latitude, location.longitude) == true
                // Both the flag and the geofence must pass; being inside the geofence alone does
                // not enable the feature.
                offstreetFlagProvider.featureFlags.isEnabled(OffStreetAnprVideoEnabled) && isInsideGeofence
            } else {
                false
            }

            val videoConfig = offstreetFlagProvider.videoConfig()
            // A missing config gives an empty URL rather than null, so the state always holds a
            // string.
            val videoUrl = videoConfig?.videoUrl ?: ""

            copy(isFeatureAvailable = featureAvailable, videoUrl = videoUrl)
        }

        // Keep observing connectivity while the shared scope is active.
        if (offstreetFlagProvider.isConnectivityObservationEnabled()) {
            connectivityRepo.state
                .onEach { }
                .launchIn(sharedViewModelScope)
        }
    }

}
