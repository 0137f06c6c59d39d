/*
 * Runs an email and password login screen: it checks the two fields locally, sends a submit event
 * to LoginViewModel and reacts to the view model's effect and state flows. The fields can be
 * filled from navigation arguments or from the smart-lock setters, and both write into the edit
 * texts that the email and password properties read back. Two coroutines tied to the view
 * lifecycle collect the flows: effects turn the buttons on or off, a success state logs analytics,
 * saves credentials and pops the entry graph, and an error state posts a snackbar message. binding
 * must be set in onCreateView before any property that reads it is touched.
 */
package io.mitavik.entryflow.login

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.mitavik.configstore.ConfigBehavior
import io.mitavik.configstore.models.FeatureFlag
import io.mitavik.entryflow.R
import io.mitavik.entryflow.databinding.LegacyLoginFragmentBinding
import io.mitavik.identity.IdentityFragment
import io.mitavik.identity.IdentityType
import io.mitavik.repo.payments.PaymentRepoProvider
import io.mitavik.repo.user.UserRepo
import io.mitavik.repo.vehicles.VehicleInjectorUtils
import io.mitavik.ui.activity.MainActivityViewModel
import io.mitavik.utils.extensions.fragmentBinding
import io.mitavik.utils.extensions.isNotNullOrBlank
import io.mitavik.utils.viewmodel.ViewModelFactory
import forgotpassword.LegacyForgotPasswordDirections
import uiextensions.NavigationHelper
import uiextensions.setOnImeAction
import events.LoginButtonTappedEvent
import events.LoginSucceededEvent
import java.util.EnumSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn

class LoginFragment : IdentityFragment() {

    /**
     * Scoped to the host activity, so a message posted here goes to the activity's view model
     * instead of one owned by this fragment.
     */
    internal val globalEventsViewModel by activityViewModels<MainActivityViewModel> {
        ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
    }
    /**
     * Assigned in onCreateView, and only this fragment can assign it, while ButtonStateCollector
     * reads it through internal access.
     */
    internal var binding: LegacyLoginFragmentBinding by fragmentBinding()
        private set
    private val args: ForgotPasswordFragmentArgs by navArgs()
    private val viewModel: LoginViewModel by viewModels {
        // The factory passes in the saved-state handle and dispatcher and adds the user, vehicle
        // and payment repositories, the last two built from the application context.
        ViewModelFactory(this, arguments) { handle, dispatcher ->
            LoginViewModel(
                handle,
                dispatcher,
                UserRepo.get(requireContext()),
                VehicleInjectorUtils.getVehicleRepo(requireActivity().applicationContext),
                PaymentRepoProvider.get(requireActivity().applicationContext)
            )
        }
    }

    private fun gotoForgotPassword() {
        // The flag picks the destination, and only the updated route receives the typed email.
        if (ConfigBehavior.isEnabled(FeatureFlag.USE_UPDATED_FORGOT_PASSWORD)) {
            val direction =
                LoginFragmentDirections.actionLoginFragmentToNewForgotPassword()
                    .setEmail(email)
            NavigationHelper.navigate(findNavController(), direction)
        } else {
            val direction =
                LegacyForgotPasswordDirections.actionForgotPassword()
            NavigationHelper.navigateTo(findNavController(), direction)
        }
    }

    private fun loginUser() {
        analyticsLogger.log(LoginButtonTappedEvent())

        // The keyboard is hidden before validation, whatever the result.
        hideKeyboard(keyboardView())

        // Each field is checked on its own, so both errors can show at once, for example email
        // "a@b" with a blank password sets the password error, clears the email error and sends
        // nothing.
        if (email.isBlank()) {
            binding.emailTextInputLayout.error = resources.getString(R.string.email_error)
        } else {
            binding.emailTextInputLayout.error = null
        }

        if (password.isBlank()) {
            binding.passwordTextInputLayout.error = resources.getString(R.string.password_error)
        } else {
            binding.passwordTextInputLayout.error = null
        }
        
        // Submits only when both fields are non-blank, the same condition that set the errors
        // above.
        if (shouldEnabledButton) {
            viewModel.handleEvent(LoginEvent.Submit(email, password))
        }
    }

