/*
 * Runs the launch screen: it installs the system splash screen, shows Compose content, and sends
 * each incoming intent either to the deep-link launcher or to handleIncomingIntent.
 * handleIncomingIntent handles shared Google Maps links, debug flag links, general URI handling
 * and registered deep links, and finishes the activity when a link is navigated. The injected
 * collaborators are lateinit fields, so injection must set them before onCreate or onNewIntent
 * reads them. SplashLaunchAction calls the companion's doneWithSplash once launch data is ready;
 * for a signed-in user whose profile is still empty, it preloads the profile and active parkings.
 */
package net.quarotro.android.mvp.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.airbnb.deeplinkdispatch.DeepLinkHandler
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.jwt.isAuthenticated
import net.quarotro.android.navigation.AppNavigationManager
import rx.Observable
import unnamed.AllowedUriChecker
import unnamed.AppDeepLinkModule
import unnamed.BrandProvider
import unnamed.ChargingAreaDirectionsDeepLink
import unnamed.CollectionUtils
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import unnamed.DeepLink2
import unnamed.DeepLinkLauncher
import unnamed.DeepLinkModuleConfig
import unnamed.DeepLinkModuleMarker
import unnamed.DeepLinkRegistrationModule
import unnamed.DeepLinkRegistry
import unnamed.DeepLinkRegistry10
import unnamed.DeepLinkRegistryModule
import unnamed.DeepLinks
import unnamed.DelegatingTracker
import unnamed.DeleteAccountDeepLinkModule
import unnamed.EmailMissingScreenSeenModule
import unnamed.EmailVerificationDeepLinkModule
import unnamed.EpInteractor
import unnamed.FlowStepEvent
import unnamed.GestureModifierModule
import unnamed.IncomingShareGeocoder
import unnamed.KeepOnScreenCondition
import unnamed.KeyValueStore
import unnamed.KeyValueStore2
import unnamed.LastLocationRequester
import unnamed.LocalDebugHolder
import unnamed.Logger2
import unnamed.LoginHandler
import unnamed.MlKitCommonComponentFactory
import unnamed.ParkingDeepLinkModule
import unnamed.PaymentDeepLinkModule
import unnamed.ProfileDeepLinkModule
import unnamed.ProfileStatusSource
import unnamed.ReceiptDeepLinkModule
import unnamed.SignupDeepLinkModule
import unnamed.SingleEvent
import unnamed.SplashActivityBase
import unnamed.SplashCompleteAction
import unnamed.SplashErrorAction
import unnamed.SplashSuccessAction
import unnamed.SplashViewModel
import unnamed.SubscriptionUndoDeepLinkModule
import unnamed.TargetPlatformInfo
import unnamed.UriHandler
import unnamed.VehicleDeepLinkModule
import unnamed.ZoneDeepLinkModule

/**
 * Each class listed here contributes deep-link entries to the DeepLinkDispatch handler generated
 * for this activity.
 */
@SuppressLint("CustomSplashScreen")
@DeepLinkHandler(PaymentDeepLinkModule::class, SignupDeepLinkModule::class, DeepLinkRegistrationModule::class, SubscriptionUndoDeepLinkModule::class, MlKitCommonComponentFactory::class, ParkingDeepLinkModule::class, ZoneDeepLinkModule::class, ReceiptDeepLinkModule::class, EmailMissingScreenSeenModule::class, EmailVerificationDeepLinkModule::class, DeepLinkModuleMarker::class, DeepLinkModuleConfig::class, DeepLinkRegistry10::class, AppDeepLinkModule::class, LastLocationRequester::class, ChargingAreaDirectionsDeepLink::class, DeepLinkRegistry::class, VehicleDeepLinkModule::class, ProfileDeepLinkModule::class, GestureModifierModule::class, FlowStepEvent::class, DeepLinkRegistryModule::class, DeleteAccountDeepLinkModule::class, CollectionUtils::class)
class SplashActivity : SplashActivityBase() {

    @Inject
    lateinit var jetpackComposeDeepLinkDispatcher: DeepLinkLauncher

    @Inject
    lateinit var local: KeyValueStore2

    @Inject
    lateinit var loginHandler: LoginHandler

    @Inject
    lateinit var flavor: BrandProvider

    @Inject
    lateinit var platformHelper: TargetPlatformInfo

    @Inject
    lateinit var flagSettings: LocalDebugHolder

    @Inject
    lateinit var shareFromGoogleMaps: IncomingShareGeocoder

    @Inject
    lateinit var analyticsRecorder: DelegatingTracker

    @Inject
    lateinit var configBehavior: KeyValueStore

    @Inject
    lateinit var configBehaviorDeepLinkHandler: UriHandler

    @Inject
    lateinit var deeplinkMigrationHelper: AllowedUriChecker

    @Inject
    lateinit var profileStatusRepo: ProfileStatusSource

    @Inject
    lateinit var tokenRepository: TokenRepository

    @Inject
    lateinit var epInteractor: EpInteractor

    /**
     * Exposed as a plain field so code outside the class can reach the same lazy view model;
     * viewModel below delegates to it, so both share one instance.
     */
    @JvmField
    val viewModelLazy = viewModels<SplashViewModel>()
    private val viewModel by viewModelLazy

    /**
     * SplashLaunchAction clears this just before it finishes the activity, after launch data has
     * loaded.
     */
    var splashVisible = true
    var splashEnabled = true

