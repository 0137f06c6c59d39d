/*
 * Groups the Google Pay configuration with callbacks for token, 3DS and error results.
 */
package unnamed

data class GooglePayCallbacks(
    val googlePayConfigurationData: GooglePayConfigurationData,
    val onGooglePayTokenResult: (String) -> Unit,
    val on3dsAuthenticationResult: (String) -> Unit,
    val onError: () -> Unit,
)
