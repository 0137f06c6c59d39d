/*
 * Turns the reclaim flow's outcomes into LiveData for the screen: forward, URI and action
 * navigation, a loading flag, and error dialog states. It acts as both the fullscreen loading view
 * and the reclaim view, so the helper drives it for loading, errors and navigation. Each one-shot
 * outcome is wrapped in a SingleEvent and posted with setValueFromBackground.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose.helpers

import android.net.Uri
import net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.verification.VerificationViewModel
import unnamed.CrashlyticsLogger
import unnamed.DeepLinks
import unnamed.ErrorDialogState
import unnamed.ErrorHandlingDependencies
import unnamed.Logger2
import unnamed.MainThreadMutableLiveData
import unnamed.SingleEvent
import unnamed.setIfChanged

class CreateNewAccountViewModel(
    private val repository: MfvRepository,
    private val dialogHelper: ErrorHandlingDependencies,
    private val errorRecorder: CrashlyticsLogger
) : VerificationViewModel.FullscreenLoadingView, CreateNewAccountHelper.ReclaimView {

    val forwardEvents = MainThreadMutableLiveData<SingleEvent<Unit>>()
    val closeEvents = MainThreadMutableLiveData<SingleEvent<Unit>>()

    val uriEvents = MainThreadMutableLiveData<SingleEvent<Uri>>()
    val actionEvents = MainThreadMutableLiveData<SingleEvent<String>>()

    /**
     * Starts as false, and showFullscreenLoading changes it only through setIfChanged.
     */
    val loadingState = MainThreadMutableLiveData<Boolean>(initialValue = false)
    val errorEvents = MainThreadMutableLiveData<SingleEvent<ErrorDialogState>>()

    /**
     * Records the throwable both to crash reporting and to the debug log. It then posts a dialog
     * state that dialogHelper builds from that throwable.
     */
    override fun showErrorDialog(err: Throwable) {
        errorRecorder.logException(err)
        Logger2.forest.debugThrowable(err)
        errorEvents.setValueFromBackground(
            SingleEvent(dialogHelper.createErrorDialogState(err))
        )
    }

    fun navigateForward() {
        forwardEvents.setValueFromBackground(SingleEvent(Unit))
    }

    fun navigateToDefault() {
        uriEvents.setValueFromBackground(SingleEvent(DeepLinks.homeUri()))
    }

    fun navigateToAction(action: String) {
        actionEvents.setValueFromBackground(SingleEvent(action))
    }

    /**
     * Posts on the same uriEvents as navigateToDefault, so in the success path this link comes
     * after the home link whenever the home link was sent. The profile id comes from
     * dao.currentProfile(), which the helper updated just before.
     */
    fun navigateToOnboarding() {
        uriEvents.setValueFromBackground(
            SingleEvent(
                DeepLinks.onboardingUri(repository.local, repository.dao.currentProfile().uniqueId, false, true)
            )
        )
    }

    override fun showFullscreenLoading(isLoading: Boolean) {
        loadingState.setIfChanged(isLoading)
    }

}
