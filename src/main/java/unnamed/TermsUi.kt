package unnamed

/**
 * The terms under the revamp V2 variant D page (declared nowhere; written from the page, which shows the text inline
 * without a consent and as a checkbox with one, and disables its button while the consent is unchecked).
 */
data class TermsUi(
    val text: String = "",
    val consent: Consent? = null,
) {
    data class Consent(val isChecked: Boolean)
}
