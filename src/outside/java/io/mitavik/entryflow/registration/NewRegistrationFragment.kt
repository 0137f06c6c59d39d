/*
 * Runs the sign-up screen. It reads an email and a password, checks them locally and sends a
 * registration request to the view model only when the email matches the pattern, the password
 * passes the validator and the terms box is checked. Two coroutines collect the view model's
 * output while the view is started. Effects toggle the buttons through LoadingStateCollector. A
 * Success state logs analytics, saves the credentials and then navigates, while a Failure state
 * posts its message to the activity-wide view model. Navigation arguments can prefill the fields,
 * and the switch button passes the current non-blank input on to another destination.
 */
package io.mitavik.entryflow.registration

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.transition.TransitionInflater
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import navigation.Destinations
import helpers.NavigationHelper
import helpers.ViewHelper
import io.mitavik.identity.IdentityFragment
import io.mitavik.repo.user.UserRepo
import io.mitavik.ui.activity.MainActivityViewModel
import io.mitavik.ui.keyboard.KeyboardEventListener
import io.mitavik.utils.extensions.viewBinding
import io.mitavik.utils.viewmodel.SavedStateViewModelFactory
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import localization.R
import analytics.SignUpEvent
import analytics.SubmitRegistrationEvent
import databinding.RegistrationFragmentBinding
import validation.PasswordValidator
import spans.PrivacyClickableSpan
import spans.TermsClickableSpan

class NewRegistrationFragment : IdentityFragment() {
    /**
     * Scoped to the activity rather than this fragment, so messages posted here (the terms error
     * and registration failures) go to the activity's shared message stream.
     */
    private val globalEventsViewModel by activityViewModels<MainActivityViewModel> {
        ViewModelProvider.AndroidViewModelFactory(this.requireActivity().application)
    }

    /**
     * Internal so that LoadingStateCollector can reach the buttons. It is assigned in
     * onCreateView, and every listener and the email/password getters read through it, so none of
     * them may run before that assignment.
     */
    internal var binding: RegistrationFragmentBinding by viewBinding()

    /**
     * Optional email and password, used only to prefill the fields in onViewCreated.
     */
    private val args by navArgs<RegistrationFragmentArgs>()

    private val termsClickableSpan = TermsClickableSpan()

    private val privacyClickableSpan = PrivacyClickableSpan()

    /**
     * Parses the HTML terms string and swaps each link for one of the two clickable spans over the
     * same range and with the same flags. For example, a link with url "Terms" is lowercased to
     * "terms" and gets termsClickableSpan, while any other url gets privacyClickableSpan.
     */
    private fun buildTerms(): SpannableStringBuilder {
        val currentText =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(resources.getString(R.string.account_terms), Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(resources.getString(R.string.account_terms))
            }
        val stringBuilder = SpannableStringBuilder(currentText)
        val urls = stringBuilder.getSpans(0, currentText.length, URLSpan::class.java)
        for (span in urls) {
            val start = stringBuilder.getSpanStart(span)
            val end = stringBuilder.getSpanEnd(span)
            val flags = stringBuilder.getSpanFlags(span)
            // Locale.ROOT keeps the comparison independent of the device language.
            val clickable = if (span.url.lowercase(Locale.ROOT) == "terms") termsClickableSpan else privacyClickableSpan
            stringBuilder.setSpan(clickable, start, end, flags)
            // Removing the original URLSpan leaves only the replacement span on that range.
            stringBuilder.removeSpan(span)
        }
        return stringBuilder
    }

    /**
     * Built through a factory that receives the saved state, the fragment arguments and a user
     * repo created from the current context.
     */
    private val viewModel: RegistrationViewModel by viewModels {
        SavedStateViewModelFactory(this, arguments) { state, dispatcher ->
            RegistrationViewModel(state, dispatcher, UserRepo.from(requireContext()))
        }
    }

