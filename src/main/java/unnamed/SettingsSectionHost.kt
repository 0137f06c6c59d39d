package unnamed

import androidx.compose.runtime.Composable

/**
 * Navigation of the add card flow: opens the card web action, returns its Boolean result and lets
 * a screen observe that result.
 */
interface SettingsSectionHost {

    fun handleAction(
        navigator: TypedNavigator,
        resultKey: ResultKey,
        value: Boolean
    )

    @Composable
    fun observeResult(
        resultKeyId: String,
        handler: (Boolean) -> Unit
    )

    fun navigateToWebAction(
        navigator: TypedNavigator,
        resultKey: ResultKey,
        webActionUrl: String,
        paymentProfileId: String?
    )
}
