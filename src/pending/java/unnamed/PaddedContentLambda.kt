package unnamed

import androidx.compose.runtime.Composer
import net.quarotro.android.camerapark.termsandconditions.TermsAndConditionsActivationSection
import androidx.compose.foundation.layout.PaddingValues

class PaddedContentLambda(
    val state: TermsAndConditionsUiState,
    val onTermsAccepted: () -> Unit,
    val onRetry: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(p1: PaddingValues, p2: Composer, p3: Int) {
        var changed = p3
        // Marks whether the padding changed when the caller left its bits unset.
        if ((changed and 6) == 0) {
            changed = changed or (if (p2.N(p1)) 4 else 2)
        }

        if (p2.q(changed and 1, (changed and 19) != 18)) {

            val uiLogicState3 = state.uiLogicState

            // Each state uses its own group key so switching states replaces the content.
            if (uiLogicState3 == ViewState2.DefaultState) {
                p2.O(-1034763899)
                TermsAndConditionsActivationSection(
                    p1,
                    state,
                    onTermsAccepted,
                    p2,
                    changed and 14,
                )
                p2.I()
            } else if (uiLogicState3 == ViewState2.ErrorState) {
                p2.O(-1034759031)
                showDismissible(onRetry, p2, 0)
                p2.I()
            } else {
                // Any state other than the three handled ones throws.
                if (uiLogicState3 != ViewState2.LoadingState) {
                    throw CharAppender.missingBranch(p2, -1034765796)
                }
                p2.O(-1034756971)
                var remembered = p2.y()
                // The loading callback is created once and remembered across recompositions.
                if (remembered == Composer.Empty) {
                    remembered = ImageSupplier(2)
                    p2.r(remembered)
                }
                LoadingIndicator(48, 1, p2, null, remembered as () -> Unit)
                p2.I()
            }
        } else {
            p2.H()
        }
    }
}
