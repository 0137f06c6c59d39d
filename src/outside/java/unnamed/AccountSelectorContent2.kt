/*
 * Serves as the composable content lambda for padding values: it renders the accounts-selector
 * content from the stored state and view model, or skips when Compose reports nothing changed. It
 * accesses internal Compose runtime members, which is why both file annotations are needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import net.quarotro.android.corporate.feature.accounts.selector.ui.CorporateAccountsSelectorComposables
import net.quarotro.android.corporate.feature.accounts.selector.ui.viewmodel.CorporateAccountsSelectorViewModel
import androidx.compose.foundation.layout.PaddingValues

class AccountSelectorContent2(
    val state: CorporateAccountsSelectorState,
    val viewModel: CorporateAccountsSelectorViewModel
) : (PaddingValues, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(paddingValues: PaddingValues, composer: androidx.compose.runtime.Composer, changed: Int) {
        val state = state
        val viewModel = viewModel
        var changed = changed
        // If the caller has not yet set the padding bits (mask 6), the composer is asked whether
        // paddingValues changed, and the result is recorded as 4 if it did or 2 if it did not.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 4 else 2
        }

        // Skipping is possible only when the flags masked with 19 equal 18. Only the padding bits
        // (mask 14) are forwarded to the content.
        if (composer.shouldExecute((changed and 19) != 18, changed and 1)) {
            CorporateAccountsSelectorComposables.AccountsSelectorContent(paddingValues, state, viewModel, composer, changed and 14)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
