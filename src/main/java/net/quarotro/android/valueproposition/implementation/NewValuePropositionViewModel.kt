/*
 * Drives a value-proposition consent screen: it loads page content for the user's country, mirrors
 * it into a ValuePropState, and reports the user's choice when they continue. Repository flows
 * feed handleResponse and handleEmission, which update viewStateStream and emit one-off
 * ViewEffects through effectFlow. Incoming ConsentEvents arrive through handleAction and either
 * flip the consent toggle, start completion, or send analytics events. consentSelected in the
 * shared state decides whether each tracked event says Agree or Disagree, so it must be current
 * before an event is tracked.
 */
package net.quarotro.android.valueproposition.implementation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.configdata.models.CoreStringFields
import net.quarotro.android.valueproposition.declaration.data.ValuePropResponse
import net.quarotro.android.valueproposition.declaration.repo.ValuePropRepo
import unnamed.AnalyticsHolder
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BaseViewModel2
import unnamed.ConsentEvent
import unnamed.ExperimentRemoveOptionalRegistrationEvent
import unnamed.KeyValueStore
import unnamed.LoadResult
import unnamed.PhoneUserHelper
import unnamed.SubscriptionRepository
import unnamed.ValuePropContinueEvent
import unnamed.ValuePropScreenSeenEvent
import unnamed.ValuePropState
import unnamed.ViewEffect

/**
 * Both dispatchers go straight to BaseViewModel2, and the state starts from a default
 * ValuePropState.
 */
