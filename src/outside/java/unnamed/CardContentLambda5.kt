package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.parkbyorder.cards.ParkByOrderCardStateBuilder
import net.quarotro.android.parking.flows.parkbyorder.cards.ParkByOrderSession
import net.quarotro.android.parking.flows.parkbyorder.cards.ui.AnimatedParkByOrderCard
import androidx.compose.foundation.layout.ColumnScope

/**
 * Card content for a park-by-order session.
 */
class CardContentLambda5(
    private val card: ParkByOrderSession,
) {
    /**
     * The builder is remembered per card, so it is rebuilt only when a different session instance
     * is passed in.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        val onClick = remember(card) { ParkByOrderCardStateBuilder(card) }
        // Renders the card with the session's callbacks and clock; the modifier and the delay keep
        // their defaults (the compiled call passed null and 0 under the default mask).
        AnimatedParkByOrderCard(card.callbacks, card.clock, getState = onClick)
    }
}
