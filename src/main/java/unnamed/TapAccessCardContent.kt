/*
 * Renders one tap-access session as an animated card inside a lazy list item. The session's
 * callbacks and a state builder made from the session are passed on together.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.tapaccess.cards.TapAccessSession
import net.quarotro.android.parking.flows.tapaccess.cards.TapAccessSessionCardStateBuilder
import net.quarotro.android.parking.flows.tapaccess.cards.ui.AnimatedTapAccessCard
import androidx.compose.foundation.lazy.LazyItemScope

@Composable
fun LazyItemScope.TapAccessCardContent(card: TapAccessSession) {
    val cardState = card.callbacks
    AnimatedTapAccessCard(
        callbacks = cardState,
        getState = remember(card) { TapAccessSessionCardStateBuilder(card) },
    )
}
