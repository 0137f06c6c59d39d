/*
 * A single callable object that can perform one of four unrelated actions on a target it casts to
 * the needed type.
 */
package unnamed

import com.braze.push.BrazeFirebaseMessagingService
import net.quarotro.android.termsandconditions.mvi.ui.TermsAndConditionsAction
import net.quarotro.android.termsandconditions.ui.TermsAndConditionsActivity
import androidx.navigation.NavHostController

/**
 * Runs one of several deferred actions on [target], chosen by [kind].
 */
internal class DeferredAction4(val target: Any, val kind: Int) : () -> Any? {
    /**
     * Each branch casts target, so a mismatched kind and target throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        // Branch 0 navigates and returns Unit.
        0 -> {
            (target as NavHostController).navigateTo("DirectDebitOnboardingPageTwo")
            Unit
        }
        1 -> BrazeFirebaseMessagingService.Companion.i(target as String)
        // Branch 2 launches the peek line while the editor is not ready. Otherwise it shows the
        // sheet only when not dragging, and it always returns true.
        2 -> {
            val state = target as TextFieldSemantics
            if (!state.textEditor.isReady) state.clipboardManager.launchPeekLine()
            else if (!state.isDragging) state.textEditor.sheetController?.show()
            true
        }
        else -> {
            (target as TermsAndConditionsActivity).viewModel.handle(TermsAndConditionsAction.TermsAgreeTapped)
            Unit
        }
    }
}
