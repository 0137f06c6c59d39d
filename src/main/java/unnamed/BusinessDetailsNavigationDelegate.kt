package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import net.quarotro.android.accountpage.common.model.PaymentMethodAction

/**
 * The business details page's navigation events (the account page's and the business details screen's view models
 * delegate their navigation clicks here): the edit details click and the payment method click, each an event the page
 * hands to its navigation callbacks once.
 */
class BusinessDetailsNavigationDelegate : BusinessDetailsNavigationActions {
    private val shouldNavigateToEditAccountDetails = MutableStateFlow(SingleEvent<Long?>(null))
    private val businessPaymentNavigation = MutableStateFlow(SingleEvent<PaymentMethodAction>(PaymentMethodAction.None))

    val state: Flow<BusinessDetailsNavigationDelegateState> =
        combine(shouldNavigateToEditAccountDetails, businessPaymentNavigation) { editAccountDetails, paymentNavigation ->
            BusinessDetailsNavigationDelegateState(editAccountDetails, paymentNavigation)
        }

    /** The business details page's edit details click: the page opens the corporate edit details page. */
    override fun onEditAccountDetailsClick(parkingUserId: Long) {
        shouldNavigateToEditAccountDetails.value = SingleEvent(parkingUserId)
    }

    /**
     * The business details page's payment method click: the page opens the corporate payment method page for the
     * business billing account (its payment profile id the billing account's, as the payment methods page takes it),
     * whose results come back under the page's result keys; with reuse data the reuse page copies the private card to
     * that business billing account. The banner's source billing account (the private account's) is not used: the reuse
     * data carries it (as the first commit's MopReusePresenter.onMopReuseResult, in src/outside, builds the action: its
     * nullable second argument unused, the third the business billing account).
     */
    override fun submit(
        parkingUserId: Long,
        sourceBillingAccountId: Long?,
        businessBillingAccountId: Long,
        mopReuseData: PaymentDeviceAvailability,
    ) {
        businessPaymentNavigation.value = SingleEvent(
            PaymentMethodAction.AddPaymentMethod(
                ResultKey("account_business_payment_methods_result_key"),
                ResultKey("account_business_reuse_mop_result_key"),
                parkingUserId,
                businessBillingAccountId.toString(),
                businessBillingAccountId,
                mopReuseData,
            )
        )
    }
}
