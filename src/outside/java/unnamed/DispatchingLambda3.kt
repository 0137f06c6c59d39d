/*
 * One three-argument function object that plays one of two roles, chosen by kind. With kind 0 it
 * is a measure block: it lets the child grow by twice the padding, reports a height without that
 * extra room, and shifts the child up by one padding. The child's padded top and bottom therefore
 * overflow the reported bounds. Any other kind is a row content block that shows the generic
 * cancel string as Text in the theme's bodyEmphasisMedium style, and skips the Text when the
 * composer says no re-execution is needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import androidx.compose.foundation.layout.RowScope

internal class DispatchingLambda3(
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints

                // Converts the padding from Dp to whole pixels with the scope's density; for
                // example, 4.dp at density 2.5 gives 10 px.
                val paddingPx = with(measureScope) { PaddingModifiers.padding.roundToPx() }
                // offset raises both the minimum and maximum height by twice the padding, so with
                // maxHeight 100 and 10 px padding the child may measure up to 120 tall.
                val placeable = measurable.measure(
                    constraints.offset(0, paddingPx * 2),
                )

                val width = placeable.width
                // Removes the added room again, so a 120 px child reports a height of 100 while
                // the width passes through unchanged.
                val height = placeable.height - (paddingPx * 2)

                measureScope.layout(
                    width = width,
                    height = height,
                ) {
                    // Placing the child at minus the padding pushes its top padding above the
                    // reported bounds and its bottom padding below them.
                    placeable.place(0, -paddingPx)
                }
            }

            else -> {
                // The RowScope receiver is only cast and never used; the cast still throws on an
                // argument of the wrong type.
                p1 as RowScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // When shouldExecute returns false, the Text is not emitted again and the previous
                // output is kept.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Only the string and the style are passed explicitly; the style comes from
                    // AppTypography read through ProviderHolder2.provider with an unchecked cast.
                    unnamed.ComposeCalls.Text(
                        unnamed.ComposeCalls.stringResource(StringResourceIds.generic_cancel, composer, 0),
                        null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        (composer.consume(ProviderHolder2.provider) as AppTypography).bodyEmphasisMedium,
                        composer, 0, 0, 131070,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                // Function3 must return a value: this branch returns Unit, while the measure
                // branch returns the result of layout.
                Unit
            }
        }
    }
}