    /**
     * Runs three independent checks on one intent in order: shared text, URI side effects, then
     * deep-link navigation. It returns nothing; its effects are state updates and possibly
     * finish().
     */
    fun handleIncomingIntent(intent: Intent) {
        var handledDeeplink = false

        val ACTION_SEND = "android.intent.action.SEND"
        // Only SEND intents that carry EXTRA_TEXT get here, and the share is tracked with the raw
        // text before any check, so blank or non-Maps text is tracked too.
        intent.takeIf { it.action == ACTION_SEND }?.let { sendIntent ->
            sendIntent.extras?.getString(Intent.EXTRA_TEXT)?.let { extra ->
                shareFromGoogleMaps.appTracker.trackEvent("Share from Google.Maps, Initiated") { it.props = mapOf("url" to extra) }
                extra.takeIf { it.isNotBlank() }?.let {
                    it.split("\n").lastOrNull()?.takeIf { line -> line.startsWith("https://maps.app.goo.gl/") }?.let { mapsUrl ->
                        shareFromGoogleMaps.addressState.update {
                            SingleEvent(mapsUrl.removePrefix("https://maps.app.goo.gl/"))
                        }
                    }
                }
            }
        }

        val uri = AppNavigationManager.uriFromIntent(intent)
        uri?.let { u ->
            if (u.host == "ft") {
                u.queryParameterNames.forEach { key ->
                    val value = u.getQueryParameter(key) == "true"
                    flagSettings.settings.putBoolean(key, value)
                    Logger2.forest.debugMessage("DebugSettingsMutator: $key = $value")
                }
            }
        }
        // Every non-null URI reaches this handler, including ft URIs and URIs that are later
        // navigated as deep links.
        uri?.let { configBehaviorDeepLinkHandler.handleUri(it) }

        val navigationManager = appNavigationManager
        val taskRoot = isTaskRoot
        // Reset before the check so that a previous intent's result does not carry over when this
        // intent has no URI or is not navigated.
        navigationManager.launchHandled = false
        AppNavigationManager.uriFromIntent(intent)?.let { deepLinkUri ->
            val deepLink = DeepLink2(deepLinkUri, intent, true)
            // Only URIs the delegate recognises are navigated, and launchHandled records whether
            // tryNavigate succeeded.
            if (navigationManager.deepLinkDelegate.supportsUri(deepLink.uri.toString())) {
                handledDeeplink = navigationManager.tryNavigate(deepLink)
                navigationManager.launchHandled = handledDeeplink
            } else if (!taskRoot) {
                // Outside the task root, the no-op link counts as handled so the splash closes.
                if (DeepLinks.matchesDeepLink(deepLinkUri, "quarotro://nop")) {
                    handledDeeplink = true
                }
            }
        }

        // A handled link closes the splash. Otherwise the exact corporateDirectSell URI, compared
        // as a whole string and ignoring case, sets the stored b2b-new-user-registration-flow
        // flag.
        if (handledDeeplink) {
            this.finish()
        } else {
            uri?.let {
                if (it.toString().equals("quarotro://app/corporateDirectSell", ignoreCase = true)) {
                    local.putBoolean("b2b-new-user-registration-flow", true)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library expects installSplashScreen to be called before
        // super.onCreate.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // The system splash stays drawn for as long as this condition reports true.
        splashScreen.setKeepOnScreenCondition(KeepOnScreenCondition(this))

        // SplashActivityContent is given the activity and becomes the composable body of the
        // window.
        SplashActivityContent(this).let { content ->
            setContent { composableLambdaInstance(288342302, true, content).invoke(currentComposer, 0) }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that later reads of intent, such as in SplashLaunchAction, see this newest
        // intent rather than the one that started the activity.
        setIntent(intent)
        val deepLinkUri = AppNavigationManager.uriFromIntent(intent)
        if (deepLinkUri != null) {
            // Routes the same way as SplashLaunchAction: only an allowed URI on a mobile platform
            // goes to the Compose launcher, and every other case, including no URI, falls back to
            // handleIncomingIntent.
            if (deeplinkMigrationHelper.isAllowedUri(deepLinkUri)) {
                if (platformHelper.isMobile()) {
                    AppNavigationManager.uriFromIntent(intent)?.let {
                        jetpackComposeDeepLinkDispatcher.launchDeepLink(it)
                    }
                } else {
                    handleIncomingIntent(intent)
                }
            } else {
                handleIncomingIntent(intent)
            }
        } else {
            handleIncomingIntent(intent)
        }
    }

    companion object {
        suspend fun doneWithSplash(
            activity: SplashActivity,
            tokenRepository: TokenRepository,
            profileStatusRepo: ProfileStatusSource,
        ) {
            // Does work only for an authenticated user whose current profile status is EMPTY; in
            // every other case it returns without doing anything.
            if (tokenRepository.isAuthenticated() && profileStatusRepo.getCurrent().value == ProfileStatus.EMPTY) {
                profileStatusRepo.fetchProfile()
                // The status is read again after fetchProfile returns, and that value is wrapped
                // in a one-item Observable for fetchActiveParkings. The returned subscription is
                // discarded.
                activity.epInteractor.fetchActiveParkings(Observable.just(profileStatusRepo.getCurrent().value), true).subscribe(
                    SplashSuccessAction(),
                    SplashErrorAction(),
                    SplashCompleteAction(),
                )
            }
        }
    }
}
