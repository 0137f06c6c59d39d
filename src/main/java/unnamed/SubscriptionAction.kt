package unnamed

import net.quarotro.android.subscriptions.repo.models.Alert
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType

/**
 * The action a subscription package offers: its button title and kind, the alert to confirm it with and the details
 * page shown before it, each optional.
 */
data class SubscriptionAction(
    val title: String,
    val type: SubscriptionActionType,
    val alert: Alert?,
    val details: SubscriptionDetails?,
)
