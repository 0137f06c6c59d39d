package net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel

import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning
import unnamed.IncrementState
import unnamed.PriceState
import unnamed.TimeSpec
import unnamed.UpdateStartStopParkingStateInterface
import unnamed.endTime

/**
 * The update charging page's state, as [UpdateChargingViewModel] builds it: the charging's area,
 * the min/max warning, whether the chosen end differs from the charging's, whether the wheel is
 * ready and an update can be sent (a price was found), the price, whether parking is included and
 * the chosen time (which the page's time section counts down, as the start/stop update page's does).
 */
data class UpdateChargingState(
    val areaId: Long,
    val areaNumber: Long,
    val minMaxWarning: MinMaxWarning,
    val endChanged: Boolean,
    val readyToUpdate: Boolean,
    val updateAvailable: Boolean,
    val priceState: PriceState,
    val isSEDAArea: Boolean,
    val timeSelection: TimeSpec,
) : UpdateStartStopParkingStateInterface {
    /** The time section's countdown runs on the chosen time. */
    override val content: TimeSpec get() = timeSelection

    override val isEnabled: Boolean get() = true

    /** The price increment chip shows while a new selection's price loads or shows its difference. */
    val hasPriceIncrement: Boolean get() = priceState.incrementState !is IncrementState.Idle

    /** While the price of a new selection loads, the update button takes no taps. */
    val isActive: Boolean get() = priceState.incrementState is IncrementState.Loading

    /**
     * The update button's state at [now]: null (loading) while the price of a new selection
     * loads; else whether an update can be sent: the chosen end differs from the charging's, lies
     * ahead of now, and a price was found for it.
     */
    fun getStatusAt(now: Long): Boolean? = when {
        isActive -> null
        else -> endChanged && updateAvailable && timeSelection.endTime(now) > now
    }
}
