/*
 * Backs a marketing-consent screen: each UI event reaches handleAction, which changes the view
 * state, records an analytics event or starts repository work. Email and checkbox events only copy
 * new values into the state. Continue, skip and screen-load events set isLoading to true and then
 * call the repository with the phone user's country ISO code. Each repository flow is collected
 * inside the handler, so the handler stays suspended until that flow completes.
 */
package net.quarotro.android.marketingconsent

import kotlinx.coroutines.flow.update
import net.quarotro.android.marketingconsent.repo.MarketingConsentRepo
import unnamed.AnalyticsHolder15
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BaseViewModel2
import unnamed.MarketingConsentBackButtonTapped
import unnamed.MarketingConsentContinueTapped
import unnamed.MarketingConsentScreenSeenEvent
import unnamed.MarketingConsentSkipEvent
import unnamed.MarketingConsentViewState
import unnamed.PhoneUserHelper

class MarketingConsentViewModel(
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher,
    private val marketingConsentRepo: MarketingConsentRepo,
    private val marketingConsentTracker: AnalyticsHolder15,
    private val phoneUserHelper: PhoneUserHelper,
) : BaseViewModel2<MarketingConsentViewState, MarketingConsentEvent, MarketingConsentEffect>(dispatcher, actionDispatcher) {


    init {
        subscribeActions()
    }

    override suspend fun handleAction(action: MarketingConsentEvent) {
        when (val event = action) {
            is MarketingConsentEvent.CheckboxChanged -> {
                // MutableStateFlow.update retries the copy if another update lands first, so
                // concurrent events cannot overwrite each other's fields.
                viewStateStream.update { it.copy(checkboxStatus = event.checked) }
            }
            is MarketingConsentEvent.EmailChanged -> {
                viewStateStream.update { it.copy(userEmail = event.email) }
            }
            MarketingConsentEvent.BackButtonTapped -> {
                // Analytics receives only whether an email was entered, never the address; an
                // email of only spaces counts as blank, so it reports false.
                marketingConsentTracker.analyticsRecorder.track(
                    MarketingConsentBackButtonTapped(viewStateStream.value.userEmail.isNotBlank())
                )
                // The back effect is emitted after the tracking call, so the tap is recorded
                // before navigation is requested.
                effectFlow.emit(MarketingConsentEffect.NavigateBack)
            }
            MarketingConsentEvent.ContinueTapped -> {
                marketingConsentTracker.analyticsRecorder.track(
                    MarketingConsentContinueTapped(
                        viewStateStream.value.userEmail.isNotBlank(),
                        viewStateStream.value.checkboxStatus
                    )
                )
                setLoading(true)
                // Email and checkbox are read from the state at the moment of the tap, so later
                // edits do not affect this submission.
                submitConsent(viewStateStream.value.userEmail, viewStateStream.value.checkboxStatus)
            }
            MarketingConsentEvent.SkipButtonTapped -> {
                marketingConsentTracker.analyticsRecorder.track(
                    MarketingConsentSkipEvent(viewStateStream.value.userEmail.isNotBlank())
                )
                setLoading(true)
                // Skip always submits an empty email with consent false, whatever the user typed,
                // while the tracked event still reports whether an email had been entered.
                submitConsent("" , false)
            }
            MarketingConsentEvent.ScreenLoaded -> {
                marketingConsentTracker.analyticsRecorder.track(MarketingConsentScreenSeenEvent())
                setLoading(isLoading = true)
                fetchMarketingConsentDetails()
            }
        }
    }

    override fun createInitialState(): MarketingConsentViewState = MarketingConsentViewState()

    private suspend fun fetchMarketingConsentDetails(){
        // Each value the repo flow emits goes to ContentCollector (the compiled collector), and the
        // handler suspends until that flow completes.
        marketingConsentRepo.getMarketingConsent(phoneUserHelper.country.iso).collect(ContentCollector(this))
    }

    /**
     * The screen clears the invalid-email flag through this (MarketingConsentScreen's entry effect).
     */
    fun setInvalidEmail(invalidEmail: Boolean) {
        viewStateStream.update { it.copy(invalidEmail = invalidEmail) }
    }

    fun setLoading(isLoading: Boolean){
        viewStateStream.update {
            it.copy(isLoading = isLoading)
        }
    }

    private suspend fun submitConsent(email: String, marketingConsent: Boolean){
        // The country ISO code is read from phoneUserHelper on every call, not cached in this
        // class.
        marketingConsentRepo.submitMarketingConsent(phoneUserHelper.country.iso, email, marketingConsent).collect(ResultCollector(this))
    }
}
