/*
 * Composes one start/stop session card inside a column. When the composer says to run, it
 * remembers a CardStateBuilder for the card as the click action and passes it with the card's
 * callbacks to AnimatedStartStopCard; otherwise it skips the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.startstop.cards.CardStateBuilder
import net.quarotro.android.parking.flows.startstop.cards.StartStopSessionItem
import net.quarotro.android.parking.flows.startstop.cards.ui.StartStopCardUi
import androidx.compose.foundation.layout.ColumnScope

class StartStopCardContent(
    val card: StartStopSessionItem
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        itemScope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Runs unless bits 0x11 of changed equal 16, with bit 0 passed separately.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val card = this.card
            val callbacks = card.callbacks
            val cardChanged = composer.changedInstance(card)
            // The slot holds Composer.Empty on first composition, which forces creation below.
            var onClick = composer.rememberedValue()
            // recreate the click action only when the card instance changes
            if (cardChanged || onClick === Composer.Empty) {
                onClick = CardStateBuilder(card)
                composer.updateRememberedValue(onClick)
            }
            // The remembered value is cast to () -> Unit, so CardStateBuilder must implement that
            // function type for the cast to succeed.
            @Suppress("UNCHECKED_CAST")
            StartStopCardUi.AnimatedStartStopCard(callbacks, null, 0L, onClick as () -> Unit, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
