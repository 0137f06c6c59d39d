package unnamed

import net.quarotro.android.corporate.navigation.deeplink.CorporateDeepLinkHelper

/**
 * The upsell graph's corporate registration from the account page (SubscriptionsNavGraphBuilder: kind 2): the
 * corporate navigation's registration for the account, from the account settings, as the home's graph opens it.
 */
class SubscriptionsHostLambda(private val navigation: RecordStore, private val kind: Int) : (Long) -> Unit {
    override fun invoke(accountId: Long) {
        navigation.navigateToRegistration(
            accountId,
            CorporateDeepLinkHelper.InternalDeepLink.CorporateNavigationSource.ACCOUNT_SETTINGS.value,
        )
    }
}
