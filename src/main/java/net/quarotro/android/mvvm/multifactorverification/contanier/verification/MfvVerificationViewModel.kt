/*
 * Drives the plate verification step. The entered plate toggles the next button, and a click runs
 * the repository check as an Rx single whose outcome is routed by result kind. A verified result
 * publishes tracking events, navigates to the response's action or the default destination, then
 * finishes the flow. A status or error result shows a pluralized message on the input view model,
 * and a thrown error shows a dialog. The button's enabled LiveData is the shared gate: it blocks
 * clicks, is switched off while a request runs, and is switched back on when it completes.
 */
package net.quarotro.android.mvvm.multifactorverification.contanier.verification

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import net.quarotro.android.mvvm.multifactorverification.contanier.MfvInputData
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvMediator
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvRepository.VerificationResult
import unnamed.AppContext
import androidx.lifecycle.ViewModel
import unnamed.MaskedPlateEventPublisher
import unnamed.MfvRepositoryHolder
import unnamed.UserInputViewModel
import unnamed.attachSmartLoading
import unnamed.setIfChanged
import unnamed.toV2Single

class MfvVerificationViewModel @Inject constructor(
    context: AppContext,
    nextButtonViewModelFactory: NextButtonViewModel.Factory,
    val userInputViewModel: UserInputViewModel,
    private val navigationMediator: MfvMediator,
    val mediator: MfvMediator,
    private val model: MfvRepositoryHolder,
    val tracker: MaskedPlateEventPublisher,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The saved state must carry ARG_MFV_INPUT_DATA, otherwise the !! makes construction throw.
     */
    private val inputData = savedStateHandle.get<MfvInputData>("ARG_MFV_INPUT_DATA")!!

    val resources: Resources = context.resources

    /**
     * Collects each verification subscription so that onCleared can dispose of all of them at
     * once.
     */
    private val disposables = CompositeDisposable()

    val nextButtonViewModel = nextButtonViewModelFactory(::onNextActionClicked)

    init {
        // A null, empty or whitespace-only plate disables the button, and any other text enables
        // it.
        userInputViewModel.licensePlate.observeForever { licensePlate ->
            nextButtonViewModel.enabled.setIfChanged(!licensePlate.isNullOrBlank())
        }
    }

    override fun onCleared() = disposables.dispose()

    /**
     * The return value tells whether the click was acted on. requireNotNull throws if enabled has
     * never received a value.
     */
    fun onNextActionClicked(): Boolean {
        val enabled = requireNotNull(nextButtonViewModel.enabled.value)
        if (enabled) {
            runVerification()
        }
        return enabled
    }

    private fun runVerification() {
        // This only runs while the button is enabled, which the init observer allows only for a
        // non-blank plate, so requireNotNull holds. The button stays off from subscription until
        // success or error, so further clicks return false in the meantime.
        val disposable = model.repository.verifyLicensePlate(
            requireNotNull(userInputViewModel.licensePlate.value), inputData
        ).toV2Single()
            .attachSmartLoading { onChange = mediator::showFullscreenLoading }
            .doOnSubscribe { nextButtonViewModel.enabled.setIfChanged(false) }
            .doOnSuccess { nextButtonViewModel.enabled.setIfChanged(true) }
            .doOnError { nextButtonViewModel.enabled.setIfChanged(true) }
            .subscribe(::onVerificationResult, ::onVerificationError)
        disposables += disposable
    }

    private fun onVerificationResult(result: VerificationResult) {
        when (result) {

            is VerificationResult.VerifiedResult -> {
                val response = result.loginResponse
                tracker.publishMaskedPlate("", true)
                tracker.emitMfvVerifiedEvent(
                        response.status.username.orEmpty(),
                        response.status.id.toString(),
                        response.status.ssoId.toString()
                )
                // A non-blank action takes precedence over the default destination, and both
                // branches then end the flow.
                if (!response.action.isNullOrBlank()) {
                    navigationMediator.navigateToAction(response.action!!)
                    navigationMediator.finishFlow()
                } else {
                    navigationMediator.navigateToDefault()
                    navigationMediator.finishFlow()
                }
            }

            is VerificationResult.StatusResult -> {
                // statusCode serves as the count of tries. For example, 1 selects the singular
                // plural form, and both "1" and that form are formatted into the error message.
                val tries = result.statusCode
                publishMaskedLicensePlate()
                val plurals =
                    resources.getQuantityString(
                        R.plurals.mfv_verification_text_field_try,
                        tries
                    )
                val string =
                    resources.getString(
                        R.string.mfv_verification_text_field_error_message,
                        tries.toString(),
                        plurals
                    )
                userInputViewModel.errorMessage.value = string
                userInputViewModel.errorVisible.value = true
            }

            is VerificationResult.ErrorResult -> {
                // errorCode serves as a count of minutes and is turned into a message the same way
                // as the tries count above.
                val minutes = result.errorCode
                publishMaskedLicensePlate()
                val plurals =
                    resources.getQuantityString(
                        R.plurals.mfv_verification_text_field_disabled_minutes,
                        minutes
                    )
                val string =
                    resources.getString(
                        R.string.mfv_verification_text_field_disabled,
                        minutes.toString(),
                        plurals
                    )
                userInputViewModel.errorMessage.value = string
                userInputViewModel.errorVisible.value = true
                // This runs after doOnSuccess has already re-enabled the button, so for this
                // result the button ends up disabled.
                nextButtonViewModel.enabled.setIfChanged(false)
            }
        }
    }

    private fun onVerificationError(error: Throwable) {
        // Thrown failures also report the masked plate before the dialog is shown.
        publishMaskedLicensePlate()
        navigationMediator.showErrorDialog(error)
    }

    // Only the last characters of the plate are left readable for tracking
    private fun publishMaskedLicensePlate() {
        // Throws if the plate is null. Every caller runs only after a verification started with a
        // non-null plate.
        val licensePlate = requireNotNull(userInputViewModel.licensePlate.value)
        val maskedLicensePlateBuilder = StringBuffer(licensePlate)
        var maskedLicensePlate = maskedLicensePlateBuilder.toString()
        // Plates of three characters or fewer are published as they are. ABC1234 has length 7, so
        // its first 4 characters become asterisks, giving ****234.
        if (licensePlate.length > LENGTH_NOT_TO_MASK) {
            val maskedLength = licensePlate.length - LENGTH_NOT_TO_MASK
            val mask = "*".repeat(maskedLength)
            maskedLicensePlate =
                maskedLicensePlateBuilder.replace(0, maskedLength, mask).toString()
        }
        tracker.publishMaskedPlate(maskedLicensePlate, false)
    }

    private companion object {
        const val LENGTH_NOT_TO_MASK = 3
    }

}
