/*
 * Supplies column card content that draws the session's card state as an animated ticket takeover
 * card and forwards taps to the session's onCardClick.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.tickettakeover.cards.TicketTakeoverSession
import net.quarotro.android.parking.flows.tickettakeover.cards.ui.AnimatedTicketTakeoverCard
import androidx.compose.foundation.layout.ColumnScope

/**
 * Builds the ticket takeover card UI for a session.
 */
class TicketCardContentLambda(val card: TicketTakeoverSession) {

    /**
     * card.cardState is read each time this content composes, not once when the holder is built.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        AnimatedTicketTakeoverCard(
            state = card.cardState,
            onClick = { card.onCardClick() }
        )
    }
}
