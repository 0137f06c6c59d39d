package unnamed

import net.quarotro.android.payments.core.models.InfoMessage

/**
 * Defaults describe the initial loading state; isMultipleMop stays null until known, so callers must
 * treat null as undetermined rather than false.
 */
data class PaymentSettingsViewState(
    val isMultipleMop: Boolean? = null,
    val isLoading: Boolean = true,
    val hasPrivateAccount: Boolean = false,
    val hasBusinessAccounts: Boolean = false,
    val helpUrl: String? = null,
    val payFineUrl: String? = null,
    val privateSingleMopPaymentInfo: SingleMopPaymentInfo = SingleMopPaymentInfo(),
    val privateCreditInfo: CreditInfo = CreditInfo(),
    val privateInfoMessage: InfoMessage? = null,
    val businessSingleMopPaymentInfos: List<SingleMopPaymentInfo> = emptyList(),
    val businessInfoMessage: InfoMessage? = null,
    val multipleMopPaymentInfo: MultipleMopState = MultipleMopState(null, emptyList()),
)
