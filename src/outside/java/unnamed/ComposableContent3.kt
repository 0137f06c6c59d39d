/*
 * Wraps composable content as a column-scoped lambda that draws it as chip content, or skips the
 * group when the composer says not to execute.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.ColumnScope

class ComposableContent3(
    val content: @Composable () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, mods: Int) {
        // The first argument is false only when bit 0x10 of mods is set and the lowest bit is
        // clear: mods 16 gives false, mods 17 gives true.
        if (composer.shouldExecute((mods and 0x11) != 16, mods and 1)) {
            // The incoming mods value is not forwarded; 0 is passed instead.
            SelectableChipComposables.drawChipContent(content = content, composer = composer, mods = 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
