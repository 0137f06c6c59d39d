/*
 * Collects a guest access code for a zone, checks it locally, and sends it to parkViewModel for
 * server validation with this fragment as the callback. An input filter upper-cases the typed
 * code, and the code is rejected on the spot if any character is not a letter or digit. While
 * validation runs, the submit button is disabled and a progress bar is shown; the success
 * callback, the error callback and the missing-zone branch each undo that. On success the
 * validated code is stored on parkViewModel.activeRequest and the user goes on to the zone detail
 * screen, while the required navigation argument decides whether the user may skip the code.
 */
package com.mitavik.android.client.fragment

import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.mitavik.android.client.R
import com.mitavik.android.client.activity.MainActivityViewModel
import com.mitavik.android.client.api.dataobjects.ValidateAccessCodeResponse
import com.mitavik.android.client.interfaces.ValidateOptionsCallback
import io.mitavik.ui.extensions.safelyNavigate
import io.mitavik.ui.extensions.safelyPopBackStack
import io.mitavik.utils.extensions.isNotNullOrEmpty

/**
 * Fragment managing entering a special access code for a given zone.
 */
class GuestPassFragment : AppBaseFragment(), ValidateOptionsCallback {

    private var guestPassRequired = false

    val args: GuestPassFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once from the navigation arguments; it controls only whether the skip link is
        // allowed in onClickNoGuestPass.
        guestPassRequired = args.required
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_guest_pass, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<EditText>(R.id.guest_pass_code_input)?.filters =
            arrayOf(InputFilter.AllCaps())

        // The Done key submits the same way as the button; returning false leaves the action
        // unconsumed, so the keyboard's default handling still runs.
        requireView().findViewById<EditText>(R.id.guest_pass_code_input)?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onInputGuestPass()
            }
            false
        }

        requireView().findViewById<ImageButton>(R.id.guest_pass_back_button)?.setOnClickListener {
            findNavController().safelyPopBackStack()
        }
        requireView().findViewById<TextView>(R.id.click_no_guest_pass)?.setOnClickListener {
            onClickNoGuestPass()
        }
        requireView().findViewById<MaterialButton>(R.id.button_guest_pass_submit)?.setOnClickListener {
            onInputGuestPass()
        }
    }

    private fun onInputGuestPass() {
        activity?.let(::hideKeyboard)

        // Clears an error left by an earlier attempt, so a stale message does not stay under the
        // field.
        requireView().findViewById<TextInputLayout>(R.id.text_input_guest_pass_code)?.error = ""

        val accessCode = requireView().findViewById<EditText>(R.id.guest_pass_code_input)?.text.toString()

        // Make sure the access code is alphanumeric.
        for (character in accessCode.toCharArray()) {
            // Stops at the first offending character: "AB12" passes, while "AB-12" stops at '-'
            // and shows the error without contacting the server. An empty code has no characters
            // to reject, so it goes on to validation.
            if (!character.isLetterOrDigit()) {
                requireView().findViewById<TextInputLayout>(R.id.text_input_guest_pass_code)?.error =
                    getString(R.string.guest_pass_error_special_characters)
                return
            }
        }
        validateAccessCode(accessCode)
    }

    private fun onClickNoGuestPass() {
        // Skipping goes to the zone detail screen for currentZoneSelected; if that zone has no
        // internal code, nothing happens.
        if (!guestPassRequired) {
            activity?.let {
                val zoneCode = parkViewModel.currentZoneSelected.internalZoneCode
                zoneCode?.let {
                    findNavController().safelyNavigate(
                        GuestPassFragmentDirections
                            .actionGuestPassFragmentToOnDemandZoneDetailInfoFragment(
                                zoneCode
                            )
                    )
                }
            }
        } else {
            Toast.makeText(context, "Guest pass code is required", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Validates [accessCode] for the active request's zone.
     */
    private fun validateAccessCode(accessCode: String) {
        // Disabled so another tap cannot start a second validation while one is in flight.
        requireView().findViewById<MaterialButton>(R.id.button_guest_pass_submit)?.isEnabled = false
        requireView().findViewById<ProgressBar>(R.id.guest_pass_progress)?.visibility = View.VISIBLE

        parkViewModel.activeRequest.internalZoneCode?.let { zoneCode ->
            parkViewModel.validateGuestPassCode(zoneCode, accessCode, this@GuestPassFragment)
        } ?: run {
            (zoneViewModel.value as MainActivityViewModel).toastLiveData.value = "Invalid Zone Code"
            // No callback will arrive in this branch, so the button and progress bar are restored
            // here.
            requireView().findViewById<MaterialButton>(R.id.button_guest_pass_submit)?.isEnabled = true
            requireView().findViewById<ProgressBar>(R.id.guest_pass_progress)?.visibility = View.GONE
        }
    }

    private fun setErrorMessage(
        validateAccessCodeResponse: ValidateAccessCodeResponse?,
        error: String?
    ) {
        // A non-empty supplierErrorMessage from the response wins. Otherwise the field shows the
        // generic no_validate_response text, and any non-empty error string is also toasted. For
        // example, a null response with error "timeout" shows the generic text under the field
        // plus a "timeout" toast.
        val errorMessage: String =
            if (validateAccessCodeResponse != null && !TextUtils.isEmpty(validateAccessCodeResponse.supplierErrorMessage)) {
                "" + validateAccessCodeResponse.supplierErrorMessage
            } else {
                val unknownError =
                    resources.getString(R.string.no_validate_response)

                if (error.isNotNullOrEmpty()) {
                    Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
                }
                unknownError
            }

        requireView().findViewById<TextInputLayout>(R.id.text_input_guest_pass_code)?.error = errorMessage
    }

    override fun onValidateOptionsSuccess(validateAccessCodeResponse: ValidateAccessCodeResponse) {
        requireView().findViewById<MaterialButton>(R.id.button_guest_pass_submit)?.isEnabled = true
        requireView().findViewById<ProgressBar>(R.id.guest_pass_progress)?.visibility = View.GONE
        // Stores the code from the server response, not the typed text, so later steps use the
        // value the server accepted.
        parkViewModel.activeRequest.accessCode = validateAccessCodeResponse.accessCode
        // Navigation uses currentZoneSelected's code, while validation used activeRequest's code.
        parkViewModel.currentZoneSelected.internalZoneCode?.let { zoneCode ->
            findNavController().safelyNavigate(
                GuestPassFragmentDirections
                    .actionGuestPassFragmentToOnDemandZoneDetailInfoFragment(
                        zoneCode
                    )
            )
        }
    }

    override fun onValidateOptionsError(
        validateAccessCodeResponse: ValidateAccessCodeResponse?,
        error: String?
    ) {
        requireView().findViewById<ProgressBar>(R.id.guest_pass_progress)?.visibility = View.GONE
        requireView().findViewById<MaterialButton>(R.id.button_guest_pass_submit)?.isEnabled = true
        setErrorMessage(validateAccessCodeResponse, error)
    }
}
