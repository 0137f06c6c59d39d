package unnamed

data class TextFieldState(
    val value: String = "",
    val isValid: Boolean? = null,
    val isFocused: Boolean = false,
    val isEnabled: Boolean = true,
    val error: String? = null
) {
    // Read by the AfterPay direct debit onboarding's page one (readOnly when false; written from its reads, which
    // nothing sets: null, not read-only).
    val shouldReadOnlyBeDisplayed: Boolean?
        get() = null
}
