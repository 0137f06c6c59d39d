package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags

/**
 * Whether a subscription turns on the account's e-mailed receipts (isEnabled: the flag "Toggle Receipts on Subscriptions")
 * and whether an account without e-mail is sent to add one afterwards (sendToEmail: the flag "Start email flow to get
 * receipts on subscription"). Read by the subscription action chain (executeSubscriptionAction).
 */
class ReceiptsSettingsConfig(private val configBehavior: KeyValueStore) {
    fun isEnabled(): Boolean = configBehavior.hasFlag(CoreFeatureFlags.EnableReceiptsOnSubscription)

    fun sendToEmail(): Boolean = configBehavior.hasFlag(CoreFeatureFlags.ShouldStartAddEmailFlowForReceipts)
}
