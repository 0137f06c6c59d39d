package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * How many normal parkings the account may run at once in the area, as the price answer gives it
 * (SimultaneousParkingsHandlerImpl).
 */
interface SimultaneousParkingsHandler {
    val state: StateFlow<SimultaneousParkingsState>
}

data class SimultaneousParkingsState(val numSimultaneousParkingsAllowed: Long?)
