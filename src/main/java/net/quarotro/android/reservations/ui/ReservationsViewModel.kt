/*
 * Builds the reservations screen state. On creation it reads the device location when
 * fine-location permission is granted, formats the coordinates and picks one of two ways to get
 * the reservation url. It then publishes that url along with the provider-text and permit fields
 * through uiState. Every write goes through mutableState.update inside one sequential coroutine,
 * so later fields appear only after the url step returns. onReserveClicked acts on a state
 * snapshot passed in by the caller, not on mutableState.
 */
package net.quarotro.android.reservations.ui

import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ActionItemState
import unnamed.AnalyticsTracker4
import unnamed.DeepLinks
import unnamed.ReservationsScreenRedirectSelected
import androidx.lifecycle.ViewModel
import unnamed.DeviceLocationProvider
import unnamed.LocationServicesChecker
import androidx.core.content.PermissionChecker
import unnamed.SessionTokenSource
import unnamed.StatusProvider

class ReservationsViewModel(
    val tracker: AnalyticsTracker4,
    private val deviceLocationProvider: DeviceLocationProvider,
    locationsHelper: LocationServicesChecker,
    private val reservationsRepository: SessionTokenSource,
    private val userReservationHelper: StatusProvider,
    private val reservationsConfig: ActionItemState
) : ViewModel() {

    /**
     * Only this class writes the state; uiState exposes it read-only.
     */
    private val mutableState = MutableStateFlow(ReservationsUiState())
    val uiState: StateFlow<ReservationsUiState> = mutableState

    init {
        viewModelScope.launch {
            // Without this permission no location is requested and both coordinates stay null.
            val hasFineLocationPermission =
                PermissionChecker.checkSelfPermission(
                    locationsHelper.context,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

            // Wait up to 5 seconds for the first non-null location.
            val location =
                if (!hasFineLocationPermission) null
                else {
                    // On timeout this yields null, so the url is built without coordinates instead
                    // of blocking the screen.
                    withTimeoutOrNull(5_000) {
                        deviceLocationProvider
                            .locations
                            .filterNotNull()
                            .first()
                    }
                }


            // Six decimals with Locale.US, so 51.5 becomes "51.500000" with a dot even where the
            // default locale uses a comma.
            val lat = location?.let { "%.6f".format(java.util.Locale.US, it.latitude) }
            val lng = location?.let { "%.6f".format(java.util.Locale.US, it.longitude) }

            // The EU path runs only when isSelected is false and isEnabled is true; every other
            // combination takes the US path.
            if (!reservationsConfig.isSelected && reservationsConfig.isEnabled)
                fetchEuReservationsUrl(lat, lng)
            else
                fetchUsReservationsUrl(lat, lng)

            // This runs after the url fetch has finished.
            mutableState.update {
                it.copy(
                    showReservationProviderText = !reservationsConfig.isSelected
                )
            }

            // The permit url and its enabled flag both follow isVisible; when it is false the url
            // is null.
            mutableState.update {
                it.copy(
                    reservationPermitUrl = if (reservationsConfig.isVisible) "https://app.reservations.example/account/reservations" else null,
                    isPermitTextEnabled = reservationsConfig.isVisible,
                )
            }
        }
    }

    /**
     * Passes the device language code, such as "en", and coordinates that may be null; the result
     * is wrapped as Loaded with no failure fallback here.
     */
    private suspend fun fetchEuReservationsUrl(latitude: String?, longitude: String?) {
        val url = reservationsRepository.buildRequestUrl(
            reservationsConfig.title,
            userReservationHelper.getDisplayName(),
            java.util.Locale.getDefault().language,
            latitude,
            longitude
        )

        mutableState.update { it.copy(reservationButtonState = UiState.Loaded(url)) }
    }

    private suspend fun fetchUsReservationsUrl(latitude: String?, longitude: String?) {
        // Coordinates are appended to the fallback url only when both are present.
        val result = reservationsRepository.requestToken(latitude, longitude)

        // Used when the request fails.
        val defaultReservationsUrl = (
                if (latitude != null && longitude != null)
                    "https://app.reservations.example/search?parkingType=2&utm_medium=app&utm_source=sampleapp&utm_campaign=1app-android&latitude=$latitude&longitude=$longitude"
                else
                    "https://app.reservations.example/search?parkingType=2&utm_medium=app&utm_source=sampleapp&utm_campaign=1app-android"
                )

        val reservationsUrl =
            if (result.isFailure)
                defaultReservationsUrl
            else {
                // This cannot throw, because the failure case was handled above.
                result.getOrThrow()
            }

        mutableState.update {
            it.copy(
                reservationButtonState = UiState.Loaded(reservationsUrl),
            )
        }
    }

    // The screen's reserve button: once the url is loaded, the redirect is recorded and the url
    // opens in the browser; before that the click does nothing.
    fun onReserveClicked(state: ReservationsUiState, context: Context) {
        // A click before the url is loaded falls through and does nothing.
        val button = state.reservationButtonState
        if (button is UiState.Loaded) {
            // Recording is launched asynchronously, so the browser opens without waiting for it.
            viewModelScope.launch { tracker.analyticsRecorder.track(ReservationsScreenRedirectSelected()) }
            DeepLinks.openUrl(context, button.url)
        }
    }
}
