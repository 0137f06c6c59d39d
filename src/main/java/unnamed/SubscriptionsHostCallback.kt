package unnamed

import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper

/**
 * The upsell graph's corporate add-employee from the account page (SubscriptionsNavGraphBuilder: kind 1): the corporate
 * navigation's add employee for the account, from the account settings.
 */
class SubscriptionsHostCallback(private val navigation: RecordStore, private val kind: Int) : (Long) -> Unit {
    override fun invoke(accountId: Long) {
        navigation.navigateToAddEmployee(
            accountId,
            CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource.ACCOUNT_SETTINGS.value,
        )
    }
}
