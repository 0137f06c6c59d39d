package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import net.quarotro.android.parking.flows.startstop.cards.CardStateBuilder
import net.quarotro.android.parking.flows.startstop.cards.StartStopSessionItem
import net.quarotro.android.parking.flows.startstop.cards.ui.AnimatedStartStopCard

/**
 * The body of a start-stop session item in the active sessions list (the list's item scope, the
 * composer and the changed flags): the card, re-reading its state from the item every second.
 */
internal class StartStopItemContent(
    private val item: StartStopSessionItem,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val card: @Composable () -> Unit = {
            // Keyed on the item, so the state builder is rebuilt only for a different session. A parking started
            // without an end time carries 0 (the network Parking's default for a missing "end", as the ongoing page's
            // isEndTimeSet and the home's start/stop card read it): its card shows the time since its start and no end
            // time line, where the builder would count down to 0 and give the end as Jan 1 1970.
            val getState: () -> StartStopCardState = remember(item) {
                val build = CardStateBuilder(item)
                if (item.parking.endTime != 0L) build else {
                    {
                        build().copy(
                            timer = (item.clock.toEpochMillis() - item.parking.startTime).coerceAtLeast(0)
                                .toTimeComponents().format(item.context, false),
                            endTime = null,
                        )
                    }
                }
            }
            AnimatedStartStopCard(callbacks = item.callbacks, getState = getState)
        }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (card as (Composer, Int) -> Unit)(composer, 0)
    }
}
