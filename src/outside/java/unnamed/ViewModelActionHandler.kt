/*
 * Dispatches a two-argument callback by type, ignoring p2. Type 0 turns the string p1 into a note
 * action and sets its note text, or an empty string when that is null, as the confirmation view
 * model's query. Other types refresh the subscription overview when a payment method is selected.
 */
package unnamed

import net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel.CorporateSubscriptionOverviewViewModel
import net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.ConfirmationViewModel
import net.quarotro.android.parking.note.ui.common.navigation.NavigationResults

class ViewModelActionHandler(val owner: Any, val type: Int) : (Any?, Any?) -> Unit {
    @Override
    override fun invoke(p1: Any?, p2: Any?) {
        when (type) {
            0 -> {
                (owner as ConfirmationViewModel).noteQuery.setQuery(NavigationResults.toNoteAction(p1 as String).noteText() ?: "")
            }
            else -> {
                // p1 must be a PaymentSheetResult. A dismissal does nothing, and any other subtype
                // throws.
                when (p1 as PaymentSheetResult) {
                    is PaymentSheetResult.PaymentMethodSelected -> {
                        (owner as CorporateSubscriptionOverviewViewModel).refreshData()
                    }
                    is PaymentSheetResult.Dismissed -> {
                        // Do nothing
                    }
                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
