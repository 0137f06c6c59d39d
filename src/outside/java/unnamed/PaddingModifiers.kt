/*
 * Prebuilt leading and trailing modifiers: each wraps Modifier in a custom layout, adds semantics,
 * then applies 10 of symmetric padding, the leading one through the first padding argument and the
 * trailing one through the second.
 */
package unnamed

import androidx.compose.ui.Modifier

object PaddingModifiers {
    @JvmField
    val defaultPadding = 10.0f
    @JvmField
    val padding = defaultPadding
    @JvmField
    val leadingModifier: Modifier = PaddingExtensions.paddingSymmetric(
        SemanticsModifiers.applySemantics(
            ResolveInfoProvider.withLayout(Modifier, OffsetLayoutMeasure()),
            true,
            OffsetSemanticsBlock()
        ),
        padding,
        0.0f,
        2
    )

    @JvmField
    val trailingModifier: Modifier = PaddingExtensions.paddingSymmetric(
        SemanticsModifiers.applySemantics(
            ResolveInfoProvider.withLayout(Modifier, LayoutMeasureLambda(0)),
            true,
            SemanticsBlockLambda(0)
        ),
        0.0f,
        padding,
        1
    )
}
