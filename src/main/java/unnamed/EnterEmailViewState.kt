/*
 * Holds four flags and a starting email address; the defaults mean not loading, empty email,
 * continue disabled, valid and no error.
 */
package unnamed

data class EnterEmailViewState(
    val isLoading: Boolean = false,
    val initialEmailAddress: String = "",
    val continueButtonEnabled: Boolean = false,
    val isEmailAddressValid: Boolean = true,
    val errorEnabled: Boolean = false,
)
