/*
 * Two-argument callback whose kind selects the action. Kind 0 ignores both arguments and builds a
 * TopBar with the business payment settings title, a bottom outline, and back handling from the
 * captured BusinessPaymentSettingsActions. Any other kind reads the result-key string from the
 * first argument as a NavBackStackEntry and passes it with the second argument string to the
 * captured ParkingFlowCallbacks2.
 */
package unnamed

import androidx.navigation.NavBackStackEntry

class ConfigurableLambda3(val captured: Any, val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> TopBar(
                    navigationButton = ColorSchemeProvider2.navigationButton(null),
                    title = TopBarConfig.Text(stringRes(R.string.business_payment_settings_screen_title)),
                    addOutlineOnBottom = true,
                    onNavigateActionClick = (captured as BusinessPaymentSettingsActions).onBackClick,
                )
            else -> (captured as ParkingFlowCallbacks2).onActionSelected(
                        PaymentSelectionArgKeys.resultKeyArg.requireStringFromEntry(
                            entry = first as NavBackStackEntry,
                        ),
                        second as String,
                    )
        }
    }
}
