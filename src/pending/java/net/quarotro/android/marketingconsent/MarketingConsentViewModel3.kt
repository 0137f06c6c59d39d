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

class MarketingConsentViewModel3(
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher,
    private val reviewConsentTracker: AnalyticsHolder6,
    private val termsRepo: TermsRepo,
    private val supportedCountries: CountryAvailability,
    private val local: KeyValueStore2,
    private val flavor: BrandProvider
) : BaseViewModel2<MarketingConsentEvent2, MarketingConsentEffect2>(
    dispatcher,
    actionDispatcher
) {
    /**
     * Runs on construction, before any event reaches process.
     */
    init {
        initialize()
    }

    override suspend fun process(action: MarketingConsentEvent2) {
        when (action) {
            is MarketingConsentEvent2.MarketingConsentStateChanged -> {
                viewState.update {
                    it.copy(
                        marketingConsentChecked = action.consentState,
                    )
                }
            }

            is MarketingConsentEvent2.TermsConsentStateChanged -> {
                // Loading is tied to the terms checkbox: checking it sets isLoading true,
                // unchecking sets it false.
                viewState.update {
                    it.copy(
                        termsConsentChecked = action.consentState,
                        isLoading = action.consentState,
                    )
                }
            }

            is MarketingConsentEvent2.ScreenLoaded -> {
                reviewConsentTracker.trackScreenSeen(
                    flow = action.flow,
                    marketCountry = action.marketCountryIso,
                    initialType = action.initialType,
                )
                // The retry sheet flag is raised before loading; a successful result never clears
                // it, so only the view decides when it shows.
                viewState.update {
                    it.copy(
                        isLoadingData = true,
                        showRetryBottomSheet = true,
                    )
                }
                // Suspends until the terms flow completes, so later events wait on this load.
                pullData(action.marketCountryIso)
            }

            is MarketingConsentEvent2.ContinueTapped -> {
                // Loading stays on after continue; nothing here clears it, as the screen is
                // expected to move on.
                viewState.update {
                    it.copy(
                        isLoadingData = true,
                    )
                }
                reviewConsentTracker.trackContinueTapped(
                    flow = action.flow,
                    marketCountry = action.marketCountryIso,
                    initialType = action.initialType,
                    marketingConsentChecked = viewState.value.marketingConsentChecked,
                )
                // Reads the checkbox from state, not from the event, so the answer matches what
                // was just tracked.
                effect(MarketingConsentEffect2.ConsentAccepted(viewState.value.marketingConsentChecked))
            }

            MarketingConsentEvent2.DownloadPrivacyPolicyTapped -> {
                effect(MarketingConsentEffect2.NavigateToDownloadPrivacyPolicy)
            }

            MarketingConsentEvent2.DownloadTermsTapped -> {
                effect(MarketingConsentEffect2.NavigateToDownloadTerms)
            }

            MarketingConsentEvent2.BackTapped -> {
                // Hides the picker first so it is not shown again if the screen stays.
                viewState.update {
                    it.copy(showVehicleLocationPicker = false)
                }
                effect(MarketingConsentEffect2.NavigateBack)
            }

            is MarketingConsentEvent2.RetryTapped -> {
                // Hides the picker while reloading; a successful result decides again whether it
                // reappears.
                viewState.update {
                    it.copy(
                        isLoadingData = true,
                        showVehicleLocationPicker = false
                    )
                }
                pullData(action.marketCountryIso)
            }

            MarketingConsentEvent2.PickVehicleLocationTapped -> {
                effect(MarketingConsentEffect2.PickVehicleLocation)
            }
        }
    }

    /**
     * Any flow other than "OnePII" counts as DUAL, and any initial type other than "EMAIL" or
     * "PHONE" counts as GOOGLE. The country is upper-cased, so "se" is sent as "SE".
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
     * Uses the same mapping rules as trackContinueTapped, so seen and continue events line up for
     * the same screen.
     */
    private fun AnalyticsHolder6.trackScreenSeen(
        flow: String,
        marketCountry: String,
        initialType: String,
    ) {
        analytics.track(
            ConsentScreenSeenEvent(
                flow = if (flow == "OnePII") {
                    ConsentScreenSeenEvent.ConsentFlow.SINGLE
                } else {
                    ConsentScreenSeenEvent.ConsentFlow.DUAL
                },
                marketCountry = marketCountry.uppercase(),
                initialType = when (initialType) {
                    "EMAIL" -> ConsentScreenSeenEvent.InitialType.EMAIL
                    "PHONE" -> ConsentScreenSeenEvent.InitialType.PHONE
                    else -> ConsentScreenSeenEvent.InitialType.GOOGLE
                }
            )
        )
    }

    /**
     * Each value the flow emits is handled in turn; every emission can change view state again.
     */
    private suspend fun pullData(marketCountryIso: String) {
        termsRepo.getTermsAndConditionsText(
            marketCountryIso,
            TermsConsentType.EXPLICIT
        ).collect { result ->
            onSuccessTriggerDecision(result)
        }
    }

    /**
     * A failed result or one with null primaryTerms leaves state untouched, so isLoadingData stays
     * true and the retry sheet flag stays set.
     */
    private suspend fun onSuccessTriggerDecision(
        result: Result<TermsAndConditions>
    ) {
        result.onSuccess {
            val primaryTerms = it.primaryTerms
            if (primaryTerms != null) {
                val isCountrySupported = supportedCountries.isSupported()
                val vehicleLocationCollected = local.collectedVehicleRegistration
                logger.d("$isCountrySupported && $vehicleLocationCollected")
                when {
                    // In a supported country the vehicle location must be collected before the
                    // terms are shown; primaryTerms is not stored here.
                    isCountrySupported && !vehicleLocationCollected ->
                        viewState.update { state ->
                            state.copy(
                                isLoadingData = false,
                                showVehicleLocationPicker = true
                            )
                        }

                    // Terms appear only once the vehicle registration is already stored locally.
                    isCountrySupported && vehicleLocationCollected ->
                        viewState.update { state ->
                            state.copy(
                                primaryTerms = primaryTerms,
                                isLoadingData = false,
                            )
                        }

                    // Unsupported countries skip the vehicle step. The secondary brand leaves the
                    // screen instead, and loading is not cleared.
                    !isCountrySupported -> {
                        if (flavor.getBrand().isSecondaryBrand) {
                            effect(MarketingConsentEffect2.NavigateBack)
                        } else {
                            viewState.update { state ->
                                state.copy(
                                    primaryTerms = primaryTerms,
                                    isLoadingData = false,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createInitialState(): ReviewConsentViewState = ReviewConsentViewState()
}
