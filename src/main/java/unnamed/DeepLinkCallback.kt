/*
 * Acts as a one-argument function whose behaviour is chosen by kind: 0 treats target and input as
 * an AppsFlyer deep link handler and a DeepLinkResult, and any other value treats them as a
 * discount input handler and an InputScreenType. In a found deep link's click-event JSON, the
 * first key present picks one route: navigate at once, fetch referral data first, build a login
 * URI, or start a migration. All branches share the navigation manager's lock flag, and input
 * screens are logged through the handler's analytics recorder.
 */
package unnamed

import android.net.Uri
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import io.reactivex.schedulers.Schedulers
import net.quarotro.android.discounts.add.InputScreenType
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.data.ReferralWrap
import net.quarotro.android.epclient.web.data.resolveCurrencySymbol
import net.quarotro.android.jwt.isAuthenticated
import org.json.JSONObject

class DeepLinkCallback(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    /**
     * Both casts run on every call, so a target or input of the wrong type for kind throws
     * ClassCastException; whichever branch runs, the result is Unit.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> handleAppsFlyerDeepLink(target as AppsFlyerDeeplinkHandler, input as DeepLinkResult)
            else -> handleManualEntryAnalytics(target as DiscountAddInputHandler, input as InputScreenType)
        }
        return Unit
    }

    private fun handleAppsFlyerDeepLink(handler: AppsFlyerDeeplinkHandler, result: DeepLinkResult) {
        val navigationManager = handler.appNavigationManager
        when (result.status) {
            DeepLinkResult.Status.FOUND -> {
                val link: DeepLink = result.deepLink
                // A missing deep link value returns before the lock is touched, so the click event
                // is never read.
                val deepLinkMessage = link.deepLinkValue ?: return
                val dlObj: JSONObject = link.clickEvent
                val tokenRepository = handler.tokenRepository

                // The pending flag is set before branching and cleared before navigating or
                // before a branch returns early; only the oneTimeCode branch keeps it set.
                navigationManager.navigationLocked = true

                // Keys are tested in this order and only the first one present is handled; a click
                // event holding both action and referralId takes the action branch.
                when {
                    dlObj.has("action") -> {
                        val deepLink = dlObj.getString("action")
                        navigationManager.navigationLocked = false
                        if (deepLink.isBlank()) return
                        navigationManager.navigate(DeepLink2(deepLink))
                    }
                    dlObj.has("referralId") -> {
                        val referralId = dlObj.getString("referralId")
                        val referralHelper = handler.referralHelper
                        // Referral data is only fetched for a signed-out user with a non-blank id.
                        if (tokenRepository.isAuthenticated() || referralId.isBlank()) {
                            navigationManager.navigationLocked = false
                            return
                        }

                        // blockingFirst makes the caller wait for the first emission even though
                        // the request subscribes on the io scheduler; any error becomes an empty
                        // ReferralWrap instead of propagating.
                        val wrap = handler.authClient.getReferralProgramData(referralId)
                            .doOnNext(WebApiErrorException.createErrorBundle())
                            .map { it.body()!! }
                            .subscribeOn(Schedulers.io())
                            .onErrorReturn { ReferralWrap() }
                            .blockingFirst() as ReferralWrap

                        val localStorage = referralHelper.local
                        localStorage.putString("referral-id", referralId)
                        val reward = wrap.program.refereeReward
                        val currency = wrap.program.resolveCurrencySymbol()
                        // Whole amounts drop decimals: a reward of 5.0 formats as "5" followed by
                        // the symbol, while 4.5 formats as "4.50"; String.format uses the default
                        // locale, which decides the decimal separator.
                        val amountFormat = if (reward % 1.0 == 0.0) "%1\$.0f %2\$s" else "%1\$.2f %2\$s"
                        localStorage.putString("referral-signup-reward", String.format(amountFormat, reward, currency))

                        val deepLinkValue = DeepLinks.loginUri()
                        navigationManager.navigationLocked = false
                        navigationManager.navigate(DeepLink2(deepLinkValue))
                    }
                    dlObj.has("loginToken") -> {
                        val validToken = dlObj.getString("loginToken")
                        if (tokenRepository.isAuthenticated()) {
                            navigationManager.navigationLocked = false
                            return
                        }
                        // The template query is cleared, so the built URI carries only the real
                        // loginToken and an empty type parameter.
                        val loginUri =
                            Uri.parse("quarotro://navigate/login/sms?loginToken={token}")
                                .buildUpon()
                                .clearQuery()
                                .appendQueryParameter("loginToken", validToken)
                                .appendQueryParameter("type", "")
                                .build()
                        navigationManager.navigationLocked = false
                        navigationManager.navigate(DeepLink2(loginUri))
                    }
                    dlObj.has("oneTimeCode") -> {
                        val otcCode = dlObj.getString("oneTimeCode")
                        // When migrationDeepLink returns null, nothing is navigated to.
                        val loginUri = navigationManager.migrationDeepLink(MigrationData(otcCode, ""))
                        loginUri?.let { navigationManager.navigateTo(it) }
                    }
                    dlObj.has("deep_link_value") -> {
                        val afDp = dlObj.getString("af_dp")
                        if (deepLinkMessage.isBlank() || afDp.isBlank()) {
                            navigationManager.navigationLocked = false
                            return
                        }

                        val deepLinkValue = afDp + deepLinkMessage
                        navigationManager.navigationLocked = false
                        navigationManager.navigate(DeepLink2(deepLinkValue))
                    }
                    else -> navigationManager.navigationLocked = false
                }
            }
            DeepLinkResult.Status.NOT_FOUND, DeepLinkResult.Status.ERROR -> {
                navigationManager.navigationLocked = false
            }
        }
    }

    /**
     * Both input screen types record a screen-seen event with the OngoingParking source; only the
     * event class differs.
     */
    private fun handleManualEntryAnalytics(handler: DiscountAddInputHandler, inputType: InputScreenType) {
        val tracker = handler.analyticsRecorder
        when (inputType) {
            InputScreenType.MANUAL -> {
                tracker.track(
                    event = DiscountAddManualScreenSeenEvent(DiscountAddManualScreenSeenEvent.ScreenSource.OngoingParking)
                )
            }
            InputScreenType.SCAN -> {
                tracker.track(
                    event = DiscountAddScannerScreenSeen(DiscountAddScannerScreenSeen.EventSource.OngoingParking)
                )
            }
        }
    }
}
