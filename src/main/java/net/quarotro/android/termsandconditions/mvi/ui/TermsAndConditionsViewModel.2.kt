/*
 * Runs the terms-and-conditions screen and the French right-of-withdrawal step in one view model.
 * State changes go out through updateViewState, one-off navigation goes out through effectFlow,
 * and user intents arrive as TermsAndConditionsAction values handled by handleAction. On creation
 * it fetches the terms text for the phone user's country. Agreeing leads, either directly or
 * through the French step, to accepting the terms. After that it either reclaims an account, when
 * the saved state holds a pending access token, or moves on in registration. Every back or
 * disagree path first removes four stored country keys.
 */
package net.quarotro.android.termsandconditions.mvi.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.quarotro.android.flags.Country
import net.quarotro.android.verification.repo.RegistrationRepo
import net.quarotro.android.termsandconditions.pdfviewer.PdfType
import unnamed.AnalyticsHolder2
import unnamed.AnalyticsRecorderHolder10
import unnamed.AnalyticsReporter3
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BaseViewModel2
import unnamed.CountryAvailability
import unnamed.CountryProvider
import unnamed.CountryRegistry
import unnamed.FrenchWithdrawalConsentEvent
import unnamed.KeyValueStore2
import unnamed.KeyValueStore3
import unnamed.PhoneUserHelper
import unnamed.RightOfWithdrawalScreenSeenEvent
import unnamed.ScreenTapEvent
import unnamed.TermsAndConditionsBackTappedEvent
import unnamed.TermsAndConditionsScreenSeenEvent
import unnamed.TermsAndConditionsRepository
import unnamed.TermsAndConditionsState
import unnamed.TermsConsentEvent

