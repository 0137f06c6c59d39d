/*
 * Drives the enter-email screen: handleAction takes each EnterEmailEvent and records analytics,
 * rewrites the view state, or emits a navigation effect. Every state edit goes through a
 * compare-and-set retry loop on viewStateStream, so each edit copies the latest state and changes
 * only its own fields. A Continue tap checks the address format locally first. Only then does it
 * set loading and pass the existence lookup's results to an ExistsResponseCollector built from
 * this view model and the tapped event.
 */
package net.quarotro.android.enteremail.ui

import android.util.Patterns
import net.quarotro.android.verification.model.RegistrationMethodType
import net.quarotro.android.verification.repo.ExistsRepo
import unnamed.AddEmailScreenBackTappedEvent
import unnamed.AddEmailScreenSeenEvent
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BaseViewModel2
import unnamed.EnterEmailScreenTracker
import unnamed.EnterEmailViewState

class EnterEmailViewModel(
    private val existsRepo: ExistsRepo,
    internal val enterEmailScreenTracker: EnterEmailScreenTracker,
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher,
) : BaseViewModel2<EnterEmailViewState, EnterEmailEvent, EnterEmailEffect>(
    dispatcher,
    actionDispatcher
) {

    init {
        subscribeActions()
    }

    override fun createInitialState(): EnterEmailViewState =
        EnterEmailViewState()

    override suspend fun handleAction(action: EnterEmailEvent) {
        when (action) {
            is EnterEmailEvent.ScreenLoaded -> {
                // The country code is recorded upper-cased, so "de" is tracked as "DE".
                val marketCountry = action.countryCode.uppercase()
                // Dual only when the tracker's lazyState holds exactly "TwoPII"; any other value,
                // including a differently cased one, gives Single.
                val flowType = if (enterEmailScreenTracker.lazyState.value == "TwoPII") AddEmailScreenSeenEvent.FlowType.Dual else AddEmailScreenSeenEvent.FlowType.Single
                // PHONE and EMAIL map directly; every other registration type is reported as
                // Google.
                val loginMethod = when (action.initialType) {
                    RegistrationMethodType.PHONE -> AddEmailScreenSeenEvent.LoginMethod.Phone
                    RegistrationMethodType.EMAIL -> AddEmailScreenSeenEvent.LoginMethod.Email
                    else -> AddEmailScreenSeenEvent.LoginMethod.Google
                }
                enterEmailScreenTracker.analyticsRecorder.track(
                    AddEmailScreenSeenEvent(
                        flow = flowType,
                        marketCountry = marketCountry,
                        initialType = loginMethod
                    )
                )

                // Retries until compareAndSet wins, so a concurrent edit is re-read rather than
                // overwritten. Loading ends, and the button is enabled only for a non-blank
                // prefill, so "  " leaves it disabled.
                val stateFlow = viewStateStream
                do {
                    val value = stateFlow.value
                } while (
                    !stateFlow.compareAndSet(
                        value,
                        value.copy(
                            isLoading = false,
                            initialEmailAddress = action.initialEmailAddress,
                            continueButtonEnabled = action.initialEmailAddress.isNotBlank()
                        )
                    )
                )
            }
            is EnterEmailEvent.EmailChanged -> {
                // Only the button's enabled flag follows the typed text; the address format is not
                // checked until Continue.
                val stateFlow = viewStateStream
                do {
                    val value = stateFlow.value
                } while (
                    !stateFlow.compareAndSet(
                        value,
                        value.copy(
                            continueButtonEnabled = action.emailAddress.isNotBlank(),
                        )
                    )
                )
            }
            is EnterEmailEvent.ContinueTapped -> {
                // An address failing Android's EMAIL_ADDRESS pattern, such as "name@", disables
                // the button and returns before any loading state or lookup.
                if (!Patterns.EMAIL_ADDRESS.matcher(action.emailAddress).matches()) {
                    val stateFlow = viewStateStream
                    do {
                        val value = stateFlow.value
                    } while (!stateFlow.compareAndSet(value, value.copy(continueButtonEnabled = false)))
                    return
                }
                // Loading is set before the lookup because collect suspends this handler until the
                // flow completes.
                val stateFlow = viewStateStream
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, value.copy(isLoading = true)))
                existsRepo.existsV2(action.emailAddress).collect(
                    ExistsResponseCollector(
                        this,
                        action,
                    ),
                )
            }
            is EnterEmailEvent.BackTapped -> {
                val marketCountry = action.countryCode.uppercase()
                // Uses the same flow and login-method rules as the screen-seen event, mapped onto
                // the back-tapped event's own enums.
                val flowType = if (enterEmailScreenTracker.lazyState.value == "TwoPII") AddEmailScreenBackTappedEvent.FlowType.Dual else AddEmailScreenBackTappedEvent.FlowType.Single
                val loginMethod = when (action.initialType) {
                    RegistrationMethodType.PHONE -> AddEmailScreenBackTappedEvent.LoginMethod.Phone
                    RegistrationMethodType.EMAIL -> AddEmailScreenBackTappedEvent.LoginMethod.Email
                    else -> AddEmailScreenBackTappedEvent.LoginMethod.Google
                }
                enterEmailScreenTracker.analyticsRecorder.track(
                    AddEmailScreenBackTappedEvent(
                        flow = flowType,
                        marketCountry = marketCountry,
                        initialType = loginMethod
                    )
                )
                // Emitted after tracking, so the back tap is recorded before navigation is
                // requested.
                effectFlow.emit(EnterEmailEffect.NavigateBack)
            }
        }
    }
}
