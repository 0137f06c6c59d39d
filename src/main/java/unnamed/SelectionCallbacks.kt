package unnamed

import androidx.navigation.NavBackStackEntry

/**
 * The payment device selector's actions: a device picked (on the selector's entry), cancel, add a payment method for a
 * profile, add a business account. Its implementer (PaymentDeviceSelectorCallbacks) names them.
 */
interface SelectionCallbacks {
    val onSelect: (NavBackStackEntry, String) -> Unit
    val onCancel: () -> Unit
    val onChange: (String) -> Unit
    val onAddBusinessAccount: () -> Unit
}
