/*
 * Lets the user change their password, with a live checklist of password requirements and a save
 * button that is enabled only while the new password passes PasswordValidator and the
 * current-password field is not empty. On save, the typed current password is compared with the
 * locally stored decrypted one, and nothing is sent if they differ. When they match,
 * parkViewModel.updatePassword sends the request. On success, the new password is stored locally
 * and the user logs in again with it. If the smart-lock flag is on, the credentials are also
 * saved, and the screen navigates back once that save finishes or fails. Errors reach the user
 * through the activity-scoped error LiveData or a toast.
 */
package com.mitavik.android.client.fragment.updateaccount

import analytics.AnalyticsLogger
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.mitavik.android.client.ParkViewModel
import com.mitavik.android.client.api.ValidateProfileResponse
import com.mitavik.android.client.api.repo.RegistrationRepo
import com.mitavik.android.client.databinding.FragmentAccountSettingsPasswordBinding
import credentials.SaveState
import io.mitavik.analytics.braze.BrazeCustomEvents
import io.mitavik.configstore.ConfigBehavior
import io.mitavik.configstore.models.FeatureFlag
import io.mitavik.identity.IdentityFragment
import io.mitavik.ui.activity.MainActivityViewModel
import io.mitavik.utils.extensions.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import navigation.NavigationHelper
import net.cytenix.parkmobilev2.R
import requirements.PasswordRequirementView
import validation.PasswordValidator

class UpdatePasswordFragment : IdentityFragment() {
    /**
     * Assigned in onCreateView; every listener and callback below reaches the views through this
     * binding.
     */
    private var binding: FragmentAccountSettingsPasswordBinding by viewBinding()

    /**
     * Scoped to this fragment. It holds the decrypted current password, stores the new one and
     * performs the re-login.
     */
    private val updateAccountViewModel: UpdateAccountViewModel by viewModels()

    /**
     * Assigned in onCreate only when an activity is present, so reading it before then throws.
     * ViewModelProviders.of(activity) gives the same instance that the activity's other fragments
     * get.
     */
    lateinit var parkViewModel: ParkViewModel

