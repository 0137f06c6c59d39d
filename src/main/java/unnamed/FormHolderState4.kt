/*
 * Holds form validity, fill status and field focus, all defaulting to unset; toString labels the
 * text FormHolderState.
 */
package unnamed

data class FormHolderState4(
    val isValid: Boolean = false,
    val isFormFilled: Boolean = false,
    val focusState: CorporateAddEmployeeScreenState.FormFocusState = CorporateAddEmployeeScreenState.FormFocusState(),
) {
    override fun toString(): String =
        "FormHolderState(isValid=$isValid, isFormFilled=$isFormFilled, focusState=$focusState)"
}
