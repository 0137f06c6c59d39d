/*
 * Holds the state of the start/stop parking update screen, exposing the time selection as its
 * content.
 */
package unnamed

import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning

data class UpdateStartStopParkingState(
    val areaId: Long,
    val areaNumber: Long,
    val minMaxState: MinMaxWarning,
    val userHasAdjustedTime: Boolean,
    val bottomSection: BottomSectionState,
    val timeSelection: TimeSpec
) : UpdateStartStopParkingStateInterface {
    /**
     * Computed once at construction rather than in a getter, so it is false only while the min/max
     * state is Loading.
     */
    override val isEnabled: Boolean = minMaxState != MinMaxWarning.Loading
    override val content: TimeSpec
        get() = timeSelection
}
