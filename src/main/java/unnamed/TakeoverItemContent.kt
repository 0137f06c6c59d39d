/*
 * Lazy-list item body that shows the parking-area check string in the theme's bodyMedium style and
 * onSurfaceVariant color, or skips its group when Compose reports nothing changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope

class TakeoverItemContent1 : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // For example, changed = 0 gives 0, which is not 16, so the text runs; changed = 16 gives
        // 16, which allows a skip.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            val text = unnamed.ComposeCalls.stringResource(R.string.parking_ticket_takeover_check_parking_area, composer, 0)
            val style = composer.consume(TypographyLocals.localTypography).bodyMedium
            unnamed.ComposeCalls.Text(
                text, null, composer.consume(ColorLocals.localColors).onSurfaceVariant.value.toLong(), 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