class TermsAndConditionsViewModel(
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher,
    private val termsAndConditionsRepository: TermsAndConditionsRepository,
    private val mfvRepo: RegistrationRepo,
    internal val resetAccountTracker: AnalyticsReporter3,
    internal val phoneUserHelper: PhoneUserHelper,
    private val installIdHelper: KeyValueStore3,
    private val supportedCountries: CountryAvailability,
    private val savedStateHandle: SavedStateHandle,
    private val termsAndConditionsScreenTracker: AnalyticsRecorderHolder10,
    private val frenchWithdrawalEventTracker: AnalyticsHolder2,
    private val localStorage: KeyValueStore2,
    private val defaultCountrySettings: CountryProvider,
) : BaseViewModel2<TermsAndConditionsState, TermsAndConditionsAction, TermsEffect>(
    dispatcher,
    actionDispatcher,
) {

    /**
     * subscribeActions runs before the fetch is launched, and the fetch starts on viewModelScope
     * with the phone user's ISO.
     */
    init {
        subscribeActions()
        viewModelScope.launch {
            fetchTermsAndConditions(phoneUserHelper.country.iso)
        }
    }

    /**
     * The request uses the resolved ISO, but marketCountry stores the phone user's own ISO. The
     * two differ whenever the default-country fallback applies.
     */
    private suspend fun fetchTermsAndConditions(countryIso: String) {
        // The loading flag is raised before the request, so it covers the network call itself.
        updateViewState { copy(isLoading = true) }
        termsAndConditionsRepository.getTermsAndConditions(
            resolveSupportedCountryIso(countryIso),
        ).apply {
            if (this.isSuccessful) {
                // The elvis branch handles a successful response whose body is null.
                this.body()?.let { body ->
                    updateViewState {
                        copy(
                            isLoading = false,
                            termsDescription = body.termsText,
                            hasError = false,
                            marketCountry = phoneUserHelper.country.iso,
                        )
                    }
                } ?: updateViewState { copy(isLoading = false, hasError = true) }
            } else {
                // A failed response leaves isLoading true alongside hasError, and a successful
                // response with a null body clears isLoading and sets hasError.
                updateViewState { copy(isLoading = true, hasError = true) }
            }
        }
    }

    override fun createInitialState() = TermsAndConditionsState()

    override suspend fun handleAction(
        action: TermsAndConditionsAction,
    ) {
        // Matches all eleven action objects. The country-clearing branches clear keys before
        // emitting their navigation effect.
        when (action) {
            TermsAndConditionsAction.TermsScreenSeen -> {
                termsAndConditionsScreenTracker.analyticsRecorder.track(
                    TermsAndConditionsScreenSeenEvent(0),
                )
            }
            // The OS back gesture records a back-tapped event, while the in-screen back button at
            // TermsBackUITapped records nothing. Both lead to login.
            TermsAndConditionsAction.TermsBackOSTapped -> {
                clearCountryPreferences()
                termsAndConditionsScreenTracker.analyticsRecorder.track(TermsAndConditionsBackTappedEvent())
                effectFlow.emit(TermsEffect.TermsNavigateToLogin)
            }
            TermsAndConditionsAction.TermsBackUITapped -> {
                clearCountryPreferences()
                effectFlow.emit(TermsEffect.TermsNavigateToLogin)
            }
            TermsAndConditionsAction.TermsDisagreeTapped -> {
                clearCountryPreferences()
                termsAndConditionsScreenTracker.analyticsRecorder.track(
                    TermsConsentEvent(consentGiven = false),
                )
                effectFlow.emit(TermsEffect.TermsNavigateToLogin)
            }
            // Consent is tracked before any navigation. France is detected from the phone user's
            // ISO, not the resolved one.
            TermsAndConditionsAction.TermsAgreeTapped -> {
                termsAndConditionsScreenTracker.analyticsRecorder.track(
                    TermsConsentEvent(consentGiven = true),
                )
                // French users go to the withdrawal screen first, and acceptance waits until
                // FrenchWithdrawalAgreeTapped. All other users accept right away through
                // checkPendingReclaim.
                if (phoneUserHelper.country.iso == CountryRegistry.france.iso) {
                    effectFlow.emit(TermsEffect.TermsNavigateToWithdrawalScreen)
                    frenchWithdrawalEventTracker.analyticsRecorder.track(RightOfWithdrawalScreenSeenEvent())
                } else {
                    checkPendingReclaim()
                }
            }
            TermsAndConditionsAction.PrivacyLinkTapped -> {
                effectFlow.emit(TermsEffect.TermsNavigateToPdf(PdfType.PRIVACY))
            }
            TermsAndConditionsAction.TermsLinkTapped -> {
                effectFlow.emit(TermsEffect.TermsNavigateToPdf(PdfType.TERMS))
            }
            TermsAndConditionsAction.FrenchWithdrawalAgreeTapped -> {
                // checkPendingReclaim runs first. When no pending token is saved, it has already
                // emitted TermsNavigateToNextRegisterAction before FrenchWithdrawalToNextScreen is
                // emitted below.
                checkPendingReclaim()
                frenchWithdrawalEventTracker.analyticsRecorder.track(
                    FrenchWithdrawalConsentEvent(isAgreeTapped = true),
                )
                effectFlow.emit(TermsEffect.FrenchWithdrawalToNextScreen)
            }
            // Consent is tracked before the keys are cleared. The OS-back branch below clears the
            // keys but tracks nothing.
            TermsAndConditionsAction.FrenchWithdrawalDisagreeTapped -> {
                frenchWithdrawalEventTracker.analyticsRecorder.track(
                    FrenchWithdrawalConsentEvent(isAgreeTapped = false),
                )
                clearCountryPreferences()
                effectFlow.emit(TermsEffect.FrenchWithdrawalToPreviousScreen)
            }
            TermsAndConditionsAction.FrenchWithdrawalOSBackTapped -> {
                clearCountryPreferences()
                effectFlow.emit(TermsEffect.FrenchWithdrawalToPreviousScreen)
            }
            TermsAndConditionsAction.FrenchWithdrawalScreenBackTapped -> {
                clearCountryPreferences()
                frenchWithdrawalEventTracker.analyticsRecorder.track(ScreenTapEvent(2))
                effectFlow.emit(TermsEffect.FrenchWithdrawalToPreviousScreen)
            }
        }
    }

    /**
     * Called from all six back and disagree branches, so none of those exits keeps these four
     * keys.
     */
    private fun clearCountryPreferences() {
        localStorage.remove("current.active.country_iso")
        localStorage.remove("current.active.country_prefix")
        localStorage.remove("user.phone.country_iso")
        localStorage.remove("user.phone.register_iso")
    }

    // Falls back to the default country when the given one is not supported.
    private fun resolveSupportedCountryIso(countryIso: String): String {
        // The same lookup runs again to read its ISO. An available country returns its own ISO,
        // and an unavailable one returns defaultCountrySettings' ISO instead.
        return if (supportedCountries.isCountryAvailable(Country.findByIso(countryIso, CountryRegistry.defaultCountry))) {
            Country.findByIso(countryIso, CountryRegistry.defaultCountry).iso
        } else {
            defaultCountrySettings.country.iso
        }
    }

    /**
     * Marks loading and sends the acceptance before reading saved state. isLoading is not reset
     * anywhere in this method.
     */
    private suspend fun checkPendingReclaim() {
        updateViewState { copy(isLoading = true) }

        termsAndConditionsRepository.acceptTermsAndConditions()

        val accessToken = savedStateHandle.get<String>("pendingAccessToken")
        val supportPhoneNumber = savedStateHandle.get<String>("supportPhoneNumber")
        // A saved pending token selects the reclaim path. Without one, registration continues. The
        // support number may still be null here.
        if (accessToken != null) {
            reclaimAccount(
                accessToken = accessToken,
                supportPhoneNumber = supportPhoneNumber,
            )
        } else {
            effectFlow.emit(TermsEffect.TermsNavigateToNextRegisterAction)
        }
    }

    private suspend fun reclaimAccount(
        accessToken: String,
        supportPhoneNumber: String?,
    ) {
        // An empty phone falls back to the saved support number, and a null support number becomes
        // an empty string. For example, phone "" with supportPhoneNumber null sends "".
        val userPhoneNumber = phoneUserHelper.phone
        // Each result the returned flow emits is passed to a LoginResultCollector built with this
        // view model. collect suspends until the flow completes.
        mfvRepo.reclaimAccount(
            fullPhoneNumber = userPhoneNumber.ifEmpty {
                supportPhoneNumber.orEmpty()
            },
            countryCode = resolveSupportedCountryIso(phoneUserHelper.country.iso),
            pendingAccessToken = accessToken,
            secureInstallId = installIdHelper.key,
        ).collect(LoginResultCollector(this))
    }

}
