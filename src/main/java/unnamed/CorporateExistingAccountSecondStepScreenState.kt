/*
 * Immutable screen state: organization name, form validity, filled and loading flags, focused
 * field, bottom sheet, and a one-shot navigation event.
 */
package unnamed

data class CorporateExistingAccountSecondStepScreenState(
    val organizationName: String,
    val formState: FormState,
    val sheetState: CorporateBottomSheetState,
    val event: SingleEvent<NavigationSource>
) {

    data class FormState(
        val isFormValid: Boolean,
        val isFormFilled: Boolean,
        val isLoading: Boolean,
        val focusState: FormFocusState
    )

    /**
     * All flags default to false, so FormFocusState() means no field is focused.
     */
    data class FormFocusState(
        val isFirstNameFocus: Boolean = false,
        val isLastNameFocus: Boolean = false,
        val isEmailFocus: Boolean = false,
    )
}
