/*
 * Immutable screen state whose defaults describe the first load: preloading on, the CTA neither
 * loading nor enabled, no pop-up, no bottom-sheet text and no pending dismiss target.
 */
package unnamed

data class CorporateOrganizationDetailsScreenState(
    val isDataPreloading: Boolean = true,
    val ctaState: CtaState = CtaState(
        isLoading = false, isEnabled = false,
    ),
    val isConfirmationPopUpVisible: Boolean = false,
    val organizationInUseBottomSheetDescription: String? = null,
    val event: DismissTarget = DismissTarget.None,
) {

    data class CtaState(
        val isLoading: Boolean,
        val isEnabled: Boolean,
    )

}
