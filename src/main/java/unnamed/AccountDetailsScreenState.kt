/*
 * Holds the account details screen's state. The defaults describe the first frame: data still
 * preloading, CTA neither loading nor enabled, no confirmation popup, no sheet text and no pending
 * event.
 */
package unnamed

data class AccountDetailsScreenState(
    val isDataPreloading: Boolean = true,
    val ctaState: CtaState = CtaState(isLoading = false, isEnabled = false),
    val isConfirmationPopUpVisible: Boolean = false,
    val organizationInUseBottomSheetDescription: String? = null,
    val event: AccountDetailsEvent = AccountDetailsEvent.None,
) {
    data class CtaState(
        val isLoading: Boolean,
        val isEnabled: Boolean,
    )
}
