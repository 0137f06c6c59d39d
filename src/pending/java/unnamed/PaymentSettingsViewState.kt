package unnamed

import net.quarotro.android.payments.core.models.InfoMessage

/**
 * Defaults describe the initial loading state; isMmop stays null until known, so callers must
 * treat null as undetermined rather than false.
 */
data class PaymentSettingsViewState(
    val isMmop: Boolean? = null,
    val isLoading: Boolean = true,
    val hasPrivateAccount: Boolean = false,
    val hasBusinessAccount: Boolean = false,
    val helpUrl: String? = null,
    val payFineUrl: String? = null,
    val privateSingleMopPaymentInfo: SingleMopPaymentInfo = SingleMopPaymentInfo(),
    val privateCreditInfo: CreditInfo = CreditInfo(),
    val privateInfoMessage: InfoMessage? = null,
    val businessSingleMopPaymentInfo: List<SingleMopPaymentInfo> = emptyList(),
    val businessInfoMessage: InfoMessage? = null,
    val multipleMopState: MopState = MopState(null, emptyList()),
)
