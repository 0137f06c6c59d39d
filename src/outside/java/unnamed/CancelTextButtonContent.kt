/*
 * Composable row content for a button, drawing the generic cancel string as text styled from
 * ContentColorValueLocal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope

class CancelTextButtonContent : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        val composer = p2
        // The body runs when shouldExecute allows it, given whether the flags masked with 17
        // differ from 16; otherwise skipToGroupEnd keeps the group's earlier output.
        if (composer.shouldExecute((p3 and 17) != 16, p3 and 1)) {
            unnamed.ComposeCalls.Text(
                unnamed.ComposeCalls.stringResource(StringResourceIds.generic_cancel, composer, 0), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.consume(ContentColorValueLocal.local) as ContentColorValue).textStyle, composer, 0, 0, 131070,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
