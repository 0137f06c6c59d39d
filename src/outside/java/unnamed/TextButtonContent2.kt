/*
 * Supplies a text button's row content as a composable function object. It shows the allow string
 * as Text, styled from a value read through the composer, or skips its group when composition
 * allows it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.RowScope

class TextButtonContent2 : Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // (changed and 0x11) != 0x10 marks a change: with changed = 0x10 it is false and skipping
        // may happen, while with 0x11 it is true.
        if (composer.shouldExecute(changed and 0x11 != 0x10, changed and 1)) {
            unnamed.ComposeCalls.Text(
                unnamed.ComposeCalls.stringResource(R.string.allow, composer, 0),
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                (composer.consume(jhj.a) as chj).e,
                composer,
                0,
                0,
                0x1FFFE
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
