/*
 * Runs the create-new-account path: on mobile it first sends the user to the terms screen, then
 * reclaims the phone account once the terms are agreed. onCreateNewAccountClicked sets termsShown
 * and navigates away; when the screen resumes, onInputReceived reads the stored agreement flag and
 * either calls onCreateNewAccountClicked again, which now reclaims, or clears termsShown so the
 * next click reopens the terms. A successful reclaim stores the token and profile, then navigates
 * through the mediator.
 */
package net.quarotro.android.mvvm.multifactorverification.contanier.helpers

import android.net.Uri
import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.mvvm.multifactorverification.contanier.MfvInputData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import unnamed.FrontLoadTable
import unnamed.KeyValueStore2
import unnamed.MaskedPlateEventPublisher
import unnamed.SingleEvent
import unnamed.TargetPlatformInfo
import unnamed.attachSmartLoading
import unnamed.toV2Single

class CreateNewAccountHelper(
    private val repository: MfvRepository,
    val navigationMediator: MfvMediator,
    private val local: KeyValueStore2,
    private val platformHelper: TargetPlatformInfo,
    disposable: CompositeDisposable,
    private val tracker: MaskedPlateEventPublisher,
) {
    private var termsShown = false
    /**
     * Holds only the latest reclaim subscription, so setting a new one disposes the previous; it
     * is added to the passed composite so disposing that also cancels it.
     */
    private val disposables = SerialDisposable().also { disposable.add(it) }

    fun onInputReceived(inputData: MfvInputData) {
        // Does nothing until termsShown is true, so a resume before the terms screen was opened is
        // ignored.
        if (termsShown && local.getBoolean("is-new-terms-screen-agreed"))
            onCreateNewAccountClicked(inputData)
        else if (termsShown && !local.getBoolean("is-new-terms-screen-agreed")) {
            // terms were shown but not agreed to
            termsShown = false
        }
    }

    private fun reclaimPhone(data: MfvInputData) {
        repository
            .reclaimPhone(repository.installIdHelper.key, data)
            .toV2Single()
            .attachSmartLoading(SmartLoadingBinder(this))
            .subscribe(
                ::onReclaimPhoneSuccess,
                navigationMediator::showErrorDialog
            )
            .let(disposables::set)
    }

    private fun onReclaimPhoneSuccess(response: LoginResponse) {
        navigationMediator.apply {
            repository.apply {
                storeToken(response.sso)
                updateProfileStatus(response.status)
            }

            with(tracker) {
                emitMfvVerifiedEvent(
                    response.status.username.orEmpty(),
                    response.status.id.toString(),
                    response.status.ssoId.toString(),
                )
                bus.setStyle(FrontLoadTable.DEFAULT)
            }

            repository.session.putString("trigger-for-add-payment", "front-load-reg-flow")

            val action = response.action
            // A null or blank action closes the page; either way the value-proposition link is
            // then posted and the flow finished.
            if (action.isNullOrBlank()) closePage() else navigateToAction(action)

            val uri = Uri.parse("quarotro://app/valueproposition").buildUpon().build()
            nextPageEvents.postValue(SingleEvent(uri))
            finishFlow()
        }
    }

    fun onCreateNewAccountClicked(inputData: MfvInputData) {
        when {
            // Off mobile the terms step is skipped and the reclaim starts at once.
            platformHelper.isMobile() ->
                when {
                    termsShown && local.getBoolean("is-new-terms-screen-agreed") -> reclaimPhone(inputData)
                    else -> {
                        termsShown = true
                        navigationMediator.navigateToAction("quarotro://app/terms")
                    }
                }
            else -> reclaimPhone(inputData)
        }
    }

    interface LoadingErrorView {
        fun showFullscreenLoading(show: Boolean)
        fun showErrorDialog(throwable: Throwable)
    }
}
