/*
 * Serves as two different three-argument callbacks chosen by kind. With 0 it measures a single
 * child and reports a layout that places it; otherwise it composes padded, full-width subtitle
 * text in a card scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth

class LayoutAndCardLambda(private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Only 0 selects measuring; every other kind, not just 1, runs the card branch, and the
        // arguments must match each branch's types or the casts throw.
        when (kind) {
            0 -> {
                val measureScope = first as androidx.compose.ui.layout.MeasureScope
                val placeable = (second as MeasurableNode).measure((third as LayoutConstraints).value)
                return androidx.compose.ui.layout.MeasureScope.R0(
                    measureScope,
                    placeable.a_5,
                    placeable.b,
                    LayoutBlock(0),
                    PlacementBlock(placeable)
                )
            }

            else -> {
                first as CardScope
                val composer = second as androidx.compose.runtime.Composer
                val changed = third as Int
                // Skips when bit 4 is set and the force bit 0 is clear, keeping the previously
                // composed text.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val padding = Dimensions.tokens.padding.size
                    val textModifier = (PaddingModifiers.padding(androidx.compose.ui.Modifier.Companion, padding)).fillMaxWidth(1.0f)
                    unnamed.ComposeCalls.Text(
                        unnamed.ComposeCalls.stringResource(ExpenseStrings.expense_management_subtitle, composer, 0),
                        textModifier, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null,
                        (composer.consume(TypographyLocals.LocalAppTypography) as AppTypography).subtitleStyle,
                        composer, 0, 0, 131068
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                // Returning Unit lets one Any?-typed signature serve both the measure role and the
                // composable role.
                return Unit
            }
        }
    }
}
