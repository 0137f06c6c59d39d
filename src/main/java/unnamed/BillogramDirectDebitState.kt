package unnamed

/**
 * The direct debit page's state (written from BillogramDirectDebitViewModel, which builds and copies it under these
 * names, and BillogramDirectDebitScreen, which draws it).
 */
data class BillogramDirectDebitState(
    val bannerType: HeaderState,
    val countryIso: String,
    val showInfoText: Boolean,
    val b2BInfo: B2BInfo?,
    val ctaButtonState: CtaButtonState,
    val isCtaButtonEnabled: Boolean,
    val showWebView: Boolean,
    val webViewState: WebViewState?,
    val showNoNetworkConnectionModal: Boolean,
    val popUpState: RegistrationState?,
    val bottomSheetVisibilityState: BottomSheetVisibilityState,
    val organizationInUseBottomSheetDescription: String?,
    val shouldShowExitConfirmation: Boolean,
) {
    data class BottomSheetVisibilityState(
        val isExitConfirmationVisible: Boolean,
        val isOrganizationInUseVisible: Boolean,
        val isGenericErrorVisible: Boolean,
    )
}
