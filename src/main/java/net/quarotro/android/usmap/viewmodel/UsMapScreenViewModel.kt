/*
 * Holds the map screen's search-route state as a StateFlow, plus two Compose states that carry
 * single camera events. screenState starts with -1 for latitude, longitude and zoom, Deactivated
 * search, and null value range and flag. setActivationState and setFlagState each replace one
 * field through an update copy, leaving the other fields as they are. moveToAddress forwards a
 * non-null search result to the state's DestinationRequester as an ADDRESS destination.
 */
package net.quarotro.android.usmap.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import net.quarotro.android.mapcommoncomponents.location.DestinationType

import unnamed.AddressSearchResult
import unnamed.UsMapTracker
import androidx.lifecycle.ViewModel
import unnamed.CameraEvent
import unnamed.CameraMovementState
import unnamed.CounterStore
import unnamed.DestinationRequester
import unnamed.KeyValueStore
import unnamed.ScreenState
import unnamed.SearchRouteState
import unnamed.SingleEvent
import androidx.lifecycle.viewModelScope

class UsMapScreenViewModel(
    internal val statisticProvider: CounterStore,
    private val configBehavior: KeyValueStore,
    internal val staticsCollector: CounterStore,
    val usMapTracker: UsMapTracker,
) : ViewModel() {

    /**
     * Represents the state of the screen. It will provide a [StateFlow] of [ScreenState]
     */
    private val _screenState: MutableStateFlow<ScreenState> = MutableStateFlow(
        ScreenState(
            searchRouteState = SearchRouteState.Deactivated,
            latitude = -1f,
            longitude = -1f,
            zoom = -1f,
            valueRange = null,
            flagState = null,
            destinationRequester = DestinationRequester(),
        ),
    )
    val screenState = _screenState

    /**
     * Camera events for the MapView, kept apart from the full [screenState].
     */
    internal val _addressResults = mutableStateOf<SingleEvent<CameraEvent>?>(null)
    val addressResults: State<SingleEvent<CameraEvent>?> = _addressResults

    internal val _zoneResults = mutableStateOf<SingleEvent<CameraMovementState>?>(null)
    val zoneResults: State<SingleEvent<CameraMovementState>?> = _zoneResults

    /**
     * A null searchResult does nothing; otherwise the requester is read from the state current
     * when the coroutine runs, not when the call is made.
     */
    fun moveToAddress(searchResult: AddressSearchResult?) {
        searchResult?.let {
            viewModelScope.launch {
                screenState.value.destinationRequester.requestDestination(searchResult, DestinationType.ADDRESS)
            }
        }
    }

    fun setActivationState(activated: SearchRouteState) {
        _screenState.update { current ->
            current.copy(searchRouteState = activated)
        }
    }

    /**
     * flagState stays null until the first call here, after which it is always true or false.
     */
    fun setFlagState(active: Boolean) {
        _screenState.update { current ->
            current.copy(flagState = active)
        }
    }
}
