package unnamed

/**
 * State of the corporate thank-you screen.
 *
 * [isLoading] whether the content is still loading.
 * [screenTitle] sets the title of the page
 * [screenSubTitle] sub title of the page.
 * [contentTitle] title for the content part of the page.
 * [contentSubTitle] sub title for the content part of the page.
 * [bottomSheetState] represents the contents state of the bottom sheet.
 */
data class CorporateThankYouScreenState(
    val isLoading: Boolean = true,
    val screenTitle: String = "",
    val screenSubTitle: String = "",
    val contentTitle: String = "",
    val contentSubTitle: String = "",
    val phoneNumber: String = "",
    val displayPhoneNumber: String = "",
    val bottomSheetState: CorporateBottomSheetState = CorporateBottomSheetState(),
    val shouldDismissPage: Boolean = false,
)
