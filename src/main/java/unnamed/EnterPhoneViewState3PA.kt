/*
 * Holds screen state for phone entry: loading, entered number, continue-button enablement and
 * error display.
 */
package unnamed

data class EnterPhoneViewState3PA(
    val isLoading: Boolean = false,
    val phoneNumber: String = "",
    val continueButtonEnabled: Boolean = false,
    val errorEnabled: Boolean = false
)