    /**
     * Does nothing when the fragment is detached or the panel is already showing. Otherwise it
     * reveals the validation panel with a 300 ms bounds animation.
     */
    private fun showPasswordError() {
        if (isAdded) {
            if (binding.passwordValidation.isGone) {
                val transition = ChangeBounds().apply {
                    duration = 300
                }
                // The transition has to start before the visibility change so that the resulting
                // layout shift is animated rather than a jump.
                TransitionManager.beginDelayedTransition(binding.transitionContainer, transition)

                binding.passwordValidation.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Trims the input before matching. On a valid email it also clears the error, so a corrected
     * address removes the old message.
     */
    private fun validateEmailError() {
        if (!Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            binding.emailLayout.error = resources.getString(R.string.email_error)
        } else {
            binding.emailLayout.error = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the transition used for the shared element enter animation.
        val shared = TransitionInflater.from(context)
            .inflateTransition(android.R.transition.move)

        // Set in onCreate so the transition is in place before the enter animation runs.
        sharedElementEnterTransition = shared
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        val view = RegistrationFragmentBinding.inflate(inflater, container, false)
        binding = view
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // A listener is created on every resume and bound to the lifecycle. If the activity is not
        // an AppCompatActivity, onResume returns without creating one.
        KeyboardEventListener(
            lifecycle,
            activity as? AppCompatActivity ?: return
        ) { isKeyboardOpen ->
            if (binding.passwordValidation.isVisible && !isKeyboardOpen) {
                val transition = ChangeBounds().apply {
                    duration = 300
                }
                TransitionManager.beginDelayedTransition(binding.transitionContainer, transition)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        args.email?.let {
            binding.userTextinputedittext.setText(it)
        }
        // A prefilled password also shows the panel and evaluates the rules right away, so the
        // panel matches the restored text.
        args.password?.let {
            binding.passwordTextinputedittext.setText(it)
            binding.passwordValidation.visibility = View.VISIBLE
            binding.passwordValidation.updateRules(it)
        }

        binding.terms.termsTextView?.text = buildTerms()
        binding.terms.termsTextView?.movementMethod = LinkMovementMethod.getInstance()

        // Pressing Next on the email field validates the address and then moves focus to the
        // password field.
        ViewHelper.setImeAction(binding.userTextinputedittext, EditorInfo.IME_ACTION_NEXT) {
            validateEmailError()
            binding.passwordTextinputedittext.requestFocus()
        }

        binding.userTextinputedittext.setOnFocusChangeListener { _, hasFocus ->
            // If it lost focus -> we're ready to validate email
            if (!hasFocus) {
                validateEmailError()
            }
        }

        binding.passwordTextinputedittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }

            // Every edit shows the panel if it is hidden and re-evaluates the rules against the
            // full current text.
            override fun afterTextChanged(s: Editable?) {
                showPasswordError()
                binding.passwordValidation.updateRules(s.toString())
            }
        })

        ViewHelper.setImeAction(binding.passwordTextinputedittext, EditorInfo.IME_ACTION_NEXT) {
            activity?.hideKeyboard()
        }

        binding.terms.termsCheckbox?.setOnClickListener { activity?.hideKeyboard() }

        // All three checks run, and each failing one shows its own feedback before the final
        // decision, so the user sees every problem at once. The request goes out only when all
        // three pass. The email is trimmed but the password is sent exactly as typed.
        binding.actionButton.setOnClickListener {
            activity.hideKeyboard()

            analyticsLogger.logSubmit(SubmitRegistrationEvent())
            val isEmailValid = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
            val isPasswordValid = PasswordValidator.validate(password)
            // If the checkbox is absent from the layout, the terms count as not accepted.
            val isTermsAccepted = binding.terms.termsCheckbox?.isChecked ?: false

            validateEmailError()
            if (!isPasswordValid.isValid)
                showPasswordError()
            if (!isTermsAccepted)
                globalEventsViewModel.messages.postValue(resources.getString(R.string.terms_error))

            if (isEmailValid && isPasswordValid.isValid && isTermsAccepted) {
                viewModel.handleEvent(
                    RegistrationEvent.RegistrationRequest(
                        email.trim(),
                        password
                    )
                )
            }
        }

        binding.switchButton.setOnClickListener {
            // Maps the two buttons to named shared elements for the transition to the next screen.
            val extras = FragmentNavigatorExtras(
                binding.actionButton to "action_button",
                binding.switchButton to "switch_button"
            )
            // Blank input becomes null so that the destination's argument stays unset instead of
            // receiving an empty or whitespace-only value.
            val email = if (email.isNotBlank()) {
                email
            } else null
            val psw = if (password.isNotBlank()) {
                password
            } else null
            val action = RegistrationFragmentDirections.actionNewRegistrationFragment()
                .setPassword(psw)
                .setEmail(email)
            NavigationHelper.navigateWithExtras(
                findNavController(), action, extras
            )
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // flowOn moves only the upstream flow to IO. LoadingStateCollector's view changes
            // still run in lifecycleScope's main-thread context.
            viewModel.effects.flowOn(Dispatchers.IO).collect(LoadingStateCollector(this@NewRegistrationFragment))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.states.flowOn(Dispatchers.IO).collect { registerState ->
                when (registerState) {
                    is RegistrationState.Success -> {
                        analyticsLogger.apply {
                            logEvent(SignUpEvent(isSocial = "false"))
                            setUser(
                                registerState.user.userId.toString(),
                                registerState.user.email.toString()
                            )
                        }
                        // The email and password are read again from the fields at this point.
                        // Navigation happens only inside the callback, after the credentials have
                        // been saved.
                        saveUserCredentials(email.trim(), password) {
                            NavigationHelper.navigateAndPopUpTo(
                                findNavController(), Destinations.Steps[3], true
                            )
                        }
                    }
                    is RegistrationState.Failure -> {
                        // Failure messages go to the activity-wide stream, just like the terms
                        // error.
                        globalEventsViewModel.messages.postValue(registerState.error.message)
                    }
                    else -> {}
                }
            }
        }
    }

    val email: String
        get() = binding.userTextinputedittext?.text.toString()

    val password: String
        get() = binding.passwordTextinputedittext?.text.toString()
}
