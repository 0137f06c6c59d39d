package net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel

import net.quarotro.android.parking.flows.components.allowedduration.chip.MinMaxWarning
import unnamed.PriceState
import unnamed.TimeSpec

/**
 * The update charging page's state, as [UpdateChargingViewModel] builds it: the charging's area,
 * the min/max warning, whether the chosen end differs from the charging's, whether the wheel is
 * ready and an update can be sent (a price was found), the price, whether parking is included and
 * the chosen time.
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
)
