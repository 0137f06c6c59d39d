package net.quarotro.android.parking.flows.common.ongoingparking

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.stateIn

import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Supplies the state flow once per model; it is used as the lazy initializer, so it runs on first
 * access to the model's state.
 */
class OngoingParkingStateSupplier(
    private val model: OngoingParkingModelImpl,
) : () -> StateFlow<OngoingParkingState> {
    override fun invoke(): StateFlow<OngoingParkingState> {
        val repo = model.ongoingParkingRepo
        // First we verify that we have a needed initial value
        val initialOngoingParking = model.ongoingParking
            // Maybe parking is over?
            ?: return MutableStateFlow(OngoingParkingState.NoOngoingParking)
        val initialParkingId = model.parkingId
            ?: error("ParkingId can't be null by this point")

        val ongoingParkings = repo.state
        val carLicensePlate = initialOngoingParking.carLicensePlate

        // False when the plate is null, so an unplated parking never counts as having a non-EVC
        // sibling.
        val initialOngoingNonEvcParkingExists = carLicensePlate != null &&
                ongoingParkings.value.any {
                    it.carLicensePlate == carLicensePlate &&
                            it.areaType != OngoingParkingAreaType.EVC
                }
        val initial = OngoingParkingState.Active(
            ongoingParking = initialOngoingParking,
            nonEvcParkingExists = initialOngoingNonEvcParkingExists,
        )

        // Must pick the same source as the model's ongoingParking lookup, or the initial value and
        // later updates could disagree.
        val nonEmptyInitial = model.stopRestrictionsFeatureFlag.isOngoingSpecialStopRestrictionEnabled()
        val upstream = if (nonEmptyInitial) repo.observeOrders() else repo.state

        val transform = createStateFlowTransform(
            model = model,
            initialParkingId = initialParkingId,
        )

        // Every upstream list is folded into the previous state, so transitions depend on what was
        // seen before.
        return upstream.runningFold(initial, transform)
            // We don't care about the very first element of [runningFold],
            // because it's always equal to initial.
            // Because of this we need to drop
            // the first element so only new states are emitted (if any).
            .drop(1)
            .stateIn(
                scope = model.sharedViewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = initial,
            )
    }

}