    /**
     * Activity-scoped, so error messages written to it are shared beyond this fragment. The lazy
     * value is resolved on first access, and that access needs an attached activity because the
     * factory calls requireActivity.
     */
    val zoneViewModel: Lazy<MainActivityViewModel> = activityViewModels<MainActivityViewModel> {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            parkViewModel = ViewModelProviders.of(it).get(ParkViewModel::class.java)
        }
    }

    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater
    ) {
        inflater.inflate(R.menu.action_bar_save, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAccountSettingsPasswordBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Reset SaveButton State
        binding.toolbarSave.isEnabled = false

        // Set message observer
        updateAccountViewModel.messageData.observe(viewLifecycleOwner) {
            // A message whose detailed text is null is dropped rather than forwarded.
            it.getDetailedMessage()?.let { message ->
                zoneViewModel.value.getErrorMessage().value = message
            }
        }

        // Set save button click listener
        binding.toolbarSave.setOnClickListener {
            onSavePressed()
        }

        // Both fields share one focus handler, so focusing either field shows the requirements
        // panel and rechecks the save state.
        binding.passwordCurrent.setOnFocusChangeListener { _, hasFocus ->
            onTextFieldHasFocus(hasFocus)
        }

        binding.passwordNew.setOnFocusChangeListener { _, hasFocus ->
            onTextFieldHasFocus(hasFocus)
        }

        // Set TextChangeListener
        binding.passwordCurrent.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                // The save rule needs both fields. For example, a valid new password with an empty
                // current field keeps save disabled, and typing one character into the current
                // field enables it.
                override fun afterTextChanged(s: Editable?) {
                    // We need to validate newPassword too, so if user edits oldPassword, it should
                    // be updated immediately.
                    val result = PasswordValidator.validate(binding.passwordNew.text.toString())

                    // We need to update save icon state if oldPassword changes
                    binding.toolbarSave.isEnabled = result.isValid() &&
                        binding.passwordCurrent.text.toString().isNotEmpty()
                }
            }
        )

        binding.passwordNew.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) = Unit

                override fun afterTextChanged(s: Editable?) {
                    val result = PasswordValidator.validate(s.toString())

                    // The five requirement rows are each refreshed from a single validation result
                    // on every edit to the new password.
                    PasswordRequirementView.update(
                        PasswordValidator,
                        result.hasMinLength(),
                        binding.requirementsHelper.passwordRequirementsCharacters,
                        resources,
                        context
                    )
                    PasswordRequirementView.update(
                        PasswordValidator,
                        result.hasNumber(),
                        binding.requirementsHelper.passwordRequirementsNumbers,
                        resources,
                        context
                    )
                    PasswordRequirementView.update(
                        PasswordValidator,
                        result.hasLowercase(),
                        binding.requirementsHelper.passwordRequirementsLowercaseLetters,
                        resources,
                        context
                    )
                    PasswordRequirementView.update(
                        PasswordValidator,
                        result.hasUppercase(),
                        binding.requirementsHelper.passwordRequirementsUppercaseLetters,
                        resources,
                        context
                    )
                    PasswordRequirementView.update(
                        PasswordValidator,
                        result.hasSpecialCharacter(),
                        binding.requirementsHelper.passwordRequirementsSpecialCharacters,
                        resources,
                        context
                    )

                    // We need to update save icon state if newPassword changes
                    binding.toolbarSave.isEnabled = result.isValid() &&
                        binding.passwordCurrent.text.toString().isNotEmpty()
                }
            }
        )
    }

    private fun onSavePressed() {
        // Leaves early when detached, because the resource lookups and the network callbacks below
        // need a context.
        if (context == null) return

        // First check whether old password matches user's current password
        binding.passwordCurrentLayout.error = null
        // The check is local. A mismatch shows the error and returns, so no request is made. The
        // error is cleared just above so that a corrected retry removes the old message.
        if (updateAccountViewModel.decryptedPassword !=
            binding.passwordCurrent.text.toString()
        ) {
            binding.passwordCurrentLayout.error = resources.getString(R.string.current_password_error)
            return
        }
        // Captured before the request so that the success callback stores and logs in with exactly
        // the text that was sent.
        val newPassword = binding.passwordNew.text.toString()
        parkViewModel.updatePassword(
            newPassword,
            object : RegistrationRepo.UpdateProfileListener {
                // The response can be null. The user is identified for analytics only when it
                // carries an email.
                override fun onSuccess(response: ValidateProfileResponse?) {
                    // Store new password locally
                    updateAccountViewModel.setPassword(newPassword)

                    response?.email?.let { AnalyticsLogger.identifyUser(null, it) }
                    activity?.let { BrazeCustomEvents.PasswordChanged.log(it) }
                    // Verify current username and new password
                    updateAccountViewModel.loginExistingUser(
                        parkViewModel.getUserEmail()!!,
                        newPassword
                    ).observe(viewLifecycleOwner) { loginResult ->
                        loginResult.success?.run {
                            // With the flag off, a successful login goes straight back and no
                            // credentials are saved.
                            if (!ConfigBehavior.isFeatureEnabled(FeatureFlag.GOOGLE_SMART_LOCK_ENABLED)) {
                                NavigationHelper.navigateBack(findNavController())
                                return@run
                            }
                            // The state collector is launched ahead of the save coroutine.
                            // Finished or SaveFailed navigates back, and every other state is
                            // ignored.
                            lifecycleScope.launch {
                                googleIdentityManager.getSaveCredentialsState().collect { saveState ->
                                    when (saveState) {
                                        is SaveState.Finished,
                                        is SaveState.SaveFailed -> {
                                            lifecycleScope.launch(Dispatchers.Main) {
                                                NavigationHelper.navigateBack(
                                                    findNavController()
                                                )
                                            }
                                        }
                                        else -> Unit
                                    }
                                }
                            }

                            lifecycleScope.launch {
                                // getUserEmail() is force-unwrapped, so a null email throws here.
                                val email = parkViewModel.getUserEmail()!!
                                val password = newPassword
                                // The credential save runs on the IO dispatcher, off the main
                                // thread, inside a lifecycleScope coroutine.
                                withContext(Dispatchers.IO) {
                                    googleIdentityManager.saveCredentials(requireActivity(), email, password)
                                }
                            }
                        }
                        // The same observer handles failure as well. A login error's detailed
                        // message goes to the shared error LiveData, and the screen stays open.
                        loginResult.error?.getDetailedMessage()?.let { message ->
                            zoneViewModel.value.getErrorMessage().value = message
                        }
                    }
                }

                override fun onError(errorMessage: String) {
                    // Here context is the fragment's current context, read when the error arrives,
                    // not when save was pressed.
                    Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
                }
            }
        )
    }

    /**
     * Losing focus changes nothing, so once shown, the requirements panel stays visible.
     */
    private fun onTextFieldHasFocus(hasFocus: Boolean) {
        if (!hasFocus) return

        // Show RequirementsHelperView when an EditText has focus
        binding.requirementsHelper.requirementsRoot.visibility = View.VISIBLE

        // We need to validate newPassword, so if user taps oldPassword, it should be updated
        // immediately
        val result = PasswordValidator.validate(binding.passwordNew.text.toString())

        // We need to update save icon state
        binding.toolbarSave.isEnabled = result.isValid() &&
            binding.passwordCurrent.text.toString().isNotEmpty()
    }
}
