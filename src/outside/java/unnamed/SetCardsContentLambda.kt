/*
 * Composable content that shows the animated set end-time card for a set session. It passes the
 * session's callbacks, null, 0L and a SetCardStateCreator that is remembered per session, so it is
 * rebuilt only when the session object changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.set.cards.SetCardStateCreator
import net.quarotro.android.parking.flows.set.cards.SetSession
import net.quarotro.android.parking.flows.set.cards.ui.AnimatedSetEndTimeCard

class SetCardsContentLambda(
    private val cards: SetSession
) : @Composable (
    ComposeModifierAdapter
) -> Unit {
    @Composable
    override fun invoke(scope: ComposeModifierAdapter) {
        val callbacks = cards.callbacks
        val onClick = remember(cards) { SetCardStateCreator(cards) }
        AnimatedSetEndTimeCard(callbacks, null, 0L, onClick)
    }
}
