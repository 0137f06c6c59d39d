/*
 * Derives the allowed number of simultaneous normal parkings from the price handler's state and
 * exposes it as a StateFlow shared in the view model's scope.
 */
package net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.handlers

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import unnamed.StartParkingPriceHandler
import unnamed.SimultaneousParkingsHandler
import unnamed.SimultaneousParkingsState
import kotlinx.coroutines.flow.StateFlow

class SimultaneousParkingsHandlerImpl(
    priceHandler: StartParkingPriceHandler,
    private val viewModelScope: CoroutineScope
) : SimultaneousParkingsHandler {
    /**
     * Eager sharing starts collecting at construction, and the initial value is read from the
     * current price state, so subscribers get a real count before the first mapped emission.
     */
    override val state: StateFlow<SimultaneousParkingsState> = priceHandler.state
        .map { SimultaneousParkingsState(numSimultaneousParkingsAllowed = it.numAllowedSimultaneousNormalParkings) }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = SimultaneousParkingsState(
                numSimultaneousParkingsAllowed = priceHandler.state.value.numAllowedSimultaneousNormalParkings
            )
        )
}
