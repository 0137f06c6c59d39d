/*
 * Builds a registration screen: it turns an HTML string resource into a terms notice whose links
 * go to in-app span handlers, and re-checks the create-account button when the password changes,
 * the email field is tapped or the terms checkbox is clicked. Each of those paths reads the
 * current field text and checkbox state and passes them to enableCreateAccountButton, which
 * enables the button only when email, password and terms all pass. Typing a password reveals the
 * criteria panel and a spacer, and the keyboard listener set up in onResume then shows or
 * collapses that spacer as the keyboard opens or closes.
 */
package io.mitavik.entryflow.registration

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.transition.TransitionInflater
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import io.mitavik.entryflow.R
import io.mitavik.entryflow.databinding.RegistrationFragmentBinding
import io.mitavik.entryflow.utlis.PrivacyURLsClickableSpan
import io.mitavik.entryflow.utlis.TermsURLsClickableSpan
import io.mitavik.ui.extensions.safelyNavigate
import io.mitavik.ui.fragment.BaseFragment
import io.mitavik.ui.keyboard.KeyboardEventListener
import io.mitavik.utils.extensions.isNotNullOrBlank
import io.mitavik.utils.extensions.viewLifecycle
import io.mitavik.utils.validators.PasswordValidator
import java.util.Locale

class RegistrationFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; every listener and the keyboard callback read it, so they rely on
     * the view still existing when they run.
     */
    var binding: RegistrationFragmentBinding by viewLifecycle()
        private set
    /**
     * One instance is reused for every link whose url is "terms" in buildTerms.
     */
    private val termsClickableSpan: TermsURLsClickableSpan = TermsURLsClickableSpan()
    /**
     * One instance is reused for every other link in buildTerms.
     */
    private val privacyClickableSpan: PrivacyURLsClickableSpan = PrivacyURLsClickableSpan()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared views arriving on this screen animate with the platform move transition.
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RegistrationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe calls: when termsTextView is null, no terms text or movement method is set.
        binding.termsAndConditionsView.termsTextView?.text = buildTerms()
        // Without LinkMovementMethod, taps on the text would not reach the clickable spans from
        // buildTerms.
        binding.termsAndConditionsView.termsTextView?.movementMethod = LinkMovementMethod.getInstance()
        binding.topAppBar.setNavigationOnClickListener {
            findNavController().safelyNavigate(R.id.action_entry_graph_pop)
        }

        binding.passwordTextinputedittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Starting the transition before the visibility changes animates the panel and
                // spacer appearing over 300 ms.
                TransitionManager.beginDelayedTransition(binding.motionBase as ViewGroup?, ChangeBounds().apply {
                    duration = 300
                })

                // Only the first keystroke reveals the panel; later keystrokes find it visible and
                // skip this.
                if (binding.passwordCriteriaView.visibility == View.GONE) {
                    binding.passwordCriteriaView.visibility = View.VISIBLE
                    binding.spacer.visibility = View.VISIBLE
                }

                // The 300 ms delay matches the transition above, so the scroll to y = 200 happens
                // after the layout has grown.
                binding.scrollView.postDelayed({
                    binding.scrollView.smoothScrollTo(0, 200)
                }, 300)

                binding.passwordCriteriaView.onTextChanged(s.toString())
                // A missing checkbox counts as not agreed, which keeps the button disabled.
                enableCreateAccountButton(
                    binding.userTextinputedittext.text.toString(),
                    binding.passwordTextinputedittext.text.toString(),
                    binding.termsAndConditionsView.termsCheckbox?.isChecked ?: false
                )
                // Once every password rule passes, focus moves on to the terms checkbox.
                if (PasswordValidator.verifyPassword(binding.passwordTextinputedittext.text.toString()).matchesAll) {
                    binding.termsAndConditionsView.termsCheckbox?.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // Tapping a field that already holds a valid password makes the same jump to the checkbox.
        binding.passwordTextinputedittext.setOnClickListener {
            if (PasswordValidator.verifyPassword(binding.passwordTextinputedittext.text.toString()).matchesAll) {
                binding.termsAndConditionsView.termsCheckbox?.requestFocus()
            }
        }

        // After re-checking the button, focus moves off the text fields and the keyboard is
        // hidden.
        binding.termsAndConditionsView.termsCheckbox?.setOnClickListener {
            enableCreateAccountButton(
                binding.userTextinputedittext.text.toString(),
                binding.passwordTextinputedittext.text.toString(),
                binding.termsAndConditionsView.termsCheckbox?.isChecked ?: false
            )
            binding.termsAndConditionsView.requestFocus()
            hideKeyboard(activity)
        }

        binding.userTextinputedittext.setOnClickListener {
            enableCreateAccountButton(
                binding.userTextinputedittext.text.toString(),
                binding.passwordTextinputedittext.text.toString(),
                binding.termsAndConditionsView.termsCheckbox?.isChecked ?: false
            )
            // A valid email moves focus to the password field; an invalid one leaves focus here,
            // where enableCreateAccountButton has just shown the error.
            if (Patterns.EMAIL_ADDRESS.matcher(binding.userTextinputedittext.text.toString()).matches()) {
                binding.passwordTextinputedittext.requestFocus()
            }
        }

        binding.switchButton.setOnClickListener {
            // Each view is paired with a transition name so it can animate as a shared element
            // into the login screen.
            val extras = FragmentNavigatorExtras(
                binding.parkingMeterImageview to "parking_meter_imageview",
                binding.startParkingTextview to "start_parking_textview",
                binding.getStartedParkingTextview to "get_started_parking_textview",
                binding.createAccountButton to "action_button",
                binding.switchButton to "switch_button")
            findNavController().safelyNavigate(R.id.action_registrationFragment_to_loginFragment, null, null, extras)
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.let {
            // The callback changes nothing until the password criteria panel is visible.
            KeyboardEventListener(lifecycle, it) { isOpen ->
                if (binding.passwordCriteriaView.visibility == View.VISIBLE) {
                    if (isOpen) {
                        binding.spacer.visibility = View.VISIBLE
                        // The spacer is shown first so there is room to scroll to y = 200 after
                        // 200 ms.
                        binding.scrollView.postDelayed({
                            binding.scrollView.smoothScrollTo(0, 200)
                        }, 200)
                    } else {
                        // Animates the spacer collapsing when the keyboard closes.
                        TransitionManager.beginDelayedTransition(binding.motionBase as ViewGroup?, ChangeBounds().apply {
                            duration = 300
                        })
                        binding.spacer.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * For example, username "abc" fails the email pattern and is not blank, so the error shows and
     * the button stays disabled; an empty username clears the error but still leaves the button
     * disabled.
     */
    fun enableCreateAccountButton(username: String, password: String, hasAgreedToTerms: Boolean) {
        val hasValidEmail = Patterns.EMAIL_ADDRESS.matcher(username).matches()
        val passwordVerification = PasswordValidator.verifyPassword(password)
        // A blank username gets no error, so an untouched field is not flagged.
        if (!hasValidEmail && username.isNotNullOrBlank()) {
            binding.userTextinputlayout.error = "Email is invalid"
        } else {
            binding.userTextinputlayout.error = null
        }

        // All three checks must pass; any single failure disables the button.
        if (hasValidEmail && passwordVerification.matchesAll && hasAgreedToTerms) {
            binding.createAccountButton.isEnabled = true
        } else {
            binding.createAccountButton.isEnabled = false
        }
    }

    private fun buildTerms(): SpannableStringBuilder {
        val textBuilder: Spanned
        // API 24 and above take the mode flag; older versions use the one-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            textBuilder = Html.fromHtml(resources.getString(R.string.create_account_terms), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            textBuilder = Html.fromHtml(resources.getString(R.string.create_account_terms))
        }
        val spannable = SpannableStringBuilder(textBuilder)
        // Collects every URLSpan across the whole parsed text.
        val spans = spannable.getSpans(0, textBuilder.length, URLSpan::class.java)
        // Replace each link with the in-app terms or privacy handler
        for (urlSpan in spans) {
            val start = spannable.getSpanStart(urlSpan)
            val end = spannable.getSpanEnd(urlSpan)
            val flags = spannable.getSpanFlags(urlSpan)
            val urlStr = urlSpan.url
            val span: ClickableSpan
            // Matching ignores case with Locale.ROOT, so "Terms" or "TERMS" gets the terms span;
            // any other url, whatever it is, gets the privacy span.
            span = when (urlStr.toLowerCase(Locale.ROOT)) {
                "terms" -> termsClickableSpan
                else -> privacyClickableSpan
            }
            // The new span takes the link's exact range and flags, and removing the URLSpan leaves
            // only the in-app span to handle the tap.
            spannable.setSpan(span, start, end, flags)
            spannable.removeSpan(urlSpan)
        }

        return spannable
    }
}
