/*
 * Shows a screen for entering the verification code sent to the user's phone, connecting a
 * data-bound layout to a view model shared with the host activity. onCreateView inflates the
 * layout, sets the starting button and error state, and observes two live data streams: view state
 * changes go to a LegacyVerificationCodeObserver built around this fragment, and resend countdown
 * values drive the resend label. onResume requests an SMS code when needed, and onPause cancels
 * both timers. handleVerificationResult sends the flow either to closing the task stack or to the
 * next screen. binding is set in onCreateView and cleared in onDestroyView, so every method that
 * dereferences it with !! must run between those two calls.
 */
package net.quarotro.android.mvvm.phoneverification.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.core.text.color
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import net.quarotro.android.epclient.web.data.phoneverification.OtpMethodType
import net.quarotro.android.phoneverification.legacy.ui.LegacyVerificationCodeViewState
import unnamed.ColorResources
import androidx.databinding.DataBindingUtil
import unnamed.DeepLinkDispatcher
import unnamed.DepthInjectable
import unnamed.KeyValueStore2
import unnamed.KeyboardUtils
import unnamed.R
import unnamed.LegacyVerificationBinding
import unnamed.LegacyVerificationCodeFragmentBase
import unnamed.LegacyVerificationCodeObserver
import unnamed.LegacyVerificationCodeViewData
import androidx.lifecycle.Observer
import unnamed.ParkingVerificationCodeViewModel
import unnamed.DeepLinks
import unnamed.RegistrationStartedEvent
import unnamed.StyleResources
import unnamed.VerificationCodeEvent

@SuppressLint("BaseFragmentDeprecation", "BlockListedApi")
open class LegacyVerificationCodeFragment : LegacyVerificationCodeFragmentBase() {

    /**
     * Holds the inflated layout only while the view exists. It is null before onCreateView and
     * after onDestroyView.
     */
    var binding: LegacyVerificationBinding? = null

    /**
     * activityViewModels scopes the view model to the host activity, so pinState and the timers
     * outlive this fragment's view and are shared with other fragments of that activity.
     */
    val viewModel: ParkingVerificationCodeViewModel by activityViewModels()
    @Inject lateinit var depthInjectable: DepthInjectable
    @Inject lateinit var deeplinkHelper: DeepLinkDispatcher
    @Inject lateinit var local: KeyValueStore2

    /**
     * Cancelled in onPause when non-null.
     */
    var resendTimer: CountDownTimer? = null
    /**
     * Resolved on first use, which needs an attached context. It serves as the plain resend label
     * and as the prefix of the countdown text.
     */
    private val resendText: String by lazy {
        getString(R.string.verify_pin_resend)
    }

    private val verifyTextLazy = lazy {
        getString(R.string.verify_pin_6_digit_description, viewModel.pinState.fullPhoneNumber())
    }
    //region fragment lifecycle methods

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        DataBindingUtil
            .inflate<LegacyVerificationBinding>(
                inflater,
                R.layout.fragment_verification_code,
                container,
                false,
                null
            )
            .apply {
                // Stored before the observers below are registered, because their callbacks and
                // setContinueEnabled read binding through !!.
                binding = this
                // Tying data binding to the view lifecycle stops LiveData expressions in the
                // layout from updating a destroyed view.
                lifecycleOwner = viewLifecycleOwner
                fragment = this@LegacyVerificationCodeFragment
                viewModel = this@LegacyVerificationCodeFragment.viewModel
                txtError.visibility = View.GONE
                nextButtonContainer.visibility = View.VISIBLE
                continueButton.isEnabled = false
                // The password link shows only when pinState.allowPassword is true.
                txtHavePassword.visibility =
                    if (this@LegacyVerificationCodeFragment.viewModel.pinState.allowPassword) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                run {
                    // Formats the description with an empty phone argument, then appends the phone
                    // number in bold, so the number carries styling that a plain formatted string
                    // could not.
                    txtVerifyPinDetails.text = SpannableStringBuilder()
                        .append(getString(R.string.verify_pin_6_digit_description, ""))
                        .bold {
                            append(this@LegacyVerificationCodeFragment.viewModel.pinState.fullPhoneNumber())
                        }
                        .color(requireContext().getColor(ColorResources.color_text_neutral_60)) {
                            this@LegacyVerificationCodeFragment.viewModel.pinState.fullPhoneNumber()
                        }
                }
                // Leaves the continue button visible, with progress hidden, disabled and at half
                // opacity.
                setContinueEnabled(false)
                this@LegacyVerificationCodeFragment.viewModel.viewStateLiveData.observe(
                    viewLifecycleOwner,
                    LegacyVerificationCodeObserver(this@LegacyVerificationCodeFragment),
                )
                // A null value means the wait is over, so the label becomes clickable. A number
                // such as 42 shows "<resend text> (42)" and blocks taps.
                this@LegacyVerificationCodeFragment.viewModel.resendCountdownLiveData.observe(
                    viewLifecycleOwner,
                    Observer { remainingTimeSeconds: Int? ->
                        if (remainingTimeSeconds == null) {
                            enableResendButton()
                        } else {
                            binding!!.txtResend.isClickable = false
                            binding!!.txtResend.text = "$resendText ($remainingTimeSeconds)"
                        }
                    },
                )
            }.root

