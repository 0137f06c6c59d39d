/*
 * Immutable state for the marketing consent screen; by default the email field shows, the checkbox
 * is hidden and nothing loads.
 */
package unnamed

data class MarketingConsentViewState(
    val title: String = "",
    val body: String = "",
    val showCheckbox: Boolean = false,
    val checkboxStatus: Boolean = false,
    val showEmail: Boolean = true,
    val userEmail: String = "",
    val isLoading: Boolean = false,
    val invalidEmail: Boolean = false,
)
