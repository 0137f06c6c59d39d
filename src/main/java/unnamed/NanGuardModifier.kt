/*
 * Works as a composable modifier factory. It opens a replace group and reads LocalDensity. Only
 * when dimension is NaN does it remember a WidthDpCallback built from density and onChange, then
 * attach it through onGloballyPositioned; any other dimension returns the incoming modifier
 * unchanged. The group is closed on both paths.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity

class NanGuardModifier(
        val dimension: Float,
        val onChange: (Any?) -> Unit,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
            modifier: Modifier,
            composer: Composer,
            changed: Int
    ): Modifier {
        var resultModifier = modifier

        composer.startReplaceGroup(-2123719881)

        val density = composer.consume(LocalDensity)

        if (dimension.isNaN()) {
            // Non-short-circuit or makes both changed() calls run every time, so each keeps its
            // compared slot in step. The callback is rebuilt on first composition or when density
            // or onChange differs.
            val densityChanged = composer.changed(density) or composer.changed(onChange)
            var rememberedValue = composer.rememberedValue()
            if (densityChanged || rememberedValue === Composer.Empty) {
                rememberedValue = WidthDpCallback(density, onChange)
                composer.updateRememberedValue(rememberedValue)
            }
            @Suppress("UNCHECKED_CAST")
            resultModifier = resultModifier.onGloballyPositioned(rememberedValue as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit)
        }
        // Reached on both the NaN and non-NaN paths, so every startReplaceGroup is matched.
        composer.endReplaceGroup()
        return resultModifier
    }
}
