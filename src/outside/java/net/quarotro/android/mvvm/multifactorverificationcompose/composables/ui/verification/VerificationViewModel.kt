/*
 * Holds the verification screen's state as main-thread live data and turns repository outcomes
 * into UI updates, tracking events and navigation. VerifyLicenseAction reads the license plate
 * state, sends the request and routes the result to onVerificationResult or onVerificationError.
 * The Failure, Rejected and error paths publish a masked plate through the tracker bus, while
 * Success publishes an empty plate and navigates. Subscriptions gathered in disposables are
 * released in onCleared.
 */
package net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.verification

import android.content.res.Resources
import io.reactivex.disposables.CompositeDisposable
import net.quarotro.android.mvvm.multifactorverificationcompose.MfvInputData
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountViewModel
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.MfvRepository
import unnamed.AppContext
import androidx.lifecycle.ViewModel
import unnamed.BusHolder
import unnamed.MainThreadMutableLiveData
import unnamed.R
import unnamed.UserLoggedInEvent
import unnamed.VerificationModel
import unnamed.VerificationNextClickedEvent
import androidx.lifecycle.SavedStateHandle

class VerificationViewModel(
    context: AppContext,
    val navigationMediator: CreateNewAccountViewModel,
    val model: VerificationModel,
    val tracker: BusHolder,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    interface FullscreenLoadingView {
        fun showFullscreenLoading(isLoading: Boolean)
    }

    /**
     * This is a required saved-state argument, so a missing entry throws while the view model is
     * being constructed.
     */
    val inputData: MfvInputData = savedStateHandle.get<MfvInputData>("ARG_MFV_COMPOSE_INPUT_DATA")!!
    val resources: Resources = context.resources
    val disposables = CompositeDisposable()
    val errorMessageState = MainThreadMutableLiveData("")
    /**
     * This is the same object as errorMessageState, not a read-only view. licensePlate and
     * textFieldEnabled alias their state fields in the same way.
     */
    val errorMessage = errorMessageState
    val licensePlateState = MainThreadMutableLiveData("")
    val licensePlate = licensePlateState
    val verificationCodeState = MainThreadMutableLiveData("")
    /**
     * It starts disabled, and in this class it is only ever written in the Failure branch, again
     * to false.
     */
    val textFieldEnabledState = MainThreadMutableLiveData(false)
    val textFieldEnabled = textFieldEnabledState

    override fun onCleared() {
        disposables.dispose()
    }

    fun updateMaskedLicensePlate() {
        val plate = licensePlateState.value
        // Every character except the last three is replaced with '*'
        val maskedLicensePlate = if (plate != null) {
            // For "AB12345" (7 characters) the first 4 become '*', giving "****345". Plates of 3
            // or fewer characters, including the empty initial value, pass through unmasked.
            val buffer = StringBuffer(plate)
            if (plate.length > 3) {
                buffer.replace(0, plate.length - 3, "*".repeat(plate.length - 3)).toString()
            } else {
                buffer.toString()
            }
        } else {
            ""
        }
        // The masked plate is sent with a false flag, whereas the Success branch sends an empty
        // plate with true.
        tracker.bus.setStyle(
            VerificationNextClickedEvent(
                maskedLicensePlate,
                false
            )
        )
    }

    fun onVerificationResult(result: MfvRepository.VerificationResult) {
        when (result) {
            is MfvRepository.VerificationResult.Success -> {
                val response = result.response
                // Copies the submitted plate into the verification code state.
                verificationCodeState.value = licensePlateState.value
                tracker.bus.setStyle(
                    VerificationNextClickedEvent(
                        "",
                        true
                    )
                )

                // A null username is reported as an empty string. The id and ssoId are put into
                // string templates, so null values would appear as "null".
                val userName = response.status.username ?: ""
                tracker.bus.setStyle(
                    UserLoggedInEvent(
                        userName,
                        "${response.status.id}",
                        "${response.status.ssoId}"
                    )
                )

                val action = response.action
                // A null or blank action falls back to the default destination, and
                // navigateForward runs afterwards in either case.
                if (action.isNullOrBlank()) {
                    navigationMediator.navigateToDefault()
                } else {
                    navigationMediator.navigateToAction(action)
                }
                navigationMediator.navigateForward()
            }

            is MfvRepository.VerificationResult.Failure -> {
                // errorCode is used both as the quantity that picks the plural wording and as the
                // number put into the message.
                val errorCountInt = result.errorCode
                updateMaskedLicensePlate()

                val pluralsInt =
                    resources.getQuantityString(R.plurals.mfv_verification_text_field_disabled_minutes, errorCountInt)
                val formatInt = R.string.mfv_verification_text_field_disabled

                val contentDescription =
                    resources.getString(formatInt, "$errorCountInt", pluralsInt)
                errorMessageState.value = contentDescription
                // Unlike Rejected, Failure also disables the text field.
                textFieldEnabledState.value = false
            }

            is MfvRepository.VerificationResult.Rejected -> {
                // statusCode plays the same double role with the "try" plural, and the text
                // field's enabled state is left unchanged.
                val statusCodeInt = result.statusCode
                updateMaskedLicensePlate()

                val pluralsInt =
                    resources.getQuantityString(R.plurals.mfv_verification_text_field_try, statusCodeInt)
                val errorMessageInt = R.string.mfv_verification_text_field_error_message

                val contentDescription =
                    resources.getString(errorMessageInt, "$statusCodeInt", pluralsInt)
                errorMessageState.value = contentDescription
            }
        }
    }

    fun onVerificationError(e: Throwable) {
        // Unexpected errors mask the plate and hand display to the navigation mediator. The error
        // message state is left untouched.
        updateMaskedLicensePlate()
        navigationMediator.showError(e)
    }
}
