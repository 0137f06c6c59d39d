package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.anpr.cards.AnprSession
import net.quarotro.android.parking.flows.anpr.cards.AnprSessionCardStateBuilder
import net.quarotro.android.parking.flows.anpr.cards.ui.AnimatedAnprCard

/**
 * Composable body for the ANPR card, taking the list's item scope, the composer and the
 * changed-flags mask.
 */
class AnprCardsContent(
    val viewModel: AnprSession
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Composer,
        p3: Int
    ) {
        val card: @Composable () -> Unit = {
            val session = viewModel
            // The state builder is remembered and only rebuilt when the session instance changes;
            // the card always receives the session's callbacks.
            val getState = remember(session) { AnprSessionCardStateBuilder(session) }
            AnimatedAnprCard(callbacks = session.callbacks, getState = getState)
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (card as (Composer, Int) -> Unit)(p2, 0)
    }
}
