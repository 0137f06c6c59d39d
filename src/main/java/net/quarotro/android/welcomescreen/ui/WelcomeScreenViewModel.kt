/*
 * Drives the welcome screen. Each user or lifecycle action arrives as a WelcomeEvent in
 * handleAction, which updates the WelcomeScreenViewState held in viewStateStream and emits
 * WelcomeEvent2 effects on effectFlow for navigation and the Google sign-in steps. ScreenLoaded
 * sets up the screen: it tracks analytics, starts the OAuth config load in the background, may
 * collect the implicit terms text, and then stays inside the token-state collection. The public
 * mutable fields providerConfigs, webClientId and implicitTermsAccepted are shared state. Helpers
 * and collectors that receive the view model itself can write them, and later actions read them
 * when they navigate or authenticate. GoogleAuthorized does anything only once the config load has
 * filled providerConfigs.
 */
package net.quarotro.android.welcomescreen.ui

import android.security.keystore.UserNotAuthenticatedException
import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.auth0.android.jwt.JWT
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.RuntimeConfiguration
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.oauth.model.ProviderConfig
import net.quarotro.android.oauth.repo.OauthRepo
import net.quarotro.android.verification.model.TermsConsentType
import net.quarotro.android.verification.repo.ExistsRepo
import net.quarotro.android.verification.repo.TermsRepo
import net.quarotro.mobile.one_app_brand.OneAppBrand
import unnamed.BaseViewModel2
import unnamed.BrandProvider
import unnamed.EnterPhoneRepository
import unnamed.GoogleSignInCompletedEvent
import unnamed.GoogleSignInStartedEvent
import unnamed.GoogleWebViewErrorEvent
import unnamed.KeyValueStore
import unnamed.LocalStorage
import unnamed.OauthResultCollector
import unnamed.OtherOptionsClickedEvent
import unnamed.TermsAcceptanceCollector
import unnamed.WelcomeScreenAnalyticsTracker
import unnamed.WelcomeScreenSeenEvent
import unnamed.WelcomeScreenViewState

/**
 * Only the base class receives ioDispatcher, and it is not kept as a property. mainDispatcher goes
 * to the base class and is also kept, because the click handlers below launch coroutines on it.
 */
