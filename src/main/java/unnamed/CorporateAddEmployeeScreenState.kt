/*
 * Holds the immutable UI state of the add-employee screen. Its defaults describe a screen that is
 * loading, with an empty form that is neither filled nor valid, no terms checkbox and an Initial
 * one-shot event. Nested data classes group the form flags, per-field focus and terms text, and
 * updates are made by copy().
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The screen-level isLoading defaults to true, while formState.isLoading defaults to false. These
 * two flags are separate.
 */
data class CorporateAddEmployeeScreenState(
    val isLoading: Boolean = true,
    val canNavigateBack: Boolean = false,
    val isEmployeeAdded: Boolean = false,
    val formState: FormState = FormState(
        isFormFilled = false,
        isFormValid = false,
        isLoading = false,
        focusState = FormFocusState(),
        paragraphs = persistentListOf(),
        termsAndConditions = TermsAndConditions(
            text = "",
            checkbox = null
        )
    ),
    val sheetState: CorporateBottomSheetState = CorporateBottomSheetState(),
    val event: SingleEvent<CorporateAddEmployeeEvent> = SingleEvent(
        content = CorporateAddEmployeeEvent.Initial
    ),
) {
    data class FormState(
        val isFormFilled: Boolean,
        val isFormValid: Boolean,
        val isLoading: Boolean,
        val focusState: FormFocusState,
        val paragraphs: ImmutableList<UiTextList>,
        val termsAndConditions: TermsAndConditions,
    )

    /**
     * Each field has its own focus flag, and nothing here stops more than one of them from being
     * true.
     */
    data class FormFocusState(
        val isFirstNameFocus: Boolean = false,
        val isLastNameFocus: Boolean = false,
        val isEmailFocus: Boolean = false,
        val isPhoneNumberFocus: Boolean = false,
    )

    data class TermsAndConditions(
        val text: String,
        val checkbox: Checkbox?,
    ) {
        /**
         * A null checkbox in TermsAndConditions means the terms have no checkbox at all. This
         * differs from an unchecked box.
         */
        data class Checkbox(val isChecked: Boolean)
    }
}
