/*
 * Lazy-list item lambda that calls LazyItemComposables.ItemContent with a null first argument, or
 * skips to the group end when the composer says execution is unnecessary.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

class LazyItemContent3 : Function3<ComposeModifierAdapter, Composer, Int, Unit> {
    override fun invoke(scope: ComposeModifierAdapter, composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            LazyItemComposables.ItemContent(null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
