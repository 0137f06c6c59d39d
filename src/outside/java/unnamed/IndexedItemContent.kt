/*
 * Lazy-list item content that draws items[index] by calling its composable content with the item
 * scope. It follows Compose's changed-bit protocol so calls with unchanged inputs can be skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

class IndexedItemContent(val items: List<ContentItems.Item>) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the scope's bits are unknown (0), the composer is asked: 4 means changed, 2 means
        // same.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The index gets the same treatment in its own bits, 32 or 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // The body is skipped only when the masked bits equal 146, which needs the scope and the
        // index both marked same.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val item = items[index]
            composer.startReplaceGroup(-786363987)
            composer.startReplaceGroup(-1826481898)
            val p = item.content
            // dirty and 0xe passes the scope's bits on as the callee's flags for its first
            // argument.
            p(scope, composer, dirty and 0xe)
            composer.endReplaceGroup()
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