class WelcomeScreenViewModel(
    ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher,
    val enterPhoneRepository: EnterPhoneRepository,
    val oauthRepo: OauthRepo,
    val existsRepo: ExistsRepo,
    val termsRepo: TermsRepo,
    val tokenRepository: TokenRepository,
    val tokenRepositoryMutator: TokenRepository.LegacyTokenStore,
    val flavor: BrandProvider,
    val localStorage: LocalStorage,
    val runtimeConfiguration: RuntimeConfiguration,
    val welcomeScreenTracker: WelcomeScreenAnalyticsTracker,
    val configBehavior: KeyValueStore,
) : BaseViewModel2<WelcomeScreenViewState, WelcomeEvent, WelcomeEvent2>(ioDispatcher, mainDispatcher) {

    /**
     * Passed along with NavigateToPhone and NavigateToEmail. It is read at the moment of
     * navigation, so it reflects whatever has been set by then.
     */
    var implicitTermsAccepted: Boolean = false
    /**
     * Only the first entry is read, in GoogleAuthorized. It holds the empty default until the
     * background config load replaces it.
     */
    var providerConfigs: List<ProviderConfig> = emptyList()
    /**
     * The brand is read once, at construction. ScreenLoaded copies its identifier, and whether it
     * equals OneAppBrand.Quarotro, into the view state.
     */
    val brand: OneAppBrand = flavor.getBrand()
    /**
     * Sent unchanged in RequestGoogleServerAuthCode. It stays an empty string until the OAuth
     * config load sets the Google provider's client id.
     */
    var webClientId: String = ""

    /**
     * Kotlin runs initializers in declaration order, so every property above already holds its
     * value when this runs.
     */
    init {
        subscribeActions()
    }

    /**
     * Only emailSignInEnabled is set here, and its flag is read just once. Every other state field
     * keeps the default of WelcomeScreenViewState.
     */
    override fun createInitialState(): WelcomeScreenViewState =
        WelcomeScreenViewState(emailSignInEnabled = configBehavior.hasFlag(CoreFeatureFlags.QuaroTroEmailSignupEnabled))

    // Collects token changes for as long as the screen lives; never returns.
    private suspend fun checkForDelayedMigration(): Nothing {
        // The collector receives the view model itself, so each token state it sees can act on
        // this screen's state and effects.
        tokenRepository.state().collect(WelcomeEventCollector(this))
    }

    override suspend fun handleAction(action: WelcomeEvent) {
        when (action) {
            is WelcomeEvent.ScreenLoaded -> {
                val marketCountry = action.marketCountryIso
                // The match on "TwoPII" is exact and case-sensitive, and any other variant counts
                // as the single flow. The other analytics branches below choose their flow the
                // same way.
                val flow = if (welcomeScreenTracker.variant == "TwoPII") {
                    WelcomeScreenSeenEvent.FlowType.DualFlow
                } else {
                    WelcomeScreenSeenEvent.FlowType.SingleFlow
                }
                // Analytics always get the country uppercased, for example "de" becomes "DE",
                // while the raw value is what goes to the terms request.
                welcomeScreenTracker.analyticsRecorder.track(WelcomeScreenSeenEvent(flow, marketCountry.uppercase()))
                viewStateStream.update {
                    // This Google flag is read again on every ScreenLoaded, unlike the email flag,
                    // which createInitialState reads only once.
                    it.copy(googleSignInEnabled = configBehavior.hasFlag(CoreFeatureFlags.GoogleRegistrationEnabled))
                }
                // The load only starts here, so the brand update and the terms collection below
                // can finish before providerConfigs is filled.
                load3PAConfig()
                viewStateStream.update {
                    it.copy(brandIdentifier = brand.brandIdentifier, isQuarotroBrand = brand == OneAppBrand.Quarotro)
                }
                // Nothing in this branch sets isLoading back to false. Because collect suspends
                // until the terms flow ends, the token collection below starts only after that.
                if (action.termsConsentType == TermsConsentType.IMPLICIT) {
                    viewStateStream.update { it.copy(isLoading = true) }
                    termsRepo.getTermsAndConditionsText(marketCountry, TermsConsentType.IMPLICIT).collect(TermsAcceptanceCollector(this))
                }
                // Must stay the last step of ScreenLoaded, because this call never returns and
                // anything placed after it would never run.
                checkForDelayedMigration()
            }
            is WelcomeEvent.PhoneNumberSubmitted -> {
                // The third argument is whether prefilledText has any non-whitespace character, so
                // "  " gives false.
                welcomeScreenTracker.trackWelcomeContinue(
                    action.marketCountryIso,
                    "phone",
                    viewState.value.prefilledText.isNotBlank(),
                )
                // Unlike the email path, the phone number gets no format check here.
                onPhoneButtonClicked(action.currentPhoneNumber)
            }
            is WelcomeEvent.GoogleButtonClicked -> {
                welcomeScreenTracker.trackWelcomeContinue(
                    action.marketCountryIso,
                    "google",
                    viewState.value.prefilledText.isNotBlank(),
                )
                startGoogleLogin()
            }
            is WelcomeEvent.EmailSubmitted -> {
                if (Patterns.EMAIL_ADDRESS.matcher(action.emailAddress).matches()) {
                    welcomeScreenTracker.trackWelcomeContinue(
                        action.marketCountryIso,
                        "email",
                        viewState.value.prefilledText.isNotBlank(),
                    )
                    onEmailButtonClicked(action.emailAddress)
                } else {
                    // The CTA stays disabled until the next EmailChanged, which also marks the
                    // address valid again.
                    viewStateStream.update { it.copy(primaryCtaEnabled = false, isEmailAddressValid = false) }
                }
            }
            is WelcomeEvent.EmailChanged -> {
                viewStateStream.update {
                    // Any edit clears the invalid mark. A text of only spaces keeps the CTA
                    // disabled.
                    it.copy(primaryCtaEnabled = action.emailAddress.isNotBlank(), isEmailAddressValid = true)
                }
            }
            is WelcomeEvent.PhoneChanged -> {
                viewStateStream.update { it.copy(primaryCtaEnabled = action.phoneNumber.isNotBlank()) }
            }
            is WelcomeEvent.ContinueWithEmailClicked -> {
                welcomeScreenTracker.trackWelcomeContinue(
                    action.marketCountryIso,
                    "email",
                    viewState.value.prefilledText.isNotBlank(),
                )
                // This path navigates without storing an email, unlike EmailSubmitted, which saves
                // the address first.
                effectFlow.emit(WelcomeEvent2.NavigateToEmail(implicitTermsAccepted))
            }
            is WelcomeEvent.ContinueWithPhoneClicked -> {
                welcomeScreenTracker.trackWelcomeContinue(
                    action.marketCountryIso,
                    "phone",
                    viewState.value.prefilledText.isNotBlank(),
                )
                effectFlow.emit(WelcomeEvent2.NavigateToPhone(implicitTermsAccepted))
            }
            is WelcomeEvent.CountrySelectorTapped -> {
                val marketCountry = action.marketCountryIso
                val flow = if (welcomeScreenTracker.variant == "TwoPII") {
                    OtherOptionsClickedEvent.Flow.TwoPii
                } else {
                    OtherOptionsClickedEvent.Flow.Standard
                }
                welcomeScreenTracker.analyticsRecorder.track(OtherOptionsClickedEvent(flow, marketCountry.uppercase()))
                // The navigation effect gets the country as received, while the tracked event uses
                // the uppercased form.
                effectFlow.emit(WelcomeEvent2.NavigateToCountrySelector(marketCountry))
            }
            is WelcomeEvent.BackPressed -> {
                // With the Google web view shown, the event is tracked and the web view closed
                // (loading reset, no effect emitted). Otherwise the back press goes on to the screen.
                if (viewState.value.displayGoogleSignInWebView) {
                    val flow = if (welcomeScreenTracker.variant == "TwoPII") {
                        GoogleSignInStartedEvent.Flow.TwoPii
                    } else {
                        GoogleSignInStartedEvent.Flow.Standard
                    }
                    welcomeScreenTracker.analyticsRecorder.track(
                        GoogleSignInStartedEvent(
                            flow,
                            action.marketCountryIso.uppercase(),
                            GoogleSignInStartedEvent.InitialType.Google,
                        )
                    )
                    viewStateStream.update { it.copy(isLoading = false, googleSignInWebUrl = null) }
                } else {
                    effectFlow.emit(WelcomeEvent2.BackPressed)
                }
            }
            is WelcomeEvent.GoogleAuthenticated -> {
                effectFlow.emit(WelcomeEvent2.RequestGoogleServerAuthCode(webClientId))
            }
            is WelcomeEvent.GoogleAuthorized -> {
                // Only the first provider config is used. Until load3PAConfig has filled the list
                // it is empty, and the auth code is then ignored.
                val providerConfig = providerConfigs.firstOrNull() ?: return
                // The collector gets the view model, and handleAction suspends until the login
                // flow completes.
                oauthRepo.googleLogin(providerConfig.providerRegistrationId, action.authCode)
                    .collect(OauthResultCollector(this))
            }
            is WelcomeEvent.GoogleAuthorizedWebView -> {
                processGoogleAuthorizedWebViewResult(
                    action.identityToken,
                    action.accessToken,
                    action.refreshToken,
                    action.marketCountryIso,
                )
            }
            is WelcomeEvent.GoogleWebviewError -> {
                val flow = if (welcomeScreenTracker.variant == "TwoPII") {
                    GoogleWebViewErrorEvent.Flow.TwoPii
                } else {
                    GoogleWebViewErrorEvent.Flow.Standard
                }
                welcomeScreenTracker.analyticsRecorder.track(
                    GoogleWebViewErrorEvent(
                        flow,
                        action.marketCountryIso.uppercase(),
                        GoogleWebViewErrorEvent.InitialType.Google,
                    )
                )
                viewStateStream.update {
                    it.copy(
                        isLoading = false,
                        googleSignInWebUrl = null,
                        errorType = WelcomeScreenErrorType.GOOGLE_WEBVIEW_ERROR,
                    )
                }
            }
        }
    }

    /**
     * viewModelScope runs this on its own default dispatcher, not on ioDispatcher or
     * mainDispatcher. The coroutine is cancelled when the view model is cleared.
     */
    private fun load3PAConfig() {
        // Runs detached from handleAction, so ScreenLoaded goes on without waiting.
        // providerConfigs keeps its empty default until this load finishes.
        viewModelScope.launch {
            loadOauthConfig(this@WelcomeScreenViewModel)
        }
    }

    private fun onPhoneButtonClicked(phoneNumber: String) {
        // Runs on mainDispatcher in a new coroutine, so the phone number is stored before the
        // server is asked whether it has an account (PhoneNumberSubmitted with the answer), but
        // handleAction does not wait for it.
        viewModelScope.launch(mainDispatcher) {
            enterPhoneRepository.setPhoneNumber(phoneNumber)
            checkPhoneNumber(this@WelcomeScreenViewModel, phoneNumber)
        }
    }

    // The gateway's web sign-in (StartGoogleLogin.kt): the web view opens the server's OAuth gateway.
    private fun startGoogleLogin() {
        // The call names the package-level function with its package and passes the view model, so
        // it reaches that function rather than this member.
        net.quarotro.android.welcomescreen.ui.startGoogleLogin(this)
    }

    private fun onEmailButtonClicked(email: String) {
        // The email is stored before the navigation effect goes out, so the next screen can read
        // it from localStorage.
        viewModelScope.launch(mainDispatcher) {
            localStorage.setEmail(email)
            effectFlow.emit(WelcomeEvent2.NavigateToEmail(implicitTermsAccepted))
        }
    }

    private suspend fun processGoogleAuthorizedWebViewResult(
        idToken: String,
        accessToken: String,
        refreshToken: String,
        marketCountry: String,
    ) {
        // The loading state and the cleared googleSignInWebUrl are applied before the id token
        // is checked.
        viewStateStream.update { it.copy(isLoading = true, googleSignInWebUrl = null) }
        // With no id token there are no claims to read. Loading is reset, the web view error is
        // shown and no completion effect is emitted.
        if (idToken.isEmpty()) {
            viewStateStream.update { it.copy(isLoading = false, errorType = WelcomeScreenErrorType.GOOGLE_WEBVIEW_ERROR) }
            return
        }
        // The token is only decoded to read its claims. A missing userName or externalId claim
        // becomes "".
        val claims = JWT(idToken).claims
        val userName = claims["userName"]?.asString() ?: ""
        val externalId = claims["externalId"]?.asString() ?: ""
        // Only a purpose of exactly "oidc_registration" counts as a registration. A missing
        // purpose, or any other value, is treated as a login.
        val isRegistration = claims["purpose"]?.asString() == "oidc_registration"
        val isLogin = !isRegistration
        // Only an existing account gets its tokens stored right away.
        if (!isRegistration) {
            // When migrate returns false, the exception stops the method, so neither the tracking
            // nor the completion effect happens.
            if (!tokenRepositoryMutator.migrate(accessToken, refreshToken)) {
                throw UserNotAuthenticatedException()
            }
        }
        val flow = if (welcomeScreenTracker.variant == "TwoPII") {
            GoogleSignInCompletedEvent.Flow.TwoPii
        } else {
            GoogleSignInCompletedEvent.Flow.Standard
        }
        welcomeScreenTracker.analyticsRecorder.track(
            GoogleSignInCompletedEvent(
                flow,
                marketCountry.uppercase(),
                GoogleSignInCompletedEvent.InitialType.Google,
                isLogin,
            )
        )
        // The userName claim is sent as the email. userExists is true for every token whose
        // purpose is not a registration.
        effectFlow.emit(
            WelcomeEvent2.GoogleSignInWebCompleted(
                email = userName,
                userExists = isLogin,
                externalId = externalId,
                identityToken = idToken,
                accessToken = accessToken,
            )
        )
    }
}
