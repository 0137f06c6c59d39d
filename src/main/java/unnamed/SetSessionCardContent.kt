package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.set.cards.SetCardStateCreator
import net.quarotro.android.parking.flows.set.cards.SetSession
import net.quarotro.android.parking.flows.set.cards.ui.AnimatedSetEndTimeCard

/**
 * The body of a set (end time) session item in the active sessions list (the list's item scope, the
 * composer and the changed flags): the card, re-reading its state from the session every second.
 */
class SetSessionCardContent(
    private val session: SetSession,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val card: @Composable () -> Unit = {
            // Keyed on the session, so the state creator is rebuilt only for a different session.
            val getState = remember(session) { SetCardStateCreator(session) }
            AnimatedSetEndTimeCard(callbacks = session.callbacks, getState = getState)
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (card as (Composer, Int) -> Unit)(composer, 0)
    }
}
