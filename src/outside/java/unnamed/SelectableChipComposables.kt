/*
 * Composables for a selectable chip. drawChipWithOptionalIcon wraps the modifier and calls
 * drawAnimatedSurface, which builds a border and renders a column surface inside
 * drawAnimatedBackground. That function animates between two colours as selected changes and
 * provides the result as the local content colour. drawChipContent lays out the optional icon
 * through a custom measure policy. The top-level values are chip dimensions; textHorizontalPadding
 * pads the icon box.
 */
package unnamed

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout

@JvmField
val defaultHeight: Float = ChipSizeTokens.containerHeight

@JvmField
val textHorizontalPadding: Float = 16f

@JvmField
val iconSpacing: Float = 14f

@JvmField
val iconPadding: Float = 6f

@JvmField
val labelTextSize: Long = TextSizes.sp(20)

@Composable
fun drawAnimatedSurface(selected: Boolean, onClick: () -> Unit, modifier: Modifier?,
enabled: Boolean, color: ColorUtils2, disabledColor: ColorUtils2,
interactionSource: InteractionSourceState?, content: @Composable (() -> Unit)) {
    // The border takes the enabled colour and is created again on every recomposition.
    val border = BorderStyles.createStyle(0f, 2, color, true)
    drawAnimatedBackground(color, disabledColor, selected) {
        ModifiedColumnContent(modifier, selected, interactionSource, border, enabled, onClick, content)
    }
}

@Composable
fun drawChipContent(icon: (@Composable (() -> Unit))?) {
    // The measure policy is remembered per icon lambda, so a different lambda instance creates a
    // new policy.
    val measurePolicy = remember(icon) { ChipContentMeasurePolicy(icon) }
    Layout(
        content = {
            if (icon != null) {
                // The icon box carries the "text" layout tag and 16 of horizontal padding.
                Box2(PaddingModifiers.horizontalPadding(LayoutTags.tagged(Modifier, "text"), textHorizontalPadding)) {
                    icon()
                }
            }
        },
        modifier = Modifier,
        measurePolicy = measurePolicy,
    )
}

@Composable
fun drawAnimatedBackground(enabledColor: ColorUtils2, disabledColor: ColorUtils2,
                           selected: Boolean, content: @Composable (() -> Unit)) {
    val transition = updateTransition(selected, label = null)
    // Reading through the delegate makes each animation frame recompose with the interpolated
    // colour; true maps to enabledColor and false to disabledColor.
    val backgroundColor by transition.animateColor(
        transitionSpec = {
            // Default effects when turning selected, fast effects otherwise
            if (false isTransitioningTo true) {
                MotionSpecs.effectsSpec(MotionSchemeKeyTokens.DefaultEffects)
            } else {
                MotionSpecs.effectsSpec(MotionSchemeKeyTokens.FastEffects)
            }
        },
    ) { checkSelected ->
            when (checkSelected) {
                true -> enabledColor
                false -> disabledColor
            }
        }
    // This composable draws nothing itself; the animated colour only becomes the content colour
    // seen by content.
    LocalValueProvider.provide(ContentColorLocals.localContentColor.providing(backgroundColor), content)
}

@Composable
fun drawChipWithOptionalIcon(selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean = true,
                             icon: (@Composable (() -> Unit))?, selectedColor: ColorUtils2, unselectedColor: ColorUtils2,
                             interactionSource: InteractionSourceState?) {
    // A null icon stays null, so drawChipContent emits no icon box.
    val iconContent: (@Composable (() -> Unit))? = if (icon == null) {
        null
    } else {
        { icon() }
    }
    val chipModifier = ResolveInfoProvider.wrap(modifier, LayoutAndCardLambda(0))
    drawAnimatedSurface(selected, onClick, chipModifier, enabled, selectedColor, unselectedColor, interactionSource) {
        drawChipContent(iconContent)
    }
}
