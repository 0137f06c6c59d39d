package unnamed

import net.quarotro.android.payments.repo.afterpay.models.afterpay.response.DirectDebitB2BBillingInfo

/**
 * The AfterPay onboarding's page-one form as its holder loads it (written from its callers: the view model's
 * createState, the holder's billing info flow): Loading until the business billing info is asked, then Loaded with
 * it (null when none is needed or none came).
 */
sealed class PageOneFormHolderState {
    data object Loading : PageOneFormHolderState()

    data class Loaded(val billingInfo: DirectDebitB2BBillingInfo?) : PageOneFormHolderState()
}
