@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.anpr.cards.AnprSession
import net.quarotro.android.parking.flows.anpr.cards.AnprSessionCardStateBuilder
import net.quarotro.android.parking.flows.anpr.cards.ui.AnimatedAnprCard

/**
 * Composable body for the ANPR card, taking the modifier, the composer and the changed-flags mask.
 */
class AnprCardsContent(
    val viewModel: AnprSession
) : Function3<ComposeModifierAdapter, Composer, Int, Unit> {
    override fun invoke(
        p1: ComposeModifierAdapter,
        p2: Composer,
        p3: Int
    ) {
        // Skips recomposition when the changed bits show nothing new and the composer allows
        // skipping.
        if (p2.shouldExecute(p3 and 0x11 != 16, p3 and 1)) {
            val session = viewModel
            val callbacks = session.callbacks
            val changed = p2.changedInstance(session)
            var onClick = p2.rememberedValue()
            // The click handler is remembered and only rebuilt when the session instance changes
            if (changed || onClick === Composer.Empty) {
                onClick = AnprSessionCardStateBuilder(session)
                p2.updateRememberedValue(onClick)
            }
            // The card always receives the session's callbacks together with the remembered click
            // handler.
            AnimatedAnprCard(callbacks, null, 0L, onClick as () -> Unit, p2, 0)
        } else {
            p2.skipToGroupEnd()
        }
    }
}