    final override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    final override fun onPause() {
        // Both timers are cancelled before super, so neither keeps counting while the fragment is
        // paused.
        viewModel.expiryTimer.cancel()
        resendTimer?.cancel()
        super.onPause()
    }

    final override fun onResume() {
        super.onResume()

        // request if necessary
        viewModel.apply {
            // Requests a fresh SMS code when the view state is still START or codeRequested is
            // true. Otherwise resend is offered at once, and the phone reminder appears unless an
            // error is already visible.
            if ((
                    viewStateLiveData.value?.viewState ==
                        LegacyVerificationCodeViewState.START
                ) ||
                codeRequested
            ) {
                requestVerificationCode(false, OtpMethodType.SMS)
            } else {
                enableResendButton()
                if (binding!!.txtError.visibility != View.VISIBLE) {
                    binding!!.txtPhoneNumberReminder.visibility = View.VISIBLE
                }
            }
        }

        // Focuses the code field and moves the cursor after any text already there. For example,
        // after 3 typed digits the cursor sits at index 3.
        with(binding!!.codeInput) {
            requestFocus()
            text?.let {
                setSelection(it.length)
            }
        }
    }

    //endregion

    open fun closeActivity() {
        // Hides the keyboard only when it reports a positive height, then finishes the activity if
        // one is attached.
        if (KeyboardUtils.getKeyboardHeight(requireContext()) > 0) {
            KeyboardUtils.hideKeyboard(requireActivity())
        }

        activity?.finish()
    }

    open fun enableResendButton() {
        // Stops the view model's expiry timer, then restores the resend label's text, visibility,
        // clickability and enabled style.
        viewModel.expiryTimer.cancel()
        binding!!.txtResend.text = resendText
        binding!!.txtResend.visibility = View.VISIBLE
        binding!!.txtResend.isClickable = true
        binding!!.txtResend.setTextAppearance(StyleResources.VerifyPin_Resend_Code_Text_Enabled)
    }

    open fun onViewReady(view: View) {
    }

    /**
     * Back to the start of the screen: no code typed, no error shown and Continue disabled.
     */
    fun resetView() {
        binding!!.codeInput.setText("")
        binding!!.txtError.visibility = View.GONE
        setContinueEnabled(false)
    }

    fun handleVerificationResult(viewData: LegacyVerificationCodeViewData?) {
        if (KeyboardUtils.getKeyboardHeight(requireContext()) > 0) {
            KeyboardUtils.hideKeyboard(requireActivity())
        }

        // An error ends the task stack, except for a manually entered pin, which stays on this
        // screen.
        if (handleError(viewData?.error)) {
            if (viewModel.pinState.autoFilled) {
                activity?.finishAffinity()
            }
        } else {
            // On success this starts the activity that depthInjectable builds for this context.
            // When payment device setup is required, it also records a registration start,
            // dispatches the registration deep link for the account's uniqueId and stores the
            // add-payment trigger in session. The whole task stack then finishes.
            startActivity(
                depthInjectable.process(requireContext()),
            )
            if (viewModel.requiresPaymentDeviceSetup()) {
                viewModel.verificationCodeTracker.run {
                    analyticsRecorder.track(RegistrationStartedEvent())
                }
                onFileSelected(
                    deeplinkHelper,
                    DeepLinks.registerUri(
                        local,
                        viewModel.dao.account.uniqueId,
                        false,
                        true,
                    ),
                )
                viewModel.session.putString(
                    "trigger-for-add-payment",
                    "front-load-reg-flow",
                )
            }
            activity?.finishAffinity()
        }
    }

    open fun publishState() {
        viewModel.run {
            verificationCodeTracker.run {
                // The event flag is the negation of autoFilled, so it is true when the code was
                // entered by hand.
                analyticsRecorder.track(VerificationCodeEvent(!pinState.autoFilled))
            }
        }
    }

    fun setContinueEnabled(enabled: Boolean) {
        // Undoes showContinueProgress: textScaleX 1 brings the label back and the progress is
        // hidden. The container's alpha is 1 when enabled and 0.5 when disabled.
        binding!!.continueButton.visibility = View.VISIBLE
        binding!!.continueButton.textScaleX = 1f
        binding!!.buttonProgress.visibility = View.GONE
        binding!!.continueButton.isEnabled = enabled

        if (enabled) {
            binding!!.nextButtonContainer.alpha = 1f
        } else {
            binding!!.nextButtonContainer.alpha = 0.5f
        }
    }

    fun showContinueProgress() {
        // textScaleX 0 hides the button text without changing the button's size while the progress
        // indicator shows. The button stays disabled until setContinueEnabled runs again.
        binding!!.nextButtonContainer.alpha = 1f
        binding!!.buttonProgress.visibility = View.VISIBLE
        binding!!.continueButton.textScaleX = 0f
        binding!!.continueButton.isEnabled = false
    }
}
