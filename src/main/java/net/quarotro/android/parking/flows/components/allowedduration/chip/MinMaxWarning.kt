/*
 * Models what the chip shows: either a loaded chip state or Loading before the data is ready.
 */
package net.quarotro.android.parking.flows.components.allowedduration.chip

import net.quarotro.android.parking.flows.components.allowedduration.chip.ui.MinMaxChipState

sealed interface MinMaxWarning {
    data class ChipMinMaxWarning(val chipState: MinMaxChipState) : MinMaxWarning {
        override fun toString() = "ChipState(chipState=$chipState)"
    }

    data object Loading : MinMaxWarning
}

/**
 * Loading yields None, the same result as a loaded state that has no warning.
 */
fun MinMaxWarning.toChipState() =
    (this as? MinMaxWarning.ChipMinMaxWarning)?.chipState ?: MinMaxChipState.None
