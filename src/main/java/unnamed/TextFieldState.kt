package unnamed

data class TextFieldState(
    val value: String = "",
    val isValid: Boolean? = null,
    val isFocused: Boolean = false,
    val isEnabled: Boolean = true,
    val error: String? = null
)
