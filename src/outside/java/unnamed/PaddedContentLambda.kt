/*
 * Composable slot lambda that takes padding values and chooses its content from
 * state.uiLogicState. It shows the activation section in the default state, a dismissible error
 * wired to onRetry in the error state, and a loading indicator while loading. Each branch sits in
 * its own replace group, so switching states swaps the whole group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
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
        // If the caller left p1's change bits (mask 6) unset, they are computed here: 4 marks p1
        // as changed and 2 as unchanged.
        if ((changed and 6) == 0) {
            changed = changed or (if (p2.changed(p1)) 4 else 2)
        }

        // Skipping is possible only when the bits under mask 19 equal exactly 18, which includes
        // the unchanged mark 2 for p1; any other combination runs the body.
        if (p2.shouldExecute((changed and 19) != 18, changed and 1)) {

            val uiLogicState3 = state.uiLogicState

            if (uiLogicState3 == ViewState2.DefaultState) {
                p2.startReplaceGroup(-1034763899)
                // Only p1's change bits (mask 14) are forwarded to the section.
                TermsAndConditionsActivationSection(
                    p1,
                    state,
                    onTermsAccepted,
                    p2,
                    changed and 14,
                )
                p2.endReplaceGroup()
            } else if (uiLogicState3 == ViewState2.ErrorState) {
                p2.startReplaceGroup(-1034759031)
                showDismissible(onRetry, p2, 0)
                p2.endReplaceGroup()
            } else {
                // Any state other than the three handled ones throws instead of rendering nothing.
                if (uiLogicState3 != ViewState2.LoadingState) {
                    throw CharAppender.missingBranch(p2, -1034765796)
                }
                p2.startReplaceGroup(-1034756971)
                // The ImageSupplier(2) lambda is created once and remembered, so later
                // recompositions pass the same instance to LoadingIndicator.
                var remembered = p2.rememberedValue()
                if (remembered == Composer.Empty) {
                    remembered = ImageSupplier(2)
                    p2.updateRememberedValue(remembered)
                }
                LoadingIndicator(48, 1, p2, null, remembered as () -> Unit)
                p2.endReplaceGroup()
            }
        } else {
            p2.skipToGroupEnd()
        }
    }
}
