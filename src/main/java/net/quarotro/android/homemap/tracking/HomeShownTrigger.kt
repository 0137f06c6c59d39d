/*
 * Bundles what TrackHomeShownEventBlock needs: process lifecycle, pause flag, callback and event
 * flow, built through Factory.
 */
package net.quarotro.android.homemap.tracking

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.runtime.State
import unnamed.SingleEvent

class HomeShownTrigger(
    val processLifecycle: LifecycleOwner,
    val paused: State<Boolean>,
    val triggerHomeShown: () -> Unit
) {
    /**
     * replay = 1 keeps the latest SingleEvent for collectors that subscribe late.
     */
    val events = MutableSharedFlow<SingleEvent<Unit>>(replay = 1)

    interface Factory {
        fun create(
            paused: State<Boolean>,
            triggerHomeShown: () -> Unit
        ): HomeShownTrigger
    }
}
