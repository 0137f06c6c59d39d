/*
 * Immutable terms screen state that by default is not loading, has its error flag set, and has all
 * texts empty.
 */
package unnamed

data class TermsAndConditionsState(
    val isLoading: Boolean = false,
    val termsDescription: String = "",
    val hasError: Boolean = true,
    val privacyLink: String = "",
    val termsLink: String = "",
    val marketCountry: String = "",
)
