/*
 * Lazy list item content that emits a Spacer with an ElevationModifierElement built from 1.0 and
 * true. The composer's shouldExecute uses the change bits in intValue to decide whether the body
 * runs; when it does not, the group is skipped to its end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

class WeightedSpacerItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        item: LazyItemScope,
        composer: Composer,
        intValue: Int
    ) {
        if (composer.shouldExecute(intValue and 0x11 != 16, intValue and 1)
        ) {

            if (!(1.0f > 0.0)) {
                Preconditions3.throwIllegalArgument("invalid weight; must be greater than zero")
            }
            unnamed.ComposeCalls.Spacer(
                ElevationModifierElement(
                    1.0f.coerceAtMost(Float.MAX_VALUE),
                    true
                ), composer, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
