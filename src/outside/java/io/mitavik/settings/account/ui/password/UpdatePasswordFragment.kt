/*
 * Lets the user change their account password. A tap on submit sends the current, new and
 * confirmation values to UpdatePasswordViewModel as one Form input. Each action from the view
 * model's flow then toggles the submit button, sets a field error, logs an analytics event or
 * posts a message to the activity-scoped view model. A confirmation mismatch is checked live as
 * the user types, separately from the submit path. The REMOVE_PASSWORD_CRITERIA flag turns off
 * both the criteria disclaimer and the invalid-format error.
 */
package io.mitavik.settings.account.ui.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import analytics.PasswordUpdateErrorEvent
import analytics.PasswordUpdateSubmittedEvent
import analytics.PasswordUpdatedEvent
import io.mitavik.configdata.models.FeatureFlags
import io.mitavik.configstore.ConfigBehavior
import io.mitavik.identity.IdentityFragment
import io.mitavik.settings.account.R
import io.mitavik.settings.account.databinding.LegacyUpdateAccountPasswordFragmentBinding
import io.mitavik.settings.account.networking.AccountSettingsUpdateRepo
import io.mitavik.settings.account.networking.models.SlimProfile
import io.mitavik.settings.account.utils.onProfileUpdated
import io.mitavik.ui.activity.MainActivityViewModel
import io.mitavik.utils.extensions.viewBinding
import io.mitavik.utils.viewmodel.SavedStateViewModelFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

class UpdatePasswordFragment : IdentityFragment() {

    /**
     * This view model is held in the activity's view model store rather than this fragment's, so
     * it is the same instance the activity uses. Text posted to its userMessage therefore goes to
     * a view model this fragment does not own.
     */
    private val globalEventsViewModel: MainActivityViewModel by createViewModelLazy(
        MainActivityViewModel::class,
        { requireActivity().viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory(requireActivity().application) },
    )

    private var binding: LegacyUpdateAccountPasswordFragmentBinding by viewBinding()

