/*
 * Supplies a base Modifier and wraps a given Modifier with animated sizing.
 */
package unnamed

import androidx.compose.ui.Modifier

interface ModifierProvider2 {
    fun defaultModifier(): Modifier

    fun applyAnimatedSize(modifier: Modifier, animateSizeFraction: Float, animateSizeSpring: Boolean): Modifier
}
