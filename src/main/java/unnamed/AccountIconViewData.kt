package unnamed

/**
 * What an account row shows, as AccountItemViewMapper builds it for the account selector and the
 * screens that show the chosen account ([AccountItemViewData]), or a payment method ([PaymentViewDataWrapper]).
 */
sealed interface AccountIconViewData
