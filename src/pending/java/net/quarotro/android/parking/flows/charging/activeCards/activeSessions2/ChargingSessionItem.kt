package net.quarotro.android.parking.flows.charging.activeCards.activeSessions2

import androidx.compose.runtime.Composable

import kotlin.time.Clock

import unnamed.AppContext
import unnamed.ChargingSessionItemContent
import unnamed.ChargingSessionsCallbacks
import unnamed.ItemSorter
import unnamed.OngoingChargingSessionState

class ChargingSessionItem(
    val context: AppContext,
    val clock: Clock,
    val callbacks: ChargingSessionsCallbacks,
    val chargingInfo: OngoingChargingSessionState,
) : ItemSorter.Item {
    /**
     * Joins id, end time and start time with a backslash, so the key changes whenever either time
     * changes.
     */
    override val sessionKey: String = "${chargingInfo.chargingId}\\${chargingInfo.endTime}\\${chargingInfo.startTime}"

    /**
     * The lambda captures this item, so the content always renders this item's state.
     */
    override val content: @Composable () -> Unit = { ChargingSessionItemContent(this) }

    interface ChargingSessionItemFactory {
        fun create(callbacks: ChargingSessionsCallbacks, chargingInfo: OngoingChargingSessionState): ChargingSessionItem
    }
}
