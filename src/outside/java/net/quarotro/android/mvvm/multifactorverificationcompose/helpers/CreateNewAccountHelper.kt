/*
 * Runs the create-new-account action. A click sends the reclaim request and shows fullscreen
 * loading while it is in flight. On success it stores tokens, saves the profile status, emits a
 * verified event, sets the payment trigger and posts navigation events. Failures go to the view
 * model's error dialog. The view model receives both loading and navigation calls, and each new
 * subscription replaces the previous one.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose.helpers

import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.mvvm.multifactorverificationcompose.MfvInputData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import unnamed.MaskedPlateEventPublisher
import unnamed.attachSmartLoading
import unnamed.toV2Single

class CreateNewAccountHelper(
    val repository: MfvRepository,
    val navigationMediator: CreateNewAccountViewModel,
    val tracker: MaskedPlateEventPublisher,
) {

    /**
     * Owns the serial disposable, so disposing this container also cancels any reclaim still
     * running.
     */
    private val compositeDisposable = CompositeDisposable()

    // A new reclaim request replaces the previous subscription
    private val disposables = SerialDisposable().also { compositeDisposable.add(it) }

    fun onCreateNewAccountClicked(inputData: MfvInputData) {
        // The phone and pending token are checked with requireNotNull while this call builds the
        // request. If either is missing, the exception is thrown right here, before any
        // subscription, and it never reaches showErrorDialog.
        val reclaim = repository.reclaimPhone(
            secureInstallId = repository.installIdHelper.key,
            inputData = inputData,
        )

        reclaim
            .toV2Single()
            .attachSmartLoading(SmartLoadingAttacher(this))
            .subscribe(::onReclaimPhoneSuccess, navigationMediator::showErrorDialog)
            .let(disposables::set)
    }

    private fun onReclaimPhoneSuccess(response: LoginResponse) {
        // Tokens are migrated before the status is saved or any navigation happens, and this call
        // blocks until migration is done.
        repository.storeToken(response.sso)

        repository.updateProfileStatus(response.status)
        // A null username is sent as an empty string; the ids are sent as their toString() values.
        tracker.emitMfvVerifiedEvent(
            phoneNumber = response.status.username ?: "",
            profileId = response.status.id.toString(),
            userId = response.status.ssoId.toString(),
        )

        // Set flag so after Onboarding front-load flow, payment flow is triggered
        repository.setFrontLoadAddPaymentTrigger()

        // Posts either the action string or the home link. After that, the onboarding link and the
        // forward event are posted in both cases.
        if (!response.action.isNullOrBlank()) {
            navigationMediator.navigateToAction(response.action)
        } else {
            navigationMediator.navigateToDefault()
        }
        navigationMediator.navigateToOnboarding()
        navigationMediator.navigateForward()
    }

    interface ReclaimView {
        fun showFullscreenLoading(isLoading: Boolean)

        fun showErrorDialog(err: Throwable)
    }
}
