/*
 * Content lambda for the corporate thank-you screen. It shows AnimatedThankYouScreen with the
 * padding, state, onEvent and a remembered StateUpdater over eventState, then the BottomSheet for
 * state.bottomSheet. The whole body is skipped when shouldExecute returns false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.corporate.feature.thankyou.ui.screen.AnimatedThankYouScreen
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues

class CorporateThankYouContent(
    val state: ThankYouUiState,
    val onEvent: Function1<*, *>,
    val eventState: MutableState<Boolean>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        // When the bits under mask 6 are clear, flags records whether composer.changed reports
        // paddingValues changed (4) or not (2); the low bits then go on to AnimatedThankYouScreen.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.changed(paddingValues)) 4 else 2
        }
        if (composer.shouldExecute((flags and 19) != 18, flags and 1)) {
            var remembered = composer.rememberedValue()
            // StateUpdater is built only when the slot is empty, so later runs reuse the same
            // callback object.
            if (remembered == Composer.Empty) {
                remembered = StateUpdater(eventState, 0)
                composer.updateRememberedValue(remembered)
            }
            val onStateChange = remembered as Function1<*, *>
            AnimatedThankYouScreen(paddingValues, state, onEvent, onStateChange, composer, flags and 14 or 0xc40)
            BottomSheet(state.bottomSheet, null, composer, 8, 2)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
