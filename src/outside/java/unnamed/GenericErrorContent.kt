/*
 * Draws the generic payment error message as error text, padded 16 on the left, right and bottom
 * and by the given top padding. Composer flags decide whether the body runs or the group is
 * skipped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

internal class GenericErrorContent : (PaddingValues, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        var flags = changed
        // When bits 6 hold no change info, the composer is asked: 4 marks the padding as changed,
        // 2 as unchanged.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(paddingValues)) 4 else 2
        }
        if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
            val textRes = PaymentStringResources.generic_error_view_message
            val modifier = paddingFromValues(
                Modifier,
                16f,
                paddingValues.getTopPadding(),
                16f,
                16f,
            )
            ErrorText(
                unnamed.ComposeCalls.stringResource(textRes, composer, 0),
                modifier,
                composer,
                0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
