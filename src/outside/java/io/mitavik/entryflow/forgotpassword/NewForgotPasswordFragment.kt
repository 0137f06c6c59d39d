/*
 * Shows the forgot-password screen and sends the entered email to the view model for a reset
 * request. The email field can be filled from navigation arguments. Each edit re-checks the text
 * to enable or disable the send button. The send button and the keyboard submit action both go
 * through sendEmailRequest. Two coroutines collect the view model's effects and states, and the
 * collectors for each use this fragment's binding to update the button and the result message.
 * They are launched in onViewCreated, so the binding already exists when they first run.
 */
package io.mitavik.entryflow.forgotpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import databinding.NewForgotPasswordFragmentBinding
import inputs.imeOptions
import io.mitavik.entryflow.login.ForgotPasswordFragmentArgs
import io.mitavik.repo.user.UserRepo
import io.mitavik.ui.fragment.BaseFragment
import io.mitavik.utils.extensions.autoCleared
import io.mitavik.utils.extensions.hasContent
import io.mitavik.utils.viewmodel.ViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import unnamed.R.string as Strings

class NewForgotPasswordFragment : BaseFragment() {

    companion object {
        /**
         * Passed to the imeOptions extension as the keyboard action handled on the email field.
         */
        private const val ENTER_KEY_SUBMIT = 4
    }

    private val args: ForgotPasswordFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView and only settable here; the internal getter lets both collectors
     * reach the button and message view.
     */
    internal var binding: NewForgotPasswordFragmentBinding by autoCleared()
        private set

    /**
     * The factory lambda runs on first access and calls requireContext, so the first use must
     * happen while the fragment is attached.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels {
        ViewModelFactory(this, arguments) { savedStateHandle, defaultDispatcher ->
            ForgotPasswordViewModel(
                savedStateHandle = savedStateHandle,
                defaultDispatcher = defaultDispatcher,
                userRepo = UserRepo.getInstance(requireContext())
            )
        }
    }

    /**
     * Read fresh from the edit text on every access, so validation and submission always see the
     * current text.
     */
    val email: String
        get() = binding.userTextinputedittext.text.toString()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NewForgotPasswordFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the watcher is attached, so setting the prefilled text does not trigger the
        // validation below.
        args.email?.let { intentEmail ->
            binding.userTextinputedittext.setText(intentEmail)
        }

        binding.userTextinputedittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(email).matches()
                val isEmailPresent = hasContent(email)
                binding.sendButton.isEnabled = isValidEmail && isEmailPresent
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.userTextinputedittext.imeOptions(ENTER_KEY_SUBMIT) {
            // Only this keyboard path shows an error. A button click skips the check and relies on
            // the button being disabled for invalid text.
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches() && email.isNotBlank()) {
                binding.userTextinputlayout.error = null
                sendEmailRequest()
            } else {
                binding.userTextinputlayout.error = resources.getString(Strings.invalidEmail)
            }
        }

        binding.sendButton.setOnClickListener {
            sendEmailRequest()
        }

        // Each flow gets its own coroutine so effects and states are collected independently.
        // Collection pauses while the view lifecycle is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects()
                .flowOn(Dispatchers.Main)
                .collect(EmailEnabledCollector(this@NewForgotPasswordFragment))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.states()
                .flowOn(Dispatchers.Main)
                .collect(ResultMessageCollector(this@NewForgotPasswordFragment))
        }
    }

    private fun sendEmailRequest() {
        // If safeActivity returns null, nothing is submitted and the UI is left unchanged.
        val activity = safeActivity() ?: return
        hideKeyboard(activity)
        // Disabled at once so repeated taps cannot send again; a later Loading effect with loading
        // false enables it again.
        binding.sendButton.isEnabled = false
        viewModel.handleAction(ForgotPasswordAction.Submit(email))
        // Hides the previous result until the collector shows a new success or error message.
        binding.messageView.visibility = View.GONE
    }
}
