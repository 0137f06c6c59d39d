/*
 * Lazy-list item content that renders itemContent with the inverse of isEnabled, and skips when
 * Compose reports no change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

public class LazyItemContent2(public val isEnabled: Boolean) : Function3<LazyItemScope, Composer, Int, Unit> {
  public override operator fun invoke(item: LazyItemScope, composer: Composer, flags: Int) {
    // The body runs unless flags and 17 equals 16; for example, flags 16 skips and flags 17 runs.
    if (composer.shouldExecute((flags and 17) != 16, flags and 1)) {
      ModifierComposable.itemContent(!isEnabled, composer, 0)
    } else {
      composer.skipToGroupEnd()
    }
  }
}