    /**
     * Reads the edit text on every access, so the value is never cached and binding must exist.
     */
    var email: String
        get() = binding.userTextinputedittext.text.toString()
        set(value) {
            binding.userTextinputedittext.setText(value)
        }

    var password: String
        get() = binding.passwordTextinputedittext.text.toString()
        set(value) {
            binding.passwordTextinputedittext.setText(value)
        }

    val shouldEnabledButton: Boolean
        get() = email.isNotBlank() && password.isNotBlank()

    /**
     * A non-null value is also written into the field, while null is stored but leaves the visible
     * text unchanged.
     */
    override var smartLockEmail: String? = null
        set(value) {
            field = value

            value?.let {
                email = it
            }
        }

    override var smartLockPassword: String? = null
        set(value) {
            field = value

            value?.let {
                password = it
            }
        }

    override val identityType: EnumSet<IdentityType>
        get() = EnumSet.of(IdentityType.GOOGLE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The move transition animates the shared elements named in the switch button's navigation
        // extras.
        sharedElementEnterTransition = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LegacyLoginFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments write straight into the edit texts and leave the smart-lock properties
        // untouched.
        args.email?.let { binding.userTextinputedittext.setText(it) }
        args.password?.let { binding.passwordTextinputedittext.setText(it) }

        binding.userTextinputedittext.setOnImeAction(EditorInfo.IME_ACTION_NEXT) {
            // Focus moves to the password field only when email has text, otherwise it stays on
            // the email field.
            if (email.isNotNullOrBlank()) {
                binding.passwordTextinputedittext.requestFocus()
            }
        }

        binding.passwordTextinputedittext.setOnImeAction(EditorInfo.IME_ACTION_SEND) {
            // Send triggers loginUser only for a non-blank password, and loginUser still checks
            // the email.
            if (password.isNotNullOrBlank()) {
                loginUser()
            }
        }

        binding.forgotPasswordButton.setOnClickListener {
            gotoForgotPassword()
        }

        binding.actionButton.setOnClickListener { loginUser() }

        binding.switchButton.setOnClickListener {
            val extras = FragmentNavigatorExtras(
                binding.actionButton to "action_button",
                binding.switchButton to "switch_button"
            )

            // Blank fields are passed as null arguments, not as whitespace text.
            val emailString = if (email.isNotBlank()) email else null
            val passString = if (password.isNotBlank()) password else null

            val direction =
                LoginFragmentDirections.actionLoginFragmentToNewForgotPassword()
                    .setPassword(passString)
                    .setEmail(emailString)
            NavigationHelper.navigateWithExtras(findNavController(), direction, extras)
        }

        // Collection pauses below STARTED and is cancelled when the view is destroyed, so the
        // binding is alive whenever the collector runs.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.flowOn(Dispatchers.Main).collect(ButtonStateCollector(this@LoginFragment))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.flowOn(Dispatchers.Main).collect {
                when (it) {
                    is LoginState.Success -> {
                        analyticsLogger.log(LoginSucceededEvent())
                        analyticsLogger.setUserProperties(it.user.userId.toString(), it.user.email.toString())
                        // Navigation waits for the credential-saving callback, so leaving happens
                        // only after that step completes.
                        saveUserCredentialsIfModified(email, password, smartLockEmail, smartLockPassword) {
                            NavigationHelper.navigate(findNavController(), LoginFragmentDirections.actionEntryGraphPop())
                        }
                    }
                    is LoginState.Error -> {
                        // Without this check, reading resources from a detached fragment would
                        // throw.
                        if (isAdded) {
                            globalEventsViewModel.snackbarMessage.postValue(
                                when {
                                    // The code "PM-401" maps to the localized login_error text,
                                    // and any other error shows its own message.
                                    it.error.code == "PM-401" -> resources.getString(R.string.login_error)
                                    else -> it.error.message
                                }
                            )
                        }
                    }
                    else -> Unit
                }
            }
        }

        // Called after all listeners and collectors are in place.
        subscribeToRequestPasswordFlow()
    }
}
