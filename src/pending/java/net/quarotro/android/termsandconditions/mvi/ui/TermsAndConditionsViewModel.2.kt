package net.quarotro.android.termsandconditions.mvi.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.quarotro.android.flags.Country
import net.quarotro.android.mfv.repo.MfvRepository2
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
import unnamed.SavedStateStore
import unnamed.ScreenTapEvent
import unnamed.TermsAndConditionsBackTappedEvent
import unnamed.TermsAndConditionsScreenSeenEvent
import unnamed.TermsAndConditionsRepository
import unnamed.TermsAndConditionsState
import unnamed.TermsConsentEvent

/**
 * Shows the terms for the user's country and turns agree, disagree and back actions into analytics
 * events and navigation effects.
 */
class TermsAndConditionsViewModel(
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher,
    private val termsAndConditionsRepository: TermsAndConditionsRepository,
    private val mfvRepo: MfvRepository2,
    private val resetAccountTracker: AnalyticsReporter3,
    private val phoneUserHelper: PhoneUserHelper,
    private val installIdHelper: KeyValueStore3,
    private val supportedCountries: CountryAvailability,
    private val savedStateHandle: SavedStateStore,
    private val termsAndConditionsScreenTracker: AnalyticsRecorderHolder10,
    private val frenchWithdrawalEventTracker: AnalyticsHolder2,
    private val localStorage: KeyValueStore2,
    private val defaultCountrySettings: CountryProvider,
) : BaseViewModel2<TermsAndConditionsState, TermsAndConditionsAction, TermsEffect>(
    dispatcher,
    actionDispatcher,
) {

    init {
        subscribeActions()
        viewModelScope.launch {
            fetchTermsAndConditions(phoneUserHelper.getCountry().iso)
        }
    }

    private suspend fun fetchTermsAndConditions(countryIso: String) {
        termsAndConditionsRepository.getTermsAndConditions(
            resolveSupportedCountryIso(countryIso),
        ).apply {
            // The loading flag is raised only after the request has already returned, so it never
            // covers the network call itself.
            updateViewState { copy(isLoading = true) }
            if (this.isSuccessful) {
                this.body()?.let { body ->
                    updateViewState {
                        copy(
                            isLoading = false,
                            termsDescription = body.termsText,
                            hasError = false,
                            marketCountry = phoneUserHelper.getCountry().iso,
                        )
                    }
                }
            } else {
                // A failed response leaves isLoading true alongside hasError, and a successful
                // response with a null body changes no state beyond that flag.
                updateViewState { copy(isLoading = true, hasError = true) }
            }
        }
    }

    override fun createInitialState() = TermsAndConditionsState()

    override suspend fun handleAction(
        action: TermsAndConditionsAction,
    ) {
        when (action) {
            TermsAndConditionsAction.TermsScreenSeen -> {
                termsAndConditionsScreenTracker.analyticsRecorder.track(
                    TermsAndConditionsScreenSeenEvent(0),
                )
            }
            TermsAndConditionsAction.TermsBackOSTapped -> {
                clearCountryPreferences()
                termsAndConditionsScreenTracker.analyticsRecorder.track(TermsAndConditionsBackTappedEvent())
                effectFlow.emit(TermsEffect.NavigateToLogin)
            }
            TermsAndConditionsAction.TermsBackUITapped -> {
                clearCountryPreferences()
                effectFlow.emit(TermsEffect.NavigateToLogin)
            }
            TermsAndConditionsAction.TermsDisagreeTapped -> {
                clearCountryPreferences()
                termsAndConditionsScreenTracker.analyticsRecorder.track(
                    TermsConsentEvent(isTermsConsent = false),
                )
                effectFlow.emit(TermsEffect.NavigateToLogin)
            }
            TermsAndConditionsAction.TermsAgreeTapped -> {
                termsAndConditionsScreenTracker.analyticsRecorder.track(
                    TermsConsentEvent(isTermsConsent = true),
                )
                // French users must pass the withdrawal screen before acceptance is sent, so
                // checkPendingReclaim runs later from FrenchWithdrawalAgreeTapped instead.
                if (phoneUserHelper.getCountry().iso == CountryRegistry.france.iso) {
                    effectFlow.emit(TermsEffect.NavigateToWithdrawalScreen)
                    frenchWithdrawalEventTracker.analyticsRecorder.track(RightOfWithdrawalScreenSeenEvent())
                } else {
                    checkPendingReclaim()
                }
            }
            TermsAndConditionsAction.PrivacyLinkTapped -> {
                effectFlow.emit(TermsEffect.NavigateToPdf(PdfType.PRIVACY))
            }
            TermsAndConditionsAction.TermsLinkTapped -> {
                effectFlow.emit(TermsEffect.NavigateToPdf(PdfType.TERMS))
            }
            // The reclaim or next-step navigation emitted by checkPendingReclaim comes before the
            // FrenchWithdrawalToNextScreen effect.
            TermsAndConditionsAction.FrenchWithdrawalAgreeTapped -> {
                checkPendingReclaim()
                frenchWithdrawalEventTracker.analyticsRecorder.track(
                    FrenchWithdrawalConsentEvent(isAgreeTapped = true),
                )
                effectFlow.emit(TermsEffect.FrenchWithdrawalToNextScreen)
            }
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
     * Every back or disagree path calls this so the next login starts without the country picked
     * for this attempt.
     */
    private fun clearCountryPreferences() {
        localStorage.remove(key = "current.active.country_iso")
        localStorage.remove(key = "current.active.country_prefix")
        localStorage.remove(key = "user.phone.country_iso")
        localStorage.remove(key = "user.phone.register_iso")
    }

    // Falls back to the default country when the given one is not supported.
    private fun resolveSupportedCountryIso(countryIso: String): String {
        // Unknown ISO codes map to the fallback country before the availability check, so they
        // resolve to the default country's code.
        return if (supportedCountries.isCountryAvailable(Country.findByIso(countryIso, CountryRegistry.fallback))) {
            countryIso
        } else {
            defaultCountrySettings.getCountry().iso
        }
    }

    /**
     * Terms acceptance is sent before any reclaim; without a pending access token in saved state,
     * the flow goes on to the next registration step.
     */
    private suspend fun checkPendingReclaim() {
        updateViewState { copy(isLoading = true) }

        termsAndConditionsRepository.acceptTermsAndConditions()

        val accessToken = savedStateHandle.get<String>("pendingAccessToken")
        val supportPhoneNumber = savedStateHandle.get<String>("supportPhoneNumber")
        if (accessToken != null) {
            reclaimAccount(
                accessToken = accessToken,
                supportPhoneNumber = supportPhoneNumber,
            )
        } else {
            effectFlow.emit(TermsEffect.NavigateToNextRegisterAction)
        }
    }

    private suspend fun reclaimAccount(
        accessToken: String,
        supportPhoneNumber: String?,
    ) {
        val userPhoneNumber = phoneUserHelper.getPhoneNumber()
        mfvRepo.reclaimAccount(
            phoneNumber = userPhoneNumber.ifEmpty {
                supportPhoneNumber.orEmpty()
            },
            country = resolveSupportedCountryIso(phoneUserHelper.getCountry().iso),
            token = accessToken,
            installId = installIdHelper.getKey(),
        ).collect(LoginResultCollector(this))
    }

}
