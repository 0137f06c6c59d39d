/*
 * Modifier factory that runs inside composition. It converts the border width from dp to pixels,
 * remembers one BorderGradientDrawer for the shape, color and pixel width, and applies that drawer
 * through ComposedModifierFactory.withDrawer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@OptIn(InternalComposeApi::class)
public class ComposedSizedModifierFactory(
    @JvmField public val shape: ScrollableController,
    @JvmField public val color: Long,
    @JvmField public val borderWidth: Float
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(863033658)
        // Uses the current LocalDensity, so at density 3 a width of 2 dp becomes 6 px.
        val borderWidthPx = with(composer.consume(LocalDensity)) { Dp(borderWidth).toPx() }
        val shape = this.shape
        val color = this.color
        val invalid = composer.changedInstance(shape) or composer.changed(color) or composer.changed(borderWidthPx)
        var drawer = composer.rememberedValue()
        // A new drawer is created only on the first run or when an input has changed. Otherwise
        // the remembered drawer is reused.
        if (invalid || drawer === Composer.Empty) {
            drawer = BorderGradientDrawer(shape, color, borderWidthPx)
            composer.updateRememberedValue(drawer)
        }
        val result = ComposedModifierFactory.withDrawer(modifier, drawer as BorderGradientDrawer)
        composer.endReplaceGroup()
        return result
    }
}
