/*
 * Wraps one ongoing charging session as an ItemSorter.Item. It has a key built from the session's
 * times and id, and content that renders ChargingSessionItemContent for this item. The file-level
 * suppressions and opt-in allow Compose runtime internals such as ComposableLambdaImpl to be used
 * to build the content lambda directly. ChargingSessionItemFactory builds items from callbacks and
 * session state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package net.quarotro.android.parking.flows.charging.activeCards.activeSessions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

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
     * The key joins id, end time and start time with single backslashes. For example, id 7, end
     * 200 and start 100 give 7\200\100, so a changed time yields a new key.
     */
    override val key: String = "${chargingInfo.chargingId}\\${chargingInfo.endTime}\\${chargingInfo.startTime}"

    /**
     * Only the composer is used. The card is invoked with changed flags of 0.
     */
    override val content: ComposableLambda = ComposableLambdaImpl(-1085143723, true) { _: Any?, composer: Composer, _: Int ->
        // The list calls the content with its item scope, the composer and the changed flags (as
        // its other items, ItemSorter.Item's compiled lambda).
        val card: @Composable () -> Unit = { ChargingSessionItemContent(this) }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (card as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Only callbacks and session state are passed per item. Context and clock are left to the
     * implementation.
     */
    interface ChargingSessionItemFactory {
        fun create(callbacks: ChargingSessionsCallbacks, chargingInfo: OngoingChargingSessionState): ChargingSessionItem
    }
}
