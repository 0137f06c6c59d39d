/*
 * Dispatches one value to one of three actions chosen by kind, casting target to the type that
 * action needs. Kind 0 stores an IBAN in the direct debit onboarding state. Kind 1 appends
 * context-formatted text to an annotated string builder. Any other kind reports a selected partner
 * id with the account settings navigation source.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel

private class OnboardingCallbacks(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as AfterPayDirectDebitOnboardingViewModel
                val iban = value as String
                // Input longer than maxIbanLength is dropped, so the state keeps its previous
                // IBAN.
                if (iban.length <= viewModel.maxIbanLength) {
                    viewModel.state.update { currentState ->
                        currentState.copy(iban = iban)
                    }
                }
            }
            1 -> {
                val context = target as Context
                val builder = value as AnnotatedString.Builder
                builder.appendFormatted(ContextFormatter(context, 1))
            }
            else -> {
                val viewModel = target as CompanyParkingEvents
                val partnerId = value as Long
                viewModel.onPartnerSelected(
                    partnerId,
                    CorporateNavigationSource.ACCOUNT_SETTINGS.value,
                )
            }
        }
    }
}
