/*
 * Immutable snapshot of a text field's value, validity, focus, enabled flag and error. isValid is
 * nullable and defaults to null, and toString prints the label TextFieldState.
 */
package unnamed

data class TextFieldState2(
    val value: String = "",
    val isValid: Boolean? = null,
    val isFocused: Boolean = false,
    val isEnabled: Boolean = true,
    val error: String? = null,
) {
    override fun toString(): String =
        "TextFieldState(value=$value, isValid=$isValid, isFocused=$isFocused, isEnabled=$isEnabled, error=$error)"
}
