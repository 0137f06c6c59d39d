/*
 * Drives the marketing consent screen: handleAction takes each event, updates
 * ReviewConsentViewState in viewStateStream, sends analytics through the tracker and emits one-off
 * effects on effectFlow. ScreenLoaded and RetryTapped set isLoadingData and then collect the
 * explicit terms text for the market country into a TermsConsentCollector given this view model.
 * ContinueTapped reads the marketing checkbox from viewState at tap time, so analytics and the
 * ConsentAccepted effect carry the same answer.
 */
package net.quarotro.android.marketingconsent

import kotlinx.coroutines.flow.update

import net.quarotro.android.verification.model.TermsConsentType
import net.quarotro.android.verification.repo.TermsRepo

import unnamed.AnalyticsHolder6
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BaseViewModel2
import unnamed.BrandProvider
import unnamed.ConsentScreenContinueTappedEvent
import unnamed.ConsentScreenSeenEvent
import unnamed.CountryAvailability
import unnamed.KeyValueStore2
import unnamed.ReviewConsentViewState
import unnamed.TermsConsentCollector

class MarketingConsentViewModel3(
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher,
    private val reviewConsentTracker: AnalyticsHolder6,
    private val termsRepo: TermsRepo,
    val supportedCountries: CountryAvailability,
    val local: KeyValueStore2,
    val flavor: BrandProvider
) : BaseViewModel2<ReviewConsentViewState, MarketingConsentEvent2, MarketingConsentEffect2>(
    dispatcher,
    actionDispatcher
) {
    /**
     * Calls subscribeActions once, when the view model is constructed.
     */
    init {
        subscribeActions()
    }

    /**
     * Branches that emit suspend on effectFlow.emit, and the two load branches suspend until the
     * terms flow finishes collecting.
     */
    override suspend fun handleAction(action: MarketingConsentEvent2) {
        when (action) {
            is MarketingConsentEvent2.MarketingConsentStateChanged -> {
                // Only the marketing flag changes; loading flags are left as they are.
                viewStateStream.update {
                    it.copy(
                        marketingConsentChecked = action.consentState,
                    )
                }
            }

            is MarketingConsentEvent2.TermsConsentStateChanged -> {
                // Changing the terms checkbox starts no load, so isLoading is set false.
                viewStateStream.update {
                    it.copy(
                        termsConsentChecked = action.consentState,
                        isLoading = false,
                    )
                }
            }

            is MarketingConsentEvent2.ScreenLoaded -> {
                // Screen-seen is tracked before loading starts, so it is sent whether or not the
                // load succeeds.
                reviewConsentTracker.trackScreenSeen(
                    flow = action.flow,
                    marketCountry = action.marketCountryIso,
                    initialType = action.initialType,
                )
                // The retry sheet flag is cleared before loading, so it shows only when a load
                // fails.
                viewStateStream.update {
                    it.copy(
                        isLoadingData = true,
                        showRetryBottomSheet = false,
                    )
                }
                // No branch in this class sets isLoadingData back to false after the load.
                pullData(action.marketCountryIso)
            }

            is MarketingConsentEvent2.ContinueTapped -> {
                // Like ScreenLoaded, isLoadingData is set true here and nowhere cleared in this
                // class.
                viewStateStream.update {
                    it.copy(
                        isLoadingData = true,
                    )
                }
                // The opt-in answer is the checkbox value at the moment of the tap, e.g. ticked
                // gives optInAnswer true.
                reviewConsentTracker.trackContinueTapped(
                    flow = action.flow,
                    marketCountry = action.marketCountryIso,
                    initialType = action.initialType,
                    marketingConsentChecked = viewState.value.marketingConsentChecked,
                )
                // Uses the same state read as the analytics call, so a ticked box yields
                // ConsentAccepted(true).
                effectFlow.emit(MarketingConsentEffect2.ConsentAccepted(viewState.value.marketingConsentChecked))
            }

            MarketingConsentEvent2.DownloadPrivacyPolicyTapped -> {
                effectFlow.emit(MarketingConsentEffect2.NavigateToDownloadPrivacyPolicy)
            }

            MarketingConsentEvent2.DownloadTermsTapped -> {
                effectFlow.emit(MarketingConsentEffect2.NavigateToDownloadTerms)
            }

            MarketingConsentEvent2.BackTapped -> {
                // The vehicle location picker is hidden before the back navigation effect is sent.
                viewStateStream.update {
                    it.copy(showVehicleLocationPicker = false)
                }
                effectFlow.emit(MarketingConsentEffect2.NavigateBack)
            }

            is MarketingConsentEvent2.RetryTapped -> {
                // Unlike ScreenLoaded, retry leaves showRetryBottomSheet unchanged and hides the
                // vehicle location picker instead.
                viewStateStream.update {
                    it.copy(
                        isLoadingData = true,
                        showVehicleLocationPicker = false
                    )
                }
                pullData(action.marketCountryIso)
            }

            MarketingConsentEvent2.PickVehicleLocationTapped -> {
                effectFlow.emit(MarketingConsentEffect2.PickVehicleLocation)
            }
        }
    }

    /**
     * Flow matches "OnePII" exactly, so any other value, including "onepii", maps to DUAL. The
     * country is upper-cased, e.g. "de" becomes "DE". Only "EMAIL" and "PHONE" match their types;
     * anything else, such as "email", maps to GOOGLE.
     */
    private fun AnalyticsHolder6.trackContinueTapped(
        flow: String,
        marketCountry: String,
        initialType: String,
        marketingConsentChecked: Boolean,
    ) = analytics.track(
        ConsentScreenContinueTappedEvent(
            flow = if (flow == "OnePII") {
                ConsentScreenContinueTappedEvent.FlowType.SINGLE
            } else {
                ConsentScreenContinueTappedEvent.FlowType.DUAL
            },
            marketCountry = marketCountry.uppercase(),
            initialType = when (initialType) {
                "EMAIL" -> ConsentScreenContinueTappedEvent.InitialType.EMAIL
                "PHONE" -> ConsentScreenContinueTappedEvent.InitialType.PHONE
                else -> ConsentScreenContinueTappedEvent.InitialType.GOOGLE
            },
            optInAnswer = marketingConsentChecked
        )
    )

    /**
     * Same mapping as trackContinueTapped but onto the screen-seen event's own enums, with no
     * opt-in answer.
     */
    private fun AnalyticsHolder6.trackScreenSeen(
        flow: String,
        marketCountry: String,
        initialType: String,
    ) {
        analytics.track(
            ConsentScreenSeenEvent(
                flow = if (flow == "OnePII") {
                    ConsentScreenSeenEvent.ConsentFlow.Single
                } else {
                    ConsentScreenSeenEvent.ConsentFlow.Dual
                },
                marketCountry = marketCountry.uppercase(),
                initialType = when (initialType) {
                    "EMAIL" -> ConsentScreenSeenEvent.InitialType.Email
                    "PHONE" -> ConsentScreenSeenEvent.InitialType.Phone
                    else -> ConsentScreenSeenEvent.InitialType.Google
                }
            )
        )
    }

    /**
     * Always requests the EXPLICIT consent type's terms text for the given country.
     */
    private suspend fun pullData(marketCountryIso: String) {
        termsRepo.getTermsAndConditionsText(
            marketCountryIso,
            TermsConsentType.EXPLICIT
        ).collect(TermsConsentCollector(this))
    }

    /**
     * The screen starts from a default ReviewConsentViewState.
     */
    override fun createInitialState(): ReviewConsentViewState = ReviewConsentViewState()
}