internal class NewValuePropositionViewModel(
    private val valuePropRepo: ValuePropRepo,
    private val phoneUserHelper: PhoneUserHelper,
    private val configBehavior: KeyValueStore,
    private val valuePropTracker: AnalyticsHolder,
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher,
    private val subscriptionsRepo: SubscriptionRepository
) : BaseViewModel2<ValuePropState, ConsentEvent, ViewEffect>(
    dispatcher, actionDispatcher
) {

    init {
        subscribeActions()

        // Subscriptions are fetched only after the content flow finishes, because collect suspends
        // until completion; a content flow that never completes means fetchAll never runs.
        viewModelScope.launch {
            fetchPriceInformation()
            subscriptionsRepo.fetchAll()
        }
    }

    /**
     * The country code is read at call time, so content always matches the country current at
     * launch.
     */
    private suspend fun fetchPriceInformation() {
        val isoCode = phoneUserHelper.country.iso
        valuePropRepo.getValuePropositionPageContent(isoCode)
            .collect { handleResponse(it) }
    }

    override suspend fun handleAction(action: ConsentEvent) {
        when (action) {
            is ConsentEvent.MarketingConsentStatus -> {
                // Each MarketingConsentStatus event flips the flag, so two events in a row restore
                // the original value.
                if (viewStateStream.value.consentSelected) {
                    viewStateStream.update { it.copy(consentSelected = false) }
                } else {
                    viewStateStream.update { it.copy(consentSelected = true) }
                }
            }
            is ConsentEvent.SelectContinueButton -> {
                completeValueProp()
            }

            is ConsentEvent.LogScreenEvent -> {
                // The screen-seen event reports the consent state at the moment it is logged,
                // which may be the server default or a user toggle.
                if (viewStateStream.value.consentSelected) {
                    valuePropTracker.analyticsRecorder.track(
                        ValuePropScreenSeenEvent(ValuePropScreenSeenEvent.ValuePropAnswer.Agree)
                    )
                } else {
                    valuePropTracker.analyticsRecorder.track(
                        ValuePropScreenSeenEvent(ValuePropScreenSeenEvent.ValuePropAnswer.Disagree)
                    )
                }
            }

            ConsentEvent.LogOptionalScreenVariant -> {
                // Only the eight exact labels select a variant; anything else, including a
                // differently cased "control", maps to Off.
                valuePropTracker.analyticsRecorder.track(
                    ExperimentRemoveOptionalRegistrationEvent(
                        when (configBehavior.resolveValue(CoreStringFields.ExperimentRemoveOptionalRegistration, "")) {
                            "Control" -> ExperimentRemoveOptionalRegistrationEvent.ExperimentVariant.Control
                            "Variant A" -> ExperimentRemoveOptionalRegistrationEvent.ExperimentVariant.VariantA
                            "Variant B" -> ExperimentRemoveOptionalRegistrationEvent.ExperimentVariant.VariantB
                            "Variant C" -> ExperimentRemoveOptionalRegistrationEvent.ExperimentVariant.VariantC
                            "Variant D" -> ExperimentRemoveOptionalRegistrationEvent.ExperimentVariant.VariantD
                            "Variant E" -> ExperimentRemoveOptionalRegistrationEvent.ExperimentVariant.VariantE
                            "Variant F" -> ExperimentRemoveOptionalRegistrationEvent.ExperimentVariant.VariantF
                            "Variant G" -> ExperimentRemoveOptionalRegistrationEvent.ExperimentVariant.VariantG
                            else -> ExperimentRemoveOptionalRegistrationEvent.ExperimentVariant.Off
                        }
                    )
                )
            }
        }
    }

    override fun createInitialState(): ValuePropState = ValuePropState()

    /**
     * Country, phone and consent are snapshotted before the request, so toggles made while it runs
     * are not sent.
     */
    private suspend fun completeValueProp() {
        val isoCode = phoneUserHelper.country.iso
        val phoneNumber = phoneUserHelper.phone
        val marketingConsent = viewStateStream.value.consentSelected
        valuePropRepo.valuePropCompleted(
            isoCode,
            phoneNumber,
            marketingConsent
        ).collect {
            handleEmission(it)
            // The completion's result is the consent request's flow: collecting it sends the consent.
            (it.result as? Flow<*>)?.collect()
        }
    }

    /**
     * Loading emissions have no result and are skipped, so Completed and the continue event fire
     * once per result emission.
     */
    private suspend fun handleEmission(result: LoadResult<*>) {
        if (!result.hasResult()) return
        // The Completed effect is emitted before tracking, and the tracked answer reads
        // consentSelected again rather than the snapshot sent to the repository.
        effectFlow.emit(ViewEffect.Completed)
        if (viewStateStream.value.consentSelected) {
            valuePropTracker.analyticsRecorder.track(
                ValuePropContinueEvent(ValuePropContinueEvent.ValuePropAction.Agree.AGREE)
            )
        } else {
            valuePropTracker.analyticsRecorder.track(
                ValuePropContinueEvent(ValuePropContinueEvent.ValuePropAction.Disagree.DISAGREE)
            )
        }
    }

    private suspend fun handleResponse(result: LoadResult<ValuePropResponse>) {
        // uspVariant is rewritten on every emission, including loading ones: flag on gives "2",
        // flag off gives "4".
        viewStateStream.update {
            val hasUspVariant = configBehavior.hasFlag(CoreFeatureFlags.ValuePropositionUspEnabled)
            it.copy(uspVariant = if (hasUspVariant) "2" else "4")
        }

        // A loading emission only updates the loading flag and stops here, even if it also holds a
        // result.
        if (result.hasLoading()) {
            viewStateStream.update {
                it.copy(loading = result.isLoading())
            }
            return
        }
        // Emissions with neither loading nor a result change nothing beyond uspVariant.
        if (!result.hasResult()) return
        effectFlow.emit(ViewEffect.Loaded)
        val response = result.result!!
        // toString on a nullable chain yields the text "null" when the first section or row is
        // absent. consentSelected is replaced by the server's toggleStatus, dropping earlier user
        // toggles. isDanish is true only for the exact code "DK".
        viewStateStream.update {
            it.copy(
                loading = false,
                text = response.infoSections?.firstOrNull()?.rows?.firstOrNull()?.text.toString(),
                consentText = response.marketingConsent.toggleText.toString(),
                consentSelected = response.marketingConsent.toggleStatus,
                actionText = response.action.toString(),
                consentAvailable = response.marketingConsent.shouldShowMarketOptIn,
                isDanish = (phoneUserHelper.country.iso == "DK")
            )
        }
    }
}
