/*
 * Groups the payment settings screen's click, dismiss and selection callbacks into one value, so
 * all ten handlers travel together; as a data class, two instances compare equal only when each
 * lambda compares equal.
 */
package unnamed

data class MultipleMopPaymentSettingsButtonActions(
    val onRemoveWalletClick: (String, String) -> Unit,
    val onEditWalletClick: (String, String) -> Unit,
    val onDiscountCodeClick: (Long) -> Unit,
    val onAddPaymentMethodClick: (String) -> Unit,
    val onEditSheetDismiss: () -> Unit,
    val onPaymentMethodOptionsClick: (String) -> Unit,
    val setPaymentMethodForFeature: (String) -> Unit,
    val onRemovePaymentCardClick: (String) -> Unit,
    val onBusinessAccountMultipleMopClick: (Long) -> Unit,
    val onAddBusinessAccountClick: () -> Unit
)
