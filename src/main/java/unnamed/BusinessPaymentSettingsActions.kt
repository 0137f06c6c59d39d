package unnamed

/**
 * Action handlers for the Business Payment Settings screen.
 * Groups all user interaction callbacks.
 */
data class BusinessPaymentSettingsActions(
    val onBackClick: () -> Unit,
    val onAddMultiplePaymentMethodSelected: (String) -> Unit,
    val onEditSheetDismiss: () -> Unit,
    val onPaymentMethodOptionsClick: (String) -> Unit,
    val onEditWalletClick: (String, String) -> Unit,
    val setPaymentMethodForFeature: (String) -> Unit,
    val onRemovePaymentCardClick: (String) -> Unit,
)
