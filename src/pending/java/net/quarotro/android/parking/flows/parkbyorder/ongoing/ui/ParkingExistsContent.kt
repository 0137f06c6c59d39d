package net.quarotro.android.parking.flows.parkbyorder.ongoing.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlin.Function3
import kotlin.time.Clock
import net.quarotro.android.discounts.navigation.ParkingValidationResult
import net.quarotro.android.parking.flows.parkbyorder.ongoing.navigation.impl.OngoingParkByOrderDetailsCallbacks

/**
 * Composable content for an existing ongoing parking, called directly with the Composer and an Int
 * in the composable function shape.
 */
class ParkingExistsContent(
    private val parkingHolder: OngoingParkingViewModel,
    private val resultProvider: () -> ParkingValidationResult?,
    private val clock: Clock,
    private val navigator: OngoingParkByOrderDetailsCallbacks
) : Function3<OngoingParkingHolder2, Composer, Int, Unit> {
    override fun invoke(
        ongoingParking: OngoingParkingHolder2,
        composer: Composer,
        modifier: Int
    ) {
        // Pushes the parking to storage on every recomposition, not only when it changes.
        parkingHolder.ongoingParkingStorage.onEvent(
            event = toOngoingParking(ongoingParking.ongoingParking)
        )
        val handler = parkingHolder.detailsStateHandlerProvider.get()
        // The transformed flow is rebuilt only when the parking object changes, which keeps
        // collection from restarting on each recomposition.
        val detailsState = remember(ongoingParking.ongoingParking) {
            handler.transform(
                source = ongoingParking.ongoingParking
            )
        }.collectAsStateWithLifecycle()
        val validation = handler.pendingState.collectAsStateWithLifecycle()
        val ongoingStates = handler.currentState.collectAsStateWithLifecycle()
        // Read once per composition lifetime; a later value from resultProvider is not picked up.
        val result = remember {
            resultProvider()
        }
        // Runs once with the first detailsState value, so later state changes do not update the
        // flags.
        LaunchedEffect(key1 = Unit) {
            val state = detailsState.value
            handler.updateParkingFlags(
                isExtensible = state.isExtendable,
                isStoppable = state.isStoppable,
                containsDiscounts = state.discounts.isNotEmpty(),
                parkingAreaId = state.parkingAreaId,
                parkingId = state.parkingId
            )
        }
        // Logs only an Applied result, with its code added to the discounts already on the
        // parking; null and Cancelled do nothing.
        LaunchedEffect(key1 = resultProvider) {
            when (val resultValue = result) {
                null, ParkingValidationResult.Cancelled -> Unit
                is ParkingValidationResult.Applied -> {
                    val state = detailsState.value
                    handler.logEvent(
                        orderId = state.orderId,
                        parkingAreaId = state.parkingAreaId,
                        validations = state.discounts + resultValue.code
                    )
                }
            }
        }
        val navigationActions = OngoingNavigationActions(
            detailsStateHandler = handler,
            parkingHolder = ongoingParking,
            ongoingDetailsState = detailsState,
            navigator = navigator
        )
        OngoingDetailsContent(
            ongoingDetailsState = detailsState.value,
            clock = clock,
            pendingState = validation.value,
            ongoingStates = ongoingStates.value,
            navigationActions = navigationActions,
            composer = composer,
            modifier = 0
        )
    }
}
