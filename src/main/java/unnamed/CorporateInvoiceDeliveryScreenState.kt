/*
 * Holds the immutable state of an invoice delivery screen: a loading flag, the form's validity,
 * fill status, title and per-field focus, a bottom sheet state and a one-shot navigation event. A
 * default instance starts loading, with an invalid, unfilled form, an empty title, no focused
 * field and a None event.
 */
package unnamed

data class CorporateInvoiceDeliveryScreenState(
    val isLoading: Boolean = true,
    val formState: FormState = FormState(
        isFormValid = false,
        isFormFilled = false,
        title = UiText.EmptyText,
        focusState = FormFocusState()
    ),
    val sheetState: CorporateBottomSheetState = CorporateBottomSheetState(),
    val event: SingleEvent<CorporateInvoiceDeliveryNavEvent> = SingleEvent(
        CorporateInvoiceDeliveryNavEvent.None
    )
) {
    data class FormState(
        val isFormValid: Boolean,
        val isFormFilled: Boolean,
        val title: UiText,
        val focusState: FormFocusState
    ) {
        // The form never reports itself as loading, but the flag is still part of toString and hashCode.
        override fun toString(): String =
            "FormState(isFormValid=$isFormValid, isFormFilled=$isFormFilled, isLoading=false, title=$title, focusState=$focusState)"

        /**
         * Folds the fields with multiplier 31 and puts a constant false in the third slot, so
         * forms with equal fields still hash alike, as the generated equals requires.
         */
        override fun hashCode(): Int {
            var result = isFormValid.hashCode()
            result = 31 * result + isFormFilled.hashCode()
            result = 31 * result + false.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + focusState.hashCode()
            return result
        }
    }

    /**
     * Each field has its own flag, all false by default, and nothing here stops several from being
     * true at once.
     */
    data class FormFocusState(
        val isSdiCodeFocus: Boolean = false,
        val isPecEmailFocus: Boolean = false,
        val isStreetFocus: Boolean = false,
        val isPostalCodeFocus: Boolean = false,
        val isCityFocus: Boolean = false,
    )
}
