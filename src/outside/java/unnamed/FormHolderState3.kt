/*
 * Immutable form state with defaults for every field; toString prints the name FormHolderState.
 */
package unnamed

data class FormHolderState3(
    val isFormCtaEnable: Boolean = false,
    val isValid: Boolean = false,
    val focusState: FormFocusState = FormFocusState(),
) {
    override fun toString(): String =
        "FormHolderState(isFormCtaEnable=$isFormCtaEnable, isValid=$isValid, focusState=$focusState)"
}
