/*
 * Lays out the ongoing charging details: status icon, end time, status message and, only when
 * expanded, duration. Each child gets a modifier from pooledModifier, built with constraint
 * references taken from the pool's current scope. The pool's nextIndex is recorded and the pool is
 * reset before the children are composed. If nextIndex has changed by the end, onLayoutChanged is
 * scheduled to run after the composition is applied.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import unnamed.ChargingDuration
import unnamed.ChargingStatusIcon
import unnamed.ChargingStatusMessage
import unnamed.ChargingEndTime
import unnamed.OngoingChargingDetailsState
import unnamed.ReusableItemPool
import unnamed.ConstrainBlock2
import unnamed.ConstrainAsBlock
import unnamed.ConstrainAsBlock2
import unnamed.VerticalBiasConstraintBlock
import unnamed.toEpochMillis

@Composable
fun ConstraintLayoutContent(
    renderTrigger: MutableState<Unit>,
    scope: ReusableItemPool,
    onLayoutChanged: () -> Unit,
    chargingState: OngoingChargingDetailsState,
    isCharging: Boolean,
    isExpanded: Boolean,
    clock: Clock,
) {
    // Signals that the content has been recomposed.
    renderTrigger.value = Unit

    // Read before reset() so that the final check compares against the value the previous pass
    // left; for example, 4 before and 4 after schedules nothing, while 4 and 5 schedules
    // onLayoutChanged.
    val initialCapacity = scope.nextIndex
    scope.reset()

    // Reuse the stored scope or create and store a new one
    val s = scope.currentScope ?: unnamed.PoolScope().also { scope.currentScope = it }
    val logoRef = s.obtainItem()
    val endTimeRef = s.obtainItem()
    val messageRef = s.obtainItem()

    // Same lookup as for s, so it reuses the scope stored just above.
    val s2 = scope.currentScope ?: unnamed.PoolScope().also { scope.currentScope = it }
    val durationRef = s2.obtainItem()

    val state = chargingState.chargingStatus
    ChargingStatusIcon(
        chargingStatus = state,
        isCharging = isCharging,
        modifier = scope.pooledModifier(Modifier, endTimeRef, remember(logoRef) { ConstrainBlock2(logoRef) })
    )
    // Read here for the end time and read again, only when expanded, for the duration, so the two
    // values can differ slightly.
    val currentMillis = clock.toEpochMillis()
    ChargingEndTime(
        state = chargingState,
        isCharging = isCharging,
        isExpanded = isExpanded,
        currentMillis = currentMillis,
        modifier = scope.pooledModifier(Modifier, logoRef, remember { VerticalBiasConstraintBlock })
    )
    ChargingStatusMessage(
        chargingState = chargingState,
        modifier = scope.pooledModifier(Modifier, messageRef, remember(logoRef) { ConstrainAsBlock(logoRef) })
    )
    // Whatever is remembered inside this branch exists only while expanded; collapsing drops it
    // and expanding builds it again.
    if (isExpanded) {
        val epochMillis = clock.toEpochMillis()
        ChargingDuration(
            state = chargingState,
            currentMillis = epochMillis,
            modifier = scope.pooledModifier(Modifier, durationRef, remember(messageRef) { ConstrainAsBlock2(messageRef) })
        )
    }

    // Notify once the composition is applied if the scope changed.
    if (scope.nextIndex != initialCapacity) {
        SideEffect(onLayoutChanged)
    }
}
