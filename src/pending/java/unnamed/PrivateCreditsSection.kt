@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Renders one list row with the private credit amount, marked as a positive value, that calls
 * onPrivateCreditInfoSelected when clicked.
 */
fun PrivateCreditsContent(
    changed: Int,
    composer: Composer?,
    modifier: Modifier?,
    creditAmountWithCurrency: String,
    onPrivateCreditInfoSelected: () -> Unit
) {
    var appliedModifier = modifier
    val restartComposer = composer!!.startRestartGroup(-70882440)
    // Each argument adds 4 or 256 when the composer reports it changed and 2 or 128 otherwise, so
    // the skip check can tell changed inputs from unchanged ones.
    val dirty = (if (restartComposer.changed(creditAmountWithCurrency)) 4 else 2) or changed or 0x30 or
            (if (restartComposer.changedInstance(onPrivateCreditInfoSelected)) 256 else 128)
    // When the low bit is clear and the masked change bits equal 146, nothing changed and the row
    // is skipped.
    if (restartComposer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val companion = Modifier.Companion
        val fillModifier = companion.fillMaxWidth(1.0f)
        RallyList.Content(
            PersistentLists.toPersistentList(
                listOf(
                    RallyListItem.Standard(
                        icon = (restartComposer.consume(CacheHolder3.cache) as IconSet).creditsIcon,
                        title = RallyListItem.Title.Text(
                            title = unnamed.ComposeCalls.stringResource(
                                PaymentStrings.payment_settings_screen_credits_title, restartComposer, 0
                            ),
                            supportingText = null
                        ),
                        value = RallyListItem.Value(
                            text = creditAmountWithCurrency,
                            status = RallyListItem.Status.POSITIVE
                        ),
                        onClicked = onPrivateCreditInfoSelected
                    )
                )
            ),
            fillModifier,
            false,
            null,
            restartComposer,
            0,
            12
        )
        appliedModifier = companion
    } else {
        // Skipping keeps the previously emitted row in place.
        restartComposer.skipToGroupEnd()
    }
    // Registers the block that recomposes this content with the same arguments.
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        scope?.updateScope(PrivateCreditsContentRestart(
            changed,
            appliedModifier,
            creditAmountWithCurrency,
            onPrivateCreditInfoSelected
        ))
    }
}
