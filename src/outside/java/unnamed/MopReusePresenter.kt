/*
 * Presenter for reusing a means of payment. It keeps one state flow whose two SingleEvent slots
 * carry a chosen billing account and a pending payment-method action. Selecting a payment records
 * an analytics event tagged with the navigation source, then posts the account id. A reuse result
 * posts an AddPaymentMethod action built from two fixed result keys, the looked-up payment profile
 * id and the given ids.
 */
package unnamed

import kotlinx.coroutines.flow.update
import net.quarotro.android.accountpage.common.model.PaymentMethodAction
import kotlinx.coroutines.flow.MutableStateFlow

class MopReusePresenter(
    navigationSourceArgProvider: NavigationSourceSavedState,
    val tracking: AnalyticsRecorderHolder16,
    val paymentDataRepo: PaymentDataRepository
) : HasState {

    /**
     * Starts with an empty account event and a None2 action.
     */
    val _state = MutableStateFlow(
        MopReuseState(SingleEvent(null), SingleEvent(PaymentMethodAction.None2))
    )

    override val state: StateStream
        get() = _state

    /**
     * Read once at construction; every tracked selection event reuses this value.
     */
    val fromSource = navigationSourceArgProvider.getNavigationSource()

    override fun onPaymentSelected(billingAccountId: Long) {
        val event = RecordedEvent(fromSource)
        tracking.analyticsRecorder.track(event)
        _state.update { it.copy(accountSelection = SingleEvent(billingAccountId)) }
    }

    override fun onMopReuseResult(
        addPaymentMethodAccountId: Long,
        mopResultId: Long?,
        mopPaymentMethodId: Long,
        mopReuseResultId: PaymentMethodId
    ) {
        // The repository lookup runs inside the update block, which MutableStateFlow.update may
        // run again if another writer changes the state between read and write.
        _state.update { current ->
            val paymentMethodsResultKey = ResultKeys.create("account_business_payment_methods_result_key", null)
            val reuseMopResultKey = ResultKeys.create("account_business_reuse_mop_result_key", null)
            // A missing record or profile makes paymentMethodId null, and it is passed on as null.
            val paymentMethodId = paymentDataRepo.findByBillingAccountId(mopPaymentMethodId)?.paymentProfile?.paymentProfileId

            current.copy(
                paymentMethodAction = SingleEvent(
                    PaymentMethodAction.AddPaymentMethod(
                        paymentMethodsResultKey,
                        reuseMopResultKey,
                        addPaymentMethodAccountId,
                        paymentMethodId,
                        mopPaymentMethodId,
                        mopReuseResultId
                    )
                )
            )
        }
    }
}
