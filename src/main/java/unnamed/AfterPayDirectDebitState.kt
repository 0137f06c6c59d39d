/*
 * Immutable UI state for a direct-debit signup screen: which bottom sheets are open, the submit
 * button state, loading, error and success flags, whether company info shows, and one Int error
 * value per address field and terms field.
 */
package unnamed

data class AfterPayDirectDebitState(
    val bottomSheetVisibilityState: BottomSheetVisibilityState,
    val organizationInUseBottomSheetDescription: String?,
    val shouldShowExitConfirmation: Boolean,
    val pageOneSubmitButtonState: ToggleState4,
    val countryIso: String,
    val isLoading: Boolean,
    val error: ErrorState?,
    val showSuccessView: Boolean,
    val showCompanyInfo: Boolean,
    val streetNameErrorText: Int,
    val streetNumberErrorText: Int,
    val zipCodeErrorText: Int,
    val cityErrorText: Int,
    val tosErrorText: Int,
) {
    /**
     * Three separate flags, one per sheet; nothing in this type stops more than one from being
     * true at once.
     */
    data class BottomSheetVisibilityState(
        val isExitConfirmationVisible: Boolean,
        val isOrganizationInUseVisible: Boolean,
        val isGenericErrorVisible: Boolean,
    )
}
