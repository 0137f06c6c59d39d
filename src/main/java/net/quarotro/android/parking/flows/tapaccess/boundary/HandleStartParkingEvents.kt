package net.quarotro.android.parking.flows.tapaccess.boundary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import net.quarotro.android.parking.flows.tapaccess.handlers.TapAccessEvent
import unnamed.SingleEvent

/**
 * Hands each start event of the tap access page to [onEvent] once: a new event restarts the effect,
 * and an event already consumed gives nothing. Written from its caller (the page's BottomSheets).
 */
@Composable
fun HandleStartParkingEvents(
    events: SingleEvent<TapAccessEvent>?,
    onEvent: (TapAccessEvent) -> Unit,
) {
    LaunchedEffect(events) {
        events?.consume()?.let(onEvent)
    }
}
