/*
 * One callback whose behaviour is fixed by branch. Branch 0 treats the receiver as the
 * direct-debit onboarding view model and writes typed IBAN text into its view state. Any other
 * branch treats it as a RecordStore and updates a car's description with a fixed navigation-source
 * value.
 */
package unnamed

import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel

class OnboardingInputHandler(
    private val receiver: Any,
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val viewModel = receiver as AfterPayDirectDebitOnboardingViewModel
                val newVal = p1 as String
                // Longer input is dropped and the state keeps its old IBAN: if ibanMaxLength were
                // 22, a 23-character string changes nothing.
                if (newVal.length <= viewModel.ibanMaxLength) {
                    viewModel.mutableViewState.update { currentState ->
                        currentState.copy(iban = newVal)
                    }
                }
            }
            else -> {
                val carId = p1 as Long
                val store = receiver as RecordStore

                // The description is always the ACCOUNT_SETTINGS source value, whatever car id is
                // given.
                val metadata = CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource.ACCOUNT_SETTINGS.value

                store.updateDescription(carId, metadata)
            }
        }
    }
}
