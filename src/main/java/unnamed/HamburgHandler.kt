package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The Hamburg data visibility message of the set confirmation: shown for an area in Hamburg until
 * it has been seen (HamburgSeenHandler stores "HamburgMessageSeen" when a parking starts there).
 */
class HamburgHandler(
    val parkingAreaInput: ParkingAreaProvider,
    val preferences: KeyValueStore2,
) {
    private val stateFlow = MutableStateFlow(
        HamburgMessageState(
            parkingAreaInput.getParkingArea().city.equals("Hamburg", true) &&
                !(preferences.contains("HamburgMessageSeen") && preferences.getBoolean("HamburgMessageSeen")),
        ),
    )
    val state: StateFlow<HamburgMessageState> = stateFlow.asStateFlow()
}
