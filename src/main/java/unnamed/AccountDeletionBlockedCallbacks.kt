package unnamed

/**
 * The blocked-deletion sheet's actions (declared nowhere; written from BlockedReasonContent and BlockedReasonSheet, its
 * callers): each reason's resolving action (an ongoing parking, an outstanding debt, a prepaid or postpaid
 * subscription), the cancel button and the sheet's dismissal.
 */
class AccountDeletionBlockedCallbacks(
    val onActiveSessionAction: () -> Unit,
    val onOutstandingDebtAction: () -> Unit,
    val onPrepaySubscriptionAction: () -> Unit,
    val onPostpaySubscriptionAction: () -> Unit,
    val onCancel: () -> Unit,
    val onDismiss: () -> Unit,
)
