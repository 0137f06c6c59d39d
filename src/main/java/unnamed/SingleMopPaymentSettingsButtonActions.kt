package unnamed

/**
 * Payment settings button callbacks. Private payment method updates and adds take a possibly null
 * id; invoices and business sections take a non-null id. The credit overview takes the balance and
 * the discounts and parking credit, which are null when there are none.
 */
data class SingleMopPaymentSettingsButtonActions(
    val onHelp: (String) -> Unit,
    val onAddPrivateAccountSelected: () -> Unit,
    val onUpdatePaymentMethodPrivateSelected: (Long?) -> Unit,
    val onPaymentMethodForPrivateAdd: (Long?) -> Unit,
    val onPromotionsSelected: () -> Unit,
    val onInvoicesSelected: (Long) -> Unit,
    val onPayFineSelected: (String) -> Unit,
    val onPrivateCreditInfoSelected: (String, String?, String?) -> Unit,
    val onAddBusinessAccountSelected: () -> Unit,
    val onBusinessPaymentSectionSelected: (Long) -> Unit,
)
