/*
 * Row-scoped composable content for a button label that shows the ongoing-charging "parking not
 * included" string, styled with the app typography's emphasised medium body text read from a
 * composition local.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.RowScope

class OngoingChargingButtonContent : Function3<RowScope, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Draws the label only when the composer asks for it, otherwise skips the group
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            unnamed.ComposeCalls.Text(
                unnamed.ComposeCalls.stringResource(R.string.ongoing_charging_parking_not_included_button, composer, 0),
                null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                (composer.consume(TypographyLocals.localAppTypography) as AppTypography).bodyEmphasisMedium,
                composer, 0, 24960, 110590
            )
        } else {
            // Skipping leaves the text emitted earlier in place when nothing it depends on has
            // changed.
            composer.skipToGroupEnd()
        }
    }
}
