/*
 * Drives a modal bottom sheet of location search results from a search route state. When the state
 * is Activated, the sheet is shown and onResult gets false; any other state hides it and onResult
 * gets true. A second effect watches the sheet's settled value and remembers whether the sheet was
 * ever visible, so that a return to Hidden becomes one onSheetDismiss call. Clicks inside the
 * sheet are split by event type into the address callback or the parking-area callback.
 */
@file:JvmName("SearchLocationsV2ConnectorKt")

package net.quarotro.android.search.connector

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import net.quarotro.android.search.ui.SearchLocationsModalBottomSheetLayout
import unnamed.PositionOnMap
import unnamed.AddressSearchResult
import unnamed.LocatedEvent
import unnamed.SearchRouteState
import unnamed.SnapshotSource

/**
 * The default sheet state starts hidden and has no half-expanded stop, so show() opens the sheet
 * fully.
 */
@Composable
fun SearchLocationsV2Connector(
    userCode: String?,
    mapCoordinates: PositionOnMap?,
    onAddressClicked: (AddressSearchResult) -> Unit,
    onParkingAreaClicked: (Long, AddressSearchResult?) -> Unit,
    userActionsStatisticProvider: SnapshotSource,
    searchActivated: SearchRouteState,
    onResult: ((Boolean) -> Unit)?,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
    ),
    onSheetDismiss: () -> Unit,
) {
    // A new searchActivated value cancels the running effect, including any unfinished show() or
    // hide() animation, and starts it again.
    LaunchedEffect(searchActivated) {
        when (searchActivated) {
            is SearchRouteState.Activated -> {
                // The callback runs before show(), because show() suspends until the animation
                // settles.
                onResult?.invoke(false)
                sheetState.show()
            }

            else -> {
                onResult?.invoke(true)
                sheetState.hide()
            }
        }
    }

    // Keying on the settled value reruns the check on each change. onSheetDismiss fires only after
    // the sheet has been shown, not for the initial Hidden value.
    val sheetValue = sheetState.currentValue
    // The flag is remembered across recompositions and reset on each dismissal, so every later
    // show-then-hide cycle reports once more.
    val sheetWasShown = remember { mutableStateOf(false) }
    // Reports the dismissal once the sheet has settled in the hidden state.
    LaunchedEffect(sheetValue) {
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            if (sheetWasShown.value) {
                sheetWasShown.value = false
                onSheetDismiss()
            }
        } else {
            // Any value other than Hidden sets the flag, whether the sheet is Expanded or
            // HalfExpanded.
            sheetWasShown.value = true
        }
    }
    SearchLocationsModalBottomSheetLayout(
        sheetState = sheetState,
        activated = searchActivated,
        searchText = userCode,
        positionOnMap = mapCoordinates,
        userActionsStatisticProvider = userActionsStatisticProvider,
        // An address goes to onAddressClicked; a parking area result carries the area's id with
        // its location.
        onClicked = remember(onAddressClicked, onParkingAreaClicked) {
            { event: LocatedEvent ->
                when (event) {
                    is LocatedEvent.LocationHolder -> onAddressClicked(event.location)
                    is LocatedEvent.TimedLocation -> onParkingAreaClicked(event.timestamp, event.location)
                }
            }
        },
        onCancel = onSheetDismiss,
    )
}
