/*
 * Lets the user change their phone number. The field is filled with the current number only once
 * per screen, and a flag kept in the saved state stops later onStart calls from overwriting edits.
 * On save, the typed current password must equal the decrypted stored password before
 * updatePhoneNumber is called. On success the number is saved locally and the screen pops back; on
 * error a toast shows the message.
 */
package com.mitavik.android.client.fragment.updateaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.mitavik.android.client.api.ValidateProfileResponse
import com.mitavik.android.client.api.repo.RegistrationRepo
import com.mitavik.android.client.databinding.FragmentAccountSettingsPhoneBinding
import com.mitavik.android.client.fragment.AppBaseFragment
import io.mitavik.utils.extensions.autoCleared
import navigation.navigateBack
import net.cytenix.parkmobilev2.R

class UpdatePhoneFragment : AppBaseFragment() {

    private val updateAccountViewModel: UpdateAccountViewModel by viewModels()

    var binding by autoCleared<FragmentAccountSettingsPhoneBinding>()
    /**
     * Set to true after the first prePopulate. Because it is written to and restored from the
     * saved state, a recreated screen keeps the user's text.
     */
    private var prePopulated = false

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.action_bar_save, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountSettingsPhoneBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnSave.setOnClickListener { onSavePressed() }
        }
    }

    /**
     * onActivityCreated runs before onStart, so the restored flag is in place before prePopulate
     * checks it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let {
            prePopulated = it.getBoolean(PRE_POPULATED, false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(PRE_POPULATED, prePopulated)
    }

    /**
     * onStart runs each time the screen becomes visible again, which is why prePopulate is
     * guarded.
     */
    override fun onStart() {
        super.onStart()
        prePopulate()
    }

    private fun prePopulate() {
        if (!prePopulated) {
            binding.edittextPhone.setText(parkViewModel.phoneNumber)
        }
        // Set even when the field was not filled, so every later call leaves the field alone.
        prePopulated = true
    }

    private fun onSavePressed() {
        // Clears any earlier error, so a matching password shows no stale message.
        binding.inputLayoutCurrentPassword.error = null
        // On a mismatch the error is shown and no request is sent.
        if (updateAccountViewModel.decryptedPassword != binding.edittextCurrentPassword.text.toString()) {
            binding.inputLayoutCurrentPassword.error = resources.getString(R.string.current_password_error)
            return
        }
        // Read once and captured by the listener, so onSuccess saves exactly the number that was
        // sent.
        val phoneNumber = binding.edittextPhone.text.toString()
        updateAccountViewModel.updatePhoneNumber(phoneNumber,
            object : RegistrationRepo.UpdateProfileListener {
                override fun onError(errorMessage: String) {
                    // The callback may arrive after the fragment has left its activity. In that
                    // case the toast is skipped.
                    if (!isAdded) {
                        return
                    }
                    hostActivity?.let {
                        Toast.makeText(it, errorMessage, Toast.LENGTH_LONG)
                            .show()
                    }
                }

                override fun onSuccess(response: ValidateProfileResponse?) {
                    // Saves the number that was sent, as the server stored it.
                    parkViewModel.savePhoneNumber(phoneNumber)
                    // Navigating needs the fragment attached and its view alive; otherwise it only
                    // returns.
                    if (!isAdded || view == null) {
                        return
                    }
                    navigateBack(findNavController())
                }
            })
    }

    companion object {
        /**
         * Bundle key for the pre-populated flag.
         */
        private const val PRE_POPULATED = "prePopulated"
    }
}
