/*
 * A Compose content lambda for an outlined button, invoked with a modifier provider, the composer
 * and change flags. In the loading state it draws a small indicator tinted from the palette, with
 * semantics. Otherwise it draws the optional icon followed by an 8 dp spacer, then the text in the
 * given colour using bodyEmphasisMedium. Each branch opens its own replaceable group with a
 * distinct fixed key. A state change therefore replaces the previous content instead of reusing
 * its slots.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorKt
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.RallyButtonState
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

class OutlinedLoadingButtonContent(
    val buttonState: RallyButtonState,
    val icon: Int?,
    val text: String,
    val color: Long
) : Function3<ModifierProvider2, Composer, Int, Unit> {
    override fun invoke(
        p1: ModifierProvider2,
        p2: Composer,
        p3: Int,
    ) {
        // The body runs only when shouldExecute agrees, given whether p3's bits allow a changed
        // parameter. Otherwise the existing group is skipped as a whole.
        if (p2.shouldExecute((p3 and 17) != 16, p3 and 1)) {
            val modifier = Modifier
            if (buttonState == RallyButtonState.LOADING) {
                p2.startReplaceGroup(-1941151060)
                val color =
                    (p2.consume(LocalColorPalette) as ThemeColors)
                        .buttons.indicator
                // Composer.Empty marks an unfilled slot. The semantics object is created once and
                // then reused on later recompositions.
                var semantics = p2.rememberedValue()
                if (semantics === Composer.Empty) {
                    semantics = LoadingIndicatorSemantics()
                    p2.updateRememberedValue(semantics)
                }
                @Suppress("UNCHECKED_CAST")
                IndicatorKt.indicator(
                    ModifierSemantics.semantics(modifier, semantics as (Any?) -> Unit),
                    IndicatorSize.SMALL,
                    IndicatorColor.Custom(color),
                    p2,
                    48,
                    0,
                )
                p2.endReplaceGroup()
            } else {
                p2.startReplaceGroup(-1940872525)
                val icon = icon
                val color = color
                // The no-icon case still opens a group with its own key, so the endReplaceGroup
                // below stays balanced in both cases.
                if (icon == null) {
                    p2.startReplaceGroup(-1940861211)
                } else {
                    p2.startReplaceGroup(-1940861210)
                    ResourceIconKt.ResourceIcon(
                        icon,
                        color,
                        0f,
                        null,
                        p2,
                        0,
                        12,
                    )
                    SpacerLayout.spacer(p2, modifier.size(8.dp))
                }
                p2.endReplaceGroup()
                val style =
                    (
                        p2.consume(ProviderHolder2.provider)
                            as AppTypography
                    ).bodyEmphasisMedium
                // The text uses the same constructor colour as the icon, and the style is read
                // from the typography provider just above.
                unnamed.ComposeCalls.Text(
                    text,
                    null,
                    color,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    style,
                    p2,
                    0,
                    24960,
                    110586,
                )
                p2.endReplaceGroup()
            }
        } else {
            p2.skipToGroupEnd()
        }
    }
}
