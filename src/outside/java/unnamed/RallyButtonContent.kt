/*
 * Row content for a button. In the LOADING state it shows a small indicator tinted with the
 * dynamic button content color. Otherwise it shows an optional badge icon followed by an 8dp
 * spacer, then the label in the label text style. Each branch sits in its own replace group, so
 * switching states swaps the emitted content instead of reusing slots from the other branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.indicator
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.RallyButtonState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

internal class RallyButtonContent(
    private val state: RallyButtonState,
    private val badgeCount: Int?,
    private val label: String,
    private val badgeColor: Long
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, i: Int) {
        // Returns early with the group skipped when no input changed, e.g. i equal to 16, and
        // skipping is allowed.
        if (!composer.shouldExecute((i and 0x11) != 16, i and 1)) {
            composer.skipToGroupEnd()
            return
        }
        if (state == RallyButtonState.LOADING) {
            composer.startReplaceGroup(220831916)
            val color = IndicatorColor.Custom(
                (composer.consume(LocalSkylightDynamicColor) as SkylightDynamicColor).button.content
            )
            // The indicator properties are remembered once per composition and never recreated,
            // since no key is checked.
            var properties = composer.rememberedValue()
            if (properties === Composer.Empty) {
                properties = IndicatorProperties(1)
                composer.updateRememberedValue(properties)
            }
            @Suppress("UNCHECKED_CAST")
            indicator(
                ModifierExtensions.applyProperties(Modifier, properties as Function1<Any?, Unit>),
                IndicatorSize.SMALL,
                color, composer, 48, 0
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(221111102)
            val badgeCount: Int? = badgeCount
            // Separate group keys for the null and non-null badge cases keep their slot tables
            // apart. A null badge opens an empty group so that the shared end call below stays
            // balanced.
            if (badgeCount == null) {
                composer.startReplaceGroup(221123594)
            } else {
                composer.startReplaceGroup(221123595)
                ResourceIcon(
                    badgeCount,
                    badgeColor,
                    0.0f,
                    null,
                    composer,
                    0,
                    0xC
                )
                spacer(composer, Modifier.width(8.dp))
            }
            composer.endReplaceGroup()
            val textStyle = (composer.consume(LocalTextStyles) as TextStyles).label
            RallyText(
                label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                textStyle, composer, 0, 24960, 110590
            )
            composer.endReplaceGroup()
        }
    }
}
