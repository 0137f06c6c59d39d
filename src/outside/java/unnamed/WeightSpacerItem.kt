/*
 * Composable lambda for an item scope. Unless the composer lets it skip, it emits a single
 * weight-1 element with fill set to true.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

class WeightSpacerItem : Function3<ComposeModifierAdapter, Composer, Int, Unit> {
    override fun invoke(
        item: ComposeModifierAdapter,
        composer: Composer,
        changed: Int
    ) {
        // With changed = 16, 16 and 17 = 16, so the first argument is false and skipping is
        // allowed. With changed = 0 the result is 0, so the first argument is true.
        if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 0x1)) {
            if (1.0f > 0.0f) {
                composeNode(
                    composer,
                    ElevationModifierElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                )
            } else {
                Preconditions3.require("invalid weight; must be greater than zero")
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
