/*
 * Immutable UI state for the consent review screen. By default, nothing is checked, loading or
 * enabled, and termsText is empty.
 */
package unnamed

data class ReviewConsentViewState(
    val marketingConsentChecked: Boolean = false,
    val termsConsentChecked: Boolean = false,
    val continueButtonEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val isLoadingData: Boolean = false,
    val termsText: String = "",
    val showRetryBottomSheet: Boolean = false,
    val showVehicleLocationPicker: Boolean = false,
)
