/*
 * Composable row content for a button label. In the loading state it shows only a small spinner
 * tinted with the theme's primary indicator color. Otherwise it passes the optional progress value
 * and the color to PiePainterKt.paint, adds an 8 dp gap, and then shows the label in the theme's
 * button text style and the given color. The body is skipped when the change bits show nothing
 * needs recomposing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import kotlin.Unit
import kotlin.jvm.functions.Function3

import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.Spinner
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

class ButtonLabelContent(
    @JvmField val state: RallyButtonState,
    @JvmField val progress: Int?,
    @JvmField val label: String,
    @JvmField val color: Long,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        action: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // When changed and 0x11 equals 16 the body may be skipped, and skipToGroupEnd then keeps
        // the group's earlier output.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val modifier = Modifier
            if (this.state == RallyButtonState.LOADING) {
                // Each branch has its own replace group key, so switching between the loading and
                // label states swaps their content rather than reusing each other's slots.
                composer.startReplaceGroup(893179810)
                val indicatorColor = IndicatorColor.Custom(
                    (composer.consume(RallyColorLocals.current) as ThemeColors).indicator.primary
                )
                val size = IndicatorSize.SMALL
                // The semantics object is built on the first composition and reused from the
                // remembered slot on later ones.
                var semantics = composer.rememberedValue()
                if (semantics === Composer.Empty) {
                    semantics = IndicatorSemantics(1)
                    composer.updateRememberedValue(semantics)
                }
                Spinner(
                    SemanticsModifiers.applySemantics(modifier, semantics as Function1<*, *>),
                    size,
                    indicatorColor,
                    composer,
                    48,
                    0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(893462189)
                val progressLabel = progress
                val contentColor = color
                // Null and non-null progress use separate group keys, so the painted progress and
                // its spacer appear or disappear as a unit when progress toggles.
                if (progressLabel == null) {
                    composer.startReplaceGroup(893473503)
                } else {
                    composer.startReplaceGroup(893473504)
                    PiePainterKt.paint(progressLabel, contentColor, 0f, null, composer, 0, 12)
                    unnamed.ComposeCalls.Spacer(modifier.width(8f.dp), composer, 0)
                }
                composer.endReplaceGroup()
                val typography = (composer.consume(RallyTypographyLocals.current) as RallyTypography).buttonText
                unnamed.ComposeCalls.Text(
                    this.label, null, contentColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    typography, composer, 0, 24960, 110586
                )
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
