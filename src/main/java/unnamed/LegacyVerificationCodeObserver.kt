/*
 * Reacts to each view-data update from the verification code screen by switching on the view state
 * and driving the fragment's input, continue button, resend controls, keyboard, dialogs and
 * timers. Some branches hand off to fragment methods, while the rest edit binding views directly.
 * Those need the fragment's binding to be non-null, since !! throws otherwise. Continue is enabled
 * only for a code of exactly six characters, except in the error branch, where the kind of error
 * decides.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import kotlin.NoWhenBranchMatchedException
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.mvp.fragments.LegacyMessageDialog
import net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment

internal class LegacyVerificationCodeObserver(
    private val fragment: LegacyVerificationCodeFragment
) : Observer<LegacyVerificationCodeViewData> {
    override fun onChanged(viewData: LegacyVerificationCodeViewData) {
        with(viewData) {
            // Branches are keyed by the ordinal of LegacyVerificationCodeViewState
            when (viewState.ordinal) {
                // Puts the code kept in the view model's pin state back into the input field.
                5 -> fragment.binding!!.codeInput.setText(fragment.viewModel.pinState.verificationCode)
                0 -> fragment.resetView()
                3 -> {
                    // Exactly six characters: a five- or seven-character code leaves continue
                    // disabled.
                    fragment.setContinueEnabled(verificationCode.length == 6)

                    // Opens the keyboard only when its measured height is zero or less, so an
                    // already open keyboard is not asked to show again.
                    if (KeyboardUtils.getKeyboardHeight(fragment.requireContext()) <= 0) {
                        KeyboardUtils.showKeyboard(fragment.requireActivity())
                    }
                }

                4 -> {
                    fragment.setContinueEnabled(verificationCode.length == 6)

                    // The dialog reads its texts and buttons from these argument keys, so the key
                    // strings must match what LegacyMessageDialog expects.
                    val bundle = Bundle()
                    val dialog = LegacyMessageDialog()
                    dialog.listener = LegacyMessageDialog.CAPTURING_LISTENER
                    dialog.arguments = bundle
                    dialog.arguments?.run {
                        putInt("topic-id", R.string.verify_pin_request_failed_dialog_title)
                        putInt("content-id", R.string.verify_pin_request_failed_dialog_message)
                        putInt("positive-button-id", CommonStrings.generic_ok)
                        putInt("negative-button-id", 0)
                        putInt("checked-id", 0)
                        putBoolean("is-checked", false)
                        putBoolean("negative-button-has-action", false)
                    }
                    // Back presses and outside taps do not dismiss this dialog.
                    dialog.isCancelable = false
                    dialog.show(fragment.parentFragmentManager, "dialog-custom-error")
                }

                6 -> fragment.showContinueProgress()

                2 -> {
                    // Clears the entered code and hides any error, then shows progress and starts
                    // the view model's resend timer once the resend link is locked.
                    with(fragment.binding!!) {
                        codeInput.setText("")
                        txtError.visibility = View.GONE
                    }

                    fragment.showContinueProgress()

                    // Disable the resend button right away
                    fragment.binding!!.txtResend.run {
                        isClickable = false
                        setTextAppearance(StyleResources.VerifyPin_Resend_Code_Text_Disabled)
                    }

                    fragment.viewModel.resendTimer.start()
                }

                7 -> fragment.handleVerificationResult(viewData)
                8 -> {
                    fragment.enableResendButton()
                    fragment.binding!!.txtPhoneNumberReminder.visibility = View.GONE

                    // A null error makes both flags false, so it falls through to the wrong-code
                    // branch.
                    val isNoNetworkError = error?.let {
                        WebApiErrorException.isNetworkError(it)
                    } ?: false

                    val isAccessDenied = error?.let {
                        WebApiErrorException.errorCodeOf(it) == 403L
                    } ?: false

                    fun displayErrorMessage(errorMessage: String) {
                        fragment.binding!!.run {
                            txtError.visibility = View.VISIBLE
                            txtError.text = errorMessage
                        }
                    }

                    when {
                        isNoNetworkError -> {
                            fragment.setContinueEnabled(true)
                            fragment.binding!!.txtError.visibility = View.GONE
                        }

                        isAccessDenied -> {
                            fragment.setContinueEnabled(true)
                            displayErrorMessage(fragment.getString(CommonStrings.login_attestation_error))
                        }

                        else -> {
                            fragment.setContinueEnabled(false)
                            displayErrorMessage(fragment.getString(R.string.verify_pin_wrong_code_error))
                        }
                    }
                }

                1 -> fragment.setContinueEnabled(verificationCode.length == 6)

                9 -> {
                    val binding = fragment.binding!!
                    binding.warningCard.visibility = View.VISIBLE
                    binding.txtResend.visibility = View.GONE

                    // Cancels the fragment's previous countdown before starting a new one, so
                    // repeated visits to this state do not leave an older countdown running.
                    fragment.resendTimer?.cancel()
                    fragment.resendTimer = ResendCountdownTimer(fragment).start()
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
