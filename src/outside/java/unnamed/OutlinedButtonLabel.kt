/*
 * Row-scoped button content lambda that draws its label as a single Text styled with the theme's
 * buttonStyleText, copied through TextStyleSpec.copyWith. It reads typography from the composer
 * and skips when the caller's flags allow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.RowScope

class OutlinedButtonLabel(
    val label: String
) : Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        scope: RowScope,
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        // Mask 17 keeps bits 16 and 1, and only exactly 16 lets the composer skip; changed 16
        // skips, while 17 or 0 runs.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)) {
            val buttonStyleText = TextStyleSpec.copyWith(
                (composer.consume(AppTypography.local) as TypographyTokens).buttonStyleText,
                0L, 0L, null, null, 0L, null, 0L, null, null, 16744447
            )
            unnamed.ComposeCalls.Text(
                label, null, 0L, 0L, null, null, 0L, null, 0L, 1, false, 2, 0, null,
                buttonStyleText, composer, 0, 24960, 110590
            )
        } else composer.skipToGroupEnd()
    }
}
