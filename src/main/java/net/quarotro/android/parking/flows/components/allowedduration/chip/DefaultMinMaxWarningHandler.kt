/*
 * Holds the current min/max chip state and reports each change into Min or Max to Tracking. It
 * exposes that state as MinMaxWarning only once the allowed-duration data has loaded. updateState
 * writes the state; minMaxWarning combines it with whether allowedDurationHandler's state is
 * DataLoadState.Data. The combined flow runs in the given scope only while it is collected.
 */
package net.quarotro.android.parking.flows.components.allowedduration.chip

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.quarotro.android.parking.flows.components.allowedduration.chip.ui.MinMaxChipState
import kotlinx.coroutines.CoroutineScope
import unnamed.DataLoadState
import unnamed.UiStateProvider
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultMinMaxWarningHandler(
    private val tracking: Tracking,
    private val allowedDurationHandler: UiStateProvider,
    private val scope: CoroutineScope
) {

    /**
     * Starts at None, so the first update to Min or Max is tracked.
     */
    internal val state = MutableStateFlow<MinMaxChipState>(MinMaxChipState.None)

    // Stays in Loading until the allowed duration range has been loaded
    val minMaxWarning = combine(
        state,
        allowedDurationHandler.state.map { it is DataLoadState.Data },
        ::createState
    ).stateIn(scope, SharingStarted.WhileSubscribed(), MinMaxWarning.Loading)

    /**
     * Example: Max before load gives Loading; after load it gives ChipMinMaxWarning(Max).
     */
    private fun createState(chipState: MinMaxChipState, loaded: Boolean): MinMaxWarning =
        if (loaded)
            MinMaxWarning.ChipMinMaxWarning(chipState)
        else
            MinMaxWarning.Loading

    fun updateState(state: MinMaxChipState) {
        // Tracking fires only on a change, so setting Min twice logs once, while Min, None, Min
        // logs twice.
        if (this.state.value != state) {
            when (state) {
                MinMaxChipState.Min -> tracking.onMinWarningShown()
                MinMaxChipState.Max -> tracking.onMaxWarningShown()
                MinMaxChipState.None -> {}
            }
        }
        // Writing an equal value leaves the StateFlow unchanged, because StateFlow drops equal
        // values.
        this.state.update { state }
    }

    interface Tracking {
        fun onMinWarningShown()
        fun onMaxWarningShown()
    }

    interface Factory {
        fun create(
            tracking: Tracking,
            allowedDurationHandler: UiStateProvider,
            scope: CoroutineScope,
        ): DefaultMinMaxWarningHandler
    }
}
