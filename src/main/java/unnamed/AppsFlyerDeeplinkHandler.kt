/*
 * Holds the referral, token, navigation and authentication dependencies together, and when
 * subscribed registers one DeepLinkCallback built around this handler with the given deeplink
 * source.
 */
package unnamed

import net.quarotro.android.epclient.web.clients.AuthenticationClient
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.navigation.AppNavigationManager

class AppsFlyerDeeplinkHandler(
    internal val referralHelper: ReferralRepository,
    internal val tokenRepository : TokenRepository,
    internal val appNavigationManager: AppNavigationManager,
    internal val authClient: AuthenticationClient,
) : DeeplinkHandler {
    override fun subscribe(deeplinksSubscriber: DeeplinkHandler.DeeplinkSource) {
        deeplinksSubscriber.register(DeepLinkCallback(this, 0))
    }
}
