/*
 * Builds a switch-like toggle in Compose. NormalSheet adds an optional toggle action, fixes the
 * size and passes the result to VerticalSheetBody. VerticalSheetBody draws an outlined, filled
 * track with a thumb box inside it. The SwitchColorSet supplies the track, border and thumb
 * colors, chosen by the enabled and checked flags. A single interaction source is shared by the
 * toggle, the thumb motion and the ripple, so one press drives all three. Sizes and shapes come
 * from SwitchDimensions.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo

object SheetComponents {
    @JvmField
    val MinSize: Float = SwitchDimensions.selectedHandleWidth

    @JvmField
    val TopThumbPadding: Float = SwitchDimensions.uncheckedHandleWidth

    @JvmField
    val TopThumbShortWidth: Float = SwitchDimensions.trackWidth

    @JvmField
    val TopThumbSize: Float = SwitchDimensions.trackHeight

    /**
     * Half the difference between TopThumbSize and MinSize; for example, 32 and 24 give 4.
     */
    @JvmField
    val GapWidth: Float = (TopThumbSize - MinSize) / 2

    @JvmField
    val PredictiveBackIconOffset = InstantSpec<Float>(0)

    /**
     * dockedForce is passed on as both the toggle value and VerticalSheetBody's checked flag, and
     * isSecondary as both the toggle's and the body's enabled flag.
     */
    @JvmStatic
    @Composable
    fun NormalSheet(
        dockedForce: Boolean,
        action: ((Boolean) -> Unit)?,
        modifier: Modifier,
        isSecondary: Boolean,
        colors: SwitchColorSet,
        interactionSource: TouchInteractionSource?,
    ) {
        // Falls back to a source remembered across recompositions, so the toggle, thumb motion and
        // ripple still share one instance when the caller passes none.
        val source = interactionSource ?: remember { TouchInteractionSource() }
        // Only a sheet with an action reacts to toggling.
        val toggleModifier = if (action != null) {
            ToggleableModifiers.toggleable(
                MinimumTouchTarget.modifier,
                dockedForce,
                source,
                null,
                isSecondary,
                SemanticRole(2),
                action
            )
        } else {
            // A plain Modifier leaves the chain unchanged, so the then() below adds nothing and no
            // click handling or toggle semantics are attached.
            Modifier
        }
        // The toggle modifier comes after the caller's modifier. The same width and height pair
        // appears twice in the size element, which fixes the size at TopThumbShortWidth by
        // TopThumbSize.
        val sizedModifier = SizeModifiers.wrapContent(modifier.then(toggleModifier), 2)
            .then(
                SizeBoundsElement(
                    TopThumbShortWidth,
                    TopThumbSize,
                    TopThumbShortWidth,
                    TopThumbSize,
                    false,
                    NoInspectorInfo
                )
            )
        // The thumb shape comes from handleShape; the track shape is resolved separately inside
        // VerticalSheetBody.
        VerticalSheetBody(
            sizedModifier,
            dockedForce,
            isSecondary,
            colors,
            source,
            ShapeResolver.resolve(SwitchDimensions.handleShape)
        )
    }

    /**
     * Draws the track as an outer box and the thumb as a child box starting at CenterStart. The
     * thumb's movement is left to ThumbMotionElement, which reads checked and the shared
     * interaction source.
     */
    @JvmStatic
    @Composable
    fun VerticalSheetBody(
        modifier: Modifier,
        checked: Boolean,
        enabled: Boolean,
        colors: SwitchColorSet,
        interactionSource: TouchInteractionSource,
        thumbShape: ShapeValue,
    ) {
        // Picks by enabled, then by checked: enabled and unchecked gives uncheckedTrackColor, and
        // disabled and checked gives disabledCheckedTrackColor. The thumb and border colors follow
        // the same four-way pattern.
        val trackColor = if (enabled) {
            if (checked) colors.checkedTrackColor else colors.uncheckedTrackColor
        } else {
            if (checked) colors.disabledCheckedTrackColor else colors.disabledUncheckedTrackColor
        }
        val thumbColor = if (enabled) {
            if (checked) colors.checkedThumbColor else colors.uncheckedThumbColor
        } else {
            if (checked) colors.disabledCheckedThumbColor else colors.disabledUncheckedThumbColor
        }
        // Resolved once and used for both the border and the background, so the outline and the
        // fill share the same shape.
        val trackShape = ShapeResolver.resolve(SwitchDimensions.trackShape)
        StackBox(
            BackgroundModifiers.background(
                BorderModifiers.border(
                    modifier,
                    SwitchDimensions.trackOutlineWidth,
                    if (enabled) {
                        if (checked) colors.checkedBorderColor else colors.uncheckedBorderColor
                    } else {
                        if (checked) colors.disabledCheckedBorderColor else colors.disabledUncheckedBorderColor
                    },
                    trackShape
                ),
                trackColor,
                trackShape
            ),
            androidx.compose.ui.Alignment.TopStart,
            false
        ) {
            // The thumb animates with the FastSpatial motion spec and gets a ripple built from
            // half of stateLayerSize, driven by the same interaction source as the toggle.
            StackBox(
                BackgroundModifiers.background(
                    IndicationModifiers.indication(
                        BoxScopeImpl.instance.align(Modifier, androidx.compose.ui.Alignment.CenterStart)
                            .then(
                                ThumbMotionElement(
                                    interactionSource,
                                    checked,
                                    MotionSpecs.fromToken(MotionSchemeKeyTokens.FastSpatial)
                                )
                            ),
                        interactionSource,
                        RippleFactory.create(SwitchDimensions.stateLayerSize / 2, 4, 0L, false)
                    ),
                    thumbColor,
                    thumbShape
                ),
                androidx.compose.ui.Alignment.Center,
                false
            ) {}
        }
    }
}