    /**
     * SavedStateViewModelFactory is given this fragment and its arguments, and it supplies the
     * saved-state handle and dispatcher. The repo is created from requireContext, so the view
     * model must first be read while the fragment is attached.
     */
    private val viewModel: UpdatePasswordViewModel by viewModels{
        SavedStateViewModelFactory(this, arguments) { handle, dispatcher ->
            UpdatePasswordViewModel(
                handle = handle,
                dispatcher = dispatcher,
                repo = AccountSettingsUpdateRepo.initWithContext(requireContext())
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent container, and its root becomes this fragment's
        // view. binding must be assigned here because every listener set up in onViewCreated reads
        // it.
        binding = LegacyUpdateAccountPasswordFragmentBinding.inflate(
            inflater
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set up log event for submit
        binding.updatePasswordNext.setOnClickListener {
            // Before each submit, errors on the current and new password fields are cleared so
            // that only errors from the new result appear. The confirmation field's error is set
            // and cleared only by the confirmation watcher and the ConfirmMismatch action.
            binding.updatePasswordCurrentPasswordLayout.error = null
            binding.passwordNewLayout.error = null
            analyticsLogger.logEvent(PasswordUpdateSubmittedEvent())
            viewModel.handleInput(
                UpdatePasswordInput.Form(
                    password = binding.updatePasswordCurrentPassword.text.toString(),
                    newPassword = binding.passwordNew.text.toString(),
                    newPasswordConfirmation = binding.passwordNewConfirmation.text.toString()
                ))
        }

        // The criteria disclaimer appears when the new password field gains focus while the
        // disclaimer is still GONE and the flag is off. Nothing in this fragment hides it again.
        binding.passwordNew.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.passwordCriteriaDisclaimer.visibility == View.GONE) {
                if (!ConfigBehavior.isFeatureEnabled(FeatureFlags.REMOVE_PASSWORD_CRITERIA)) {
                    binding.passwordCriteriaDisclaimer.visibility = View.VISIBLE
                }
            }
        }

        binding.passwordNew.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Re-checks the criteria against the whole current text after every edit.
                binding.passwordCriteriaDisclaimer.checkPassword(text.toString())
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.passwordNewConfirmation.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(text: Editable?) {
                // Reads the new password field at the moment the confirmation changes, so the
                // comparison uses both current values.
                val newPassword = binding.passwordNew.text.toString()
                val newPasswordConfirmation = text.toString()
                onNewPasswordConfirmationChanged(newPassword, newPasswordConfirmation)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Collected in the view lifecycle's scope on the main thread, so collection stops when the
        // fragment's view is destroyed and views are touched on the UI thread.
        viewModel.actions.onEach { action ->
            when (action) {
                is UpdatePasswordAction.Loading -> {
                    // Keeps the submit button disabled while loading, so another tap cannot start
                    // a second submit until loading ends.
                    binding.updatePasswordNext.isEnabled = !action.isLoading
                }
                is UpdatePasswordAction.Submit -> {
                    analyticsLogger.logEvent(PasswordUpdatedEvent())
                    globalEventsViewModel.userMessage.postValue(
                        getString(R.string.password_updated)
                    )
                    didUpdate(action.profile)
                }
                is UpdatePasswordAction.Failure -> {
                    analyticsLogger.logError(PasswordUpdateErrorEvent(reason = action.error.logMessage))
                    globalEventsViewModel.userMessage.postValue(action.error.displayMessage)
                }
                is UpdatePasswordAction.Unauthorized -> {
                    analyticsLogger.logError(PasswordUpdateErrorEvent(reason = "Password Incorrect"))
                    // An incorrect current password is shown inline on the current password field
                    // instead of as a posted message.
                    binding.updatePasswordCurrentPasswordLayout.error = getString(R.string.password_incorrect)
                }
                is UpdatePasswordAction.ConfirmMismatch -> {
                    analyticsLogger.logError(PasswordUpdateErrorEvent(reason = "Password Mismatch"))
                    binding.passwordNewConfirmationLayout.error = getString(R.string.password_mismatch)
                }
                is UpdatePasswordAction.InvalidPasswordFormat -> {
                    // Follows the same rule as the disclaimer: with the criteria flag on, an
                    // invalid format logs no event and sets no field error.
                    if (!ConfigBehavior.isFeatureEnabled(FeatureFlags.REMOVE_PASSWORD_CRITERIA)) {
                        analyticsLogger.logError(PasswordUpdateErrorEvent(reason = "Password Invalid"))
                        binding.passwordNewLayout.error = getString(R.string.password_invalid)
                    }
                }
                is UpdatePasswordAction.SamePassword -> {
                    analyticsLogger.logError(PasswordUpdateErrorEvent(reason = "Passwords Match"))
                    binding.passwordNewLayout.error = getString(R.string.passwords_match)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope + Dispatchers.Main)
    }

    private fun didUpdate(profile: SlimProfile) {
        // Returns without handling the profile update if the fragment no longer has a context.
        if (context == null) return
        onProfileUpdated(profile, showMessage = false)
    }

    private fun onNewPasswordConfirmationChanged(newPassword: String, newPasswordConfirmation: String) {
        // Flags a mismatch only when both strings are the same length, the confirmation is not
        // blank and the two differ. For example, new "abc1" with confirmation "abd1" sets the
        // error. "abc1" with "ab" clears it, so no error shows while the confirmation is still
        // shorter.
        if (newPassword.length == newPasswordConfirmation.length
            && newPasswordConfirmation.isNotBlank()
            && newPassword != newPasswordConfirmation
        ) {
            binding.passwordNewConfirmationLayout.error = getString(R.string.password_mismatch)
        } else {
            binding.passwordNewConfirmationLayout.error = null
        }
    }
}
