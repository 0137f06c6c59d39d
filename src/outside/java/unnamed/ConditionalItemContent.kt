/*
 * Lazy list item content that renders ModifierComposable with the inverse of isHidden, or skips
 * when nothing changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

class ConditionalItemContent(val isHidden: Boolean) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(item: LazyItemScope, composer: Composer, intValue: Int) {
        if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
            // A hidden item passes false, a shown one true.
            ModifierComposable.render(!isHidden, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
