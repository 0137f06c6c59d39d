/*
 * Holds the immutable UI state of a corporate registration screen: screen flags, a nested form
 * state with per-field focus flags, a bottom sheet state, a pending event and a one-shot forward
 * navigation. Every field has a default, so a bare constructor gives the starting state, which is
 * loading.
 */
package unnamed

data class CorporateRegistrationFormScreenState(
    val isLoading: Boolean = true,
    val isRegistrationTargetCountries: Boolean = false,
    val isDropOffLeadEnabled: Boolean = false,
    val formState: FormState = FormState(),
    val sheetState: CorporateBottomSheetState = CorporateBottomSheetState(),
    val event: CorporateAccountEvent = CorporateAccountEvent.OnNone,
    val navigateForwardEvent: SingleEvent<SelectionState2> = SingleEvent(SelectionState2.None2)
) {
    /**
     * Its isLoading is separate from the outer one: the outer defaults to true, this one to false.
     */
    data class FormState(
        val isFormFilled: Boolean = false,
        val isFormValid: Boolean = false,
        val isLoading: Boolean = false,
        val focusState: FormFocusState = FormFocusState(),
        val title: UiText = UiText.EmptyText,
        val description: UiText = UiText.EmptyText,
        val ctaText: UiText = UiText.EmptyText,
    )

    data class FormFocusState(
        val isFirstNameFocus: Boolean = false,
        val isLastNameFocus: Boolean = false,
        val isOrganizationNameFocus: Boolean = false,
        val isOrganizationNumberFocus: Boolean = false,
        val isEmailFocus: Boolean = false,
    )
}
