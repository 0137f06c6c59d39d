/*
 * Turns reset-account actions into an analytics event followed by a navigation effect, and starts
 * its action subscription as soon as it is constructed.
 */
package net.quarotro.android.mfv.ui.reset

import unnamed.AnalyticsReporter3
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BaseViewModel2
import unnamed.ResetAccountBackTappedEvent
import unnamed.ResetAccountCancelTappedEvent
import unnamed.ResetAccountTappedEvent
import unnamed.ResetAccountViewState

internal class ResetAccountViewModel(
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher,
    val tracker: AnalyticsReporter3,
) : BaseViewModel2<ResetAccountViewState, ResetAccountAction, ResetAccountEffect>(
    dispatcher, actionDispatcher
) {
    init {
        subscribeActions()
    }

    /**
     * Each branch tracks before it emits, so the event is recorded before any navigation effect
     * goes out. Cancel and Back both lead to NavigateBack and differ only in the event sent, and
     * Back also tags its event with the Ui trigger source.
     */
    override suspend fun handleAction(action: ResetAccountAction) {
        when (action) {
            is ResetAccountAction.ResetButtonTapped -> {
                tracker.analyticsRecorder.track(ResetAccountTappedEvent())
                effectFlow.emit(ResetAccountEffect.NavigateToTerms)
            }

            ResetAccountAction.CancelButtonTapped -> {
                tracker.analyticsRecorder.track(ResetAccountCancelTappedEvent())
                effectFlow.emit(ResetAccountEffect.NavigateBack)
            }

            ResetAccountAction.BackButtonTapped -> {
                tracker.analyticsRecorder.track(
                    ResetAccountBackTappedEvent(ResetAccountBackTappedEvent.TriggerSource.Ui)
                )
                effectFlow.emit(ResetAccountEffect.NavigateBack)
            }
        }
    }

    /**
     * The screen starts from a default ResetAccountViewState, and no action handled here changes
     * it.
     */
    override fun createInitialState(): ResetAccountViewState = ResetAccountViewState()
}
