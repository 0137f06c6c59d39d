/*
 * Renders the ongoing-parking details screen for a parking handed in as OngoingParkingHolder2.
 * Each composition pushes that parking into the view model's storage and gets a handler from its
 * provider. The handler turns the parking into a details state flow, and its pending and current
 * flows are collected alongside. All three states, plus navigation actions built on the same
 * handler, feed ValidationScreen.
 */
package net.quarotro.android.parking.flows.parkbyorder.ongoing.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.time.Clock
import net.quarotro.android.discounts.navigation.ParkingValidationResult
import net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl.OngoingParkByOrderDetailsCallbacks
import unnamed.OngoingNavigationActions
import unnamed.OngoingParkingHolder2
import unnamed.OngoingParkingViewModel
import unnamed.ValidationScreen
import unnamed.toOngoingParking

/**
 * Composable content for an existing ongoing parking: the details page's body for the parking that
 * EnsureParkingExists hands over. The tracking effects wait in ParkingExistsContent.2.kt.
 */
class ParkingExistsContent(
    private val parkingHolder: OngoingParkingViewModel,
    private val resultProvider: () -> ParkingValidationResult?,
    private val clock: Clock,
    private val navigator: OngoingParkByOrderDetailsCallbacks
) {
    @Composable
    operator fun invoke(
        ongoingParking: OngoingParkingHolder2,
    ) {
        // Called directly in composition, not in an effect, so the storage receives this event on
        // every recomposition.
        parkingHolder.ongoingParkingStorage.onEvent(
            event = ongoingParking.ongoingParking.toOngoingParking()
        )

        val handler = parkingHolder.detailsStateHandlerProvider.get()
        // The transformed flow is remembered per parking, so only a different parking builds a new
        // one.
        val detailsState = remember(ongoingParking.ongoingParking) {
            handler.transform(
                ongoingParking = ongoingParking.ongoingParking
            )
        }.collectAsStateWithLifecycle()
        val validation = handler.pendingState.collectAsStateWithLifecycle()
        val ongoingStates = handler.currentState.collectAsStateWithLifecycle()
        // resultProvider is called only on first composition; later recompositions keep that
        // value.
        val result = remember {
            resultProvider()
        }
        // Built with the State object rather than its value, so the actions can read the latest
        // details state.
        val navigationActions = OngoingNavigationActions(
            stateStore = handler,
            holder = ongoingParking,
            state = detailsState,
            callbacks = navigator
        )
        ValidationScreen(
            state = detailsState.value,
            clock = clock,
            validationCodeState = validation.value,
            areaSpecificInfoSheetState = ongoingStates.value,
            callback = navigationActions,
        )
    }
}
