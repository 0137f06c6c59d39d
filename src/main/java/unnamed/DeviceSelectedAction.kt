package unnamed

import androidx.navigation.NavBackStackEntry

/**
 * The payment device selector's pick: the device id goes back under the result key the selector was opened with (the
 * route's resultKey argument), through the selector navigation's onActionSelected. [kind] is the shared lambda's
 * branch (1: the selector's pick).
 */
class DeviceSelectedAction(
    private val navigation: SubscriptionsState,
    private val kind: Int,
) : (NavBackStackEntry, String) -> Unit {
    override fun invoke(entry: NavBackStackEntry, deviceId: String) {
        navigation.onActionSelected(PaymentSelectionArgKeys.resultKeyArg.requireStringFromEntry(entry), deviceId)
    }
}
