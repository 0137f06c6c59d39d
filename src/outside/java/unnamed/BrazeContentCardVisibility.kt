package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import net.quarotro.android.flows.crm.brazecontentcard.ui.brazecontentcard.BrandedBrazeCardAction
import net.quarotro.android.flows.crm.brazecontentcard.ui.brazecontentcard.BrazeCardButton

/**
 * Content of the AnimatedVisibility that shows the Braze content card,
 * if the state currently holds one.
 */
class BrazeContentCardVisibility(
    private val state: BrazeContentCardUiState,
    private val onAction: (BrandedBrazeCardAction) -> Unit
) {

    /**
     * Renders nothing when the state holds no content card, so the animated slot can still enter
     * or exit empty.
     */
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        // Safe navigation to render the card if data exists
        state.contentCard?.let {
            // Card actions are forwarded unchanged to the caller.
            BrazeCardButton(
                card = it,
                onAction = onAction
            )
        }
    }
}
