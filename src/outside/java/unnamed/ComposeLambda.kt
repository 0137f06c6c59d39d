/*
 * Puts three unrelated callback bodies behind a single two-argument function, with first and
 * second holding the captured values that each body casts back. Kind 0 applies a float pair to a
 * translatable and stores the first float in a shared float reference. Kind 1 renders the location
 * sheet content for a price breakdown, and any other kind draws the marketing-consent error
 * message with a retry button. If the captured values or the arguments don't match the kind, a
 * cast throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import kotlin.jvm.internal.Ref
import net.quarotro.rally.components.ActionSlot
import net.quarotro.rally.components.ActionType
import net.quarotro.rally.components.RallyButtonState

// kind selects which of the captured bodies runs
class ComposeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?, Any?) -> Unit {
    /**
     * This constructor is for the price-breakdown body: it fixes kind to 1 and ignores i.
     */
    constructor(priceBreakdown: PriceBreakdown, modifier: androidx.compose.ui.Modifier, i: Int) : this(1, priceBreakdown, modifier)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val self = first as Translatable
                val ref = second as Ref.FloatRef
                // Kind 0 expects two Float arguments; after translating, it writes the first value
                // into the FloatRef, so anything holding that same reference sees the last value
                // applied.
                val interpolationNoActualChange = p1 as Float
                val targetProgress = p2 as Float
                self.translate(interpolationNoActualChange, targetProgress)
                ref.element = interpolationNoActualChange
            }
            1 -> {
                val priceBreakdown = first as PriceBreakdown
                val modifier = second as androidx.compose.ui.Modifier
                LocationSheetContent.render(
                    priceBreakdown,
                    modifier,
                    p1 as androidx.compose.runtime.Composer,
                    unnamed.UpdaterUtils.updateChangedFlags(1)
                )
            }
            else -> {
                val data = first as ReviewConsentViewState
                val retryAction = second as Function0<Unit>
                val composer = p1 as androidx.compose.runtime.Composer
                // The first argument is false only when the low two bits of p2 equal 2: p2 = 6
                // gives 6 and 3 = 2, so skipping is allowed, while p2 = 5 gives 1 and the body is
                // built.
                if (composer.shouldExecute(((p2 as Int) and 3) != 2, p2 and 1)
                ) {
                    val modifier = ModifierSizing.fillMaxWidth(
                        androidx.compose.ui.Modifier.Companion,
                        1.0f
                    )
                    val icon = LeadingIcon2.ImageIcon(
                        (composer.consume(CacheHolder3.cache) as AccountIconResources).errorIconRes,
                        ColorUtils2(
                            (composer.consume(LocalColorPalette) as ThemeColors).errorColor
                        )
                    )
                    val primary = StringResource.load(
                        composer,
                        MarketingConsentStrings.marketingconsent_generic_error
                    )
                    val secondary = StringResource.load(
                        composer,
                        MarketingConsentStrings.marketingconsent_retry_connection
                    )
                    val actionType = ActionType.DEFAULT
                    val actionSlot = ActionSlot.PRIMARY
                    val buttonText = StringResource.load(composer, MarketingConsentStrings.marketingconsent_try_again)
                    val buttonState =
                        if (data.isLoading) RallyButtonState.LOADING else RallyButtonState.ENABLED

                    InlineMessage.render(
                        modifier,
                        icon,
                        primary,
                        secondary,
                        RallyActionSheetAction(
                            actionType,
                            actionSlot,
                            ActionButtonState(buttonText, retryAction, buttonState, 8),
                            null
                        ),
                        null,
                        null,
                        null,
                        null,
                        composer,
                        6,
                        480,
                    )
                } else {
                    // When skipped, the composer jumps over this group, so the earlier output
                    // stays in place.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
