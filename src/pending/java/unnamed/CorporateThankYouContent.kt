package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.corporate.feature.thankyou.ui.screen.AnimatedThankYouScreen
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues

class CorporateThankYouContent(
    val state: ThankYouUiState,
    val onEvent: Function1<*, *>,
    val eventState: MutableState,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var flags = changed
        // When the low two bits are zero, the padding's stability is unknown, so it is compared
        // against the last value and recorded as changed (4) or same (2).
        if ((flags and 6) == 0) {
            flags = flags or if (composer.N(paddingValues)) 4 else 2
        }
        // Skips recomposition when nothing changed and the composer allows skipping.
        if (composer.q(flags and 1, (flags and 19) != 18)) {
            // The callback is created once and remembered across recompositions.
            var remembered = composer.y()
            if (remembered == Composer.Empty) {
                remembered = StateUpdater(eventState, 0)
                composer.r(remembered)
            }
            val onStateChange = remembered as Function1<*, *>
            AnimatedThankYouScreen(paddingValues, state, onEvent, onStateChange, composer, flags and 14 or 0xc40)
            BottomSheet(state.bottomSheet, null, composer, 8, 2)
        } else {
            composer.H()
        }
    }
}
