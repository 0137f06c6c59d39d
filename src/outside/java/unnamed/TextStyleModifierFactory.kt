/*
 * Composable modifier factory that measures a minimum size for a text style and returns a layout
 * built from it. Inside one replace group it reads density, font resolver and layout direction
 * from composition locals, then fills four remembered slots in fixed order: resolved style, font
 * resolution state, a mutable layout input and a measure policy. The layout input is created once
 * and updated in place whenever a dependency differs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.Density
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle

internal class TextStyleModifierFactory(private val textState: TextStyle) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(m: Modifier, composer: Composer, o: Int): Modifier {
        // rememberedValue reads slots in call order within this group, so adding, removing or
        // reordering a remembered step shifts every slot after it.
        composer.startReplaceGroup(1582736677)
        val density = composer.consume(LocalDensity) as Density
        val fontFamilyResolver = composer.consume(LocalFontFamilyResolver) as FontFamily.Resolver
        val layoutDirection = composer.consume(LocalLayoutDirection) as LayoutDirection
        val startStyleWithFontSize = textState
        // Non-short-circuit or makes both changed calls run every time, since each one consumes a
        // slot; with || the second slot would be skipped.
        val layoutDir = composer.changed(startStyleWithFontSize) or composer.changed(layoutDirection.ordinal)
        var textStyle = composer.rememberedValue()
        // Composer.Empty marks a slot never written, as on first composition, so each slot is
        // filled then even without a reported change.
        val obj = Composer.Empty
        if (layoutDir || textStyle == obj) {
            textStyle = TextStyleUtilsKt.resolveDefaults(startStyleWithFontSize, layoutDirection)
            composer.updateRememberedValue(textStyle)
        }
        val textStyle2 = textStyle as TextStyle
        val dependenciesToSpanStyleChange = composer.changed(fontFamilyResolver) or composer.changed(textStyle2)
        var initialSpanStyle = composer.rememberedValue()
        if (dependenciesToSpanStyleChange || initialSpanStyle == obj) {
            val spanStyle = textStyle2.spanStyle

            // Yields a State whose value is read below on each call; missing weight, style and
            // synthesis fall back to FontWeight.Normal and the values passed here.
            initialSpanStyle = fontFamilyResolver.resolve(
                spanStyle.fontFamily,
                spanStyle.fontWeight ?: FontWeight.Normal,
                spanStyle.fontStyle ?: FontStyle(0),
                spanStyle.fontSynthesis ?: FontSynthesis(65535),
            )
            composer.updateRememberedValue(initialSpanStyle)
        }
        val spanStyle2 = initialSpanStyle as State
        var state = composer.rememberedValue()
        // Only first composition fills this slot; later changes go through the comparison below,
        // which keeps the same object.
        if (state == obj) {

            val spanStyle1 = spanStyle2.value
            val initialInput = TextLayoutInput()
            state = initialInput
            initialInput.layoutDirection = layoutDirection
            initialInput.density = density
            initialInput.fontFamilyResolver = fontFamilyResolver
            initialInput.text = startStyleWithFontSize
            initialInput.style = spanStyle1
            // The first pass computes the input and constraints from the unresolved style, while
            // later comparisons use the resolved one.
            initialInput.constraints = TextMeasurer2.computeMinSize(
                startStyleWithFontSize,
                density,
                fontFamilyResolver,
            )
            composer.updateRememberedValue(initialInput)
        }
        val textLayoutInput = state as TextLayoutInput

        val spanStyle1 = spanStyle2.value
        // Any one differing input rewrites all fields and recomputes constraints on the same
        // remembered object.
        if (layoutDirection != textLayoutInput.layoutDirection ||
            density != textLayoutInput.density ||
            fontFamilyResolver != textLayoutInput.fontFamilyResolver ||
            textStyle2 != textLayoutInput.text ||
            spanStyle1 != textLayoutInput.style
        ) {
            textLayoutInput.layoutDirection = layoutDirection
            textLayoutInput.density = density
            textLayoutInput.fontFamilyResolver = fontFamilyResolver
            textLayoutInput.text = textStyle2
            textLayoutInput.style = spanStyle1
            textLayoutInput.constraints = TextMeasurer2.computeMinSize(
                    textStyle2,
                    density,
                    fontFamilyResolver,
                )
        }
        // changedInstance compares by identity, so in-place updates above do not count as a change
        // and the measure policy stays built on the same input object.
        val dependenciesToMeasurePolicyChange = composer.changedInstance(textLayoutInput)
        var measurePolicy = composer.rememberedValue()
        if (dependenciesToMeasurePolicyChange || measurePolicy == obj) {
            measurePolicy =
                MinSizeMeasureBlock(textLayoutInput)

            composer.updateRememberedValue(measurePolicy)
        }
        val measurePolicy1 = measurePolicy as MinSizeMeasureBlock
        val layout = ResolveInfoProvider.layout(
                Modifier,
                measurePolicy1,
            )

        // Must pair with startReplaceGroup on every path before returning.
        composer.endReplaceGroup()
        return layout
    }
}
