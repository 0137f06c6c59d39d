package net.quarotro.android.mvvm.multifactorverification.contanier.helpers

import android.net.Uri
import unnamed.DeepLinks
import unnamed.MainThreadMutableLiveData
import unnamed.SingleEvent
import unnamed.setIfChanged

/**
 * Carries the MFV flow's navigation and loading between its pages and MfvContainerFragment. Every
 * event is wrapped in SingleEvent so that each one is handled once, and is set with the background
 * setter so Rx callbacks may post from an io thread.
 */
class MfvMediator : CreateNewAccountHelper.LoadingErrorView {

    /** The pages the container opens. */
    enum class Page {
        VERIFY_CAR,
        NO_CARS,
        FORGOT_LICENCE_PLATE,
    }

    val pageEvents = MainThreadMutableLiveData<SingleEvent<Page>>()
    val webPageEvents = MainThreadMutableLiveData<SingleEvent<String>>()
    val backEvents = MainThreadMutableLiveData<SingleEvent<Unit>>()
    val errorEvents = MainThreadMutableLiveData<SingleEvent<Throwable>>()
    val closeEvents = MainThreadMutableLiveData<SingleEvent<Unit>>()
    val closeAllEvents = MainThreadMutableLiveData<SingleEvent<Unit>>()
    val actionEvents = MainThreadMutableLiveData<SingleEvent<String>>()
    val nextPageEvents = MainThreadMutableLiveData<SingleEvent<Uri>>()

    val inProgress = MainThreadMutableLiveData(false)

    override fun showFullscreenLoading(show: Boolean) {
        // Only a changed value is posted, so repeated calls with the same flag do not emit again.
        inProgress.setIfChanged(show)
    }

    override fun showErrorDialog(throwable: Throwable) {
        errorEvents.setValueFromBackground(SingleEvent(throwable))
    }

    fun navigateToAction(action: String) {
        actionEvents.setValueFromBackground(SingleEvent(action))
    }

    fun navigateToDefault() {
        nextPageEvents.setValueFromBackground(SingleEvent(DeepLinks.homeUri()))
    }

    /** Goes back to the previous page of the flow. */
    fun closePage() {
        backEvents.setValueFromBackground(SingleEvent(Unit))
    }

    /** Closes the screen that shows the flow. */
    fun finishFlow() {
        closeEvents.setValueFromBackground(SingleEvent(Unit))
    }
}
