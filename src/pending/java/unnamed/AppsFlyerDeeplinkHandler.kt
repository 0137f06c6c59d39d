package unnamed

import net.quarotro.android.epclient.web.clients.AuthenticationClient
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.navigation.AppNavigationManager

class AppsFlyerDeeplinkHandler(
    private val referralHelper: ReferralRepository,
    private val tokenRepository : TokenRepository,
    private val appNavigationManager: AppNavigationManager,
    private val authClient: AuthenticationClient,
) : DeeplinkHandler {
    /**
     * Deep links without a value are ignored.
     */
    override fun subscribe(deeplinksSubscriber: DeeplinkHandler.DeeplinkSource) {
        deeplinksSubscriber.register ({ data ->
            data.deepLink.value?.let { af_dp ->
                if (authClient.isAuthenticated.value) {
                    appNavigationManager.goTo(
                        routeOutput = InputParkingFlow,
                        clearBackStack = true
                    )
                } else {
                    // For signed-out users the link value is saved as a referral code before
                    // opening the invitation screen.
                    referralHelper.saveReferralCode(af_dp.toString())
                    appNavigationManager.goTo(LandingFlow.toInvitation(af_dp.toString()), noAnalytics = false, clearBackStack = true)
                }
            }
        })
    }
}
