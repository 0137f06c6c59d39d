/*
 * Runs sign-in and account creation inside the login navigation graph by swapping two scene
 * layouts inside one scene_root container. The registrationType navigation argument picks the
 * first scene, and each scene switch rebinds registerButton, switchAccountButton and their
 * listeners to the newly entered layout. Sign-in checks the input against the legacy password
 * rules, calls loginExistingUser, stores the returned ids, then loads vehicles and then billing
 * before popping the login graph. Account creation needs the terms switch on and the stricter
 * password rules, calls createNewUser, and on success logs in with the same credentials and moves
 * to vehicle onboarding. showLoading and hideLoading bracket each request, and the async callbacks
 * return early once the fragment is no longer added.
 */
package com.mitavik.android.client.fragment

import android.app.Activity
import android.net.Uri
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
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import android.content.Intent

import androidx.constraintlayout.widget.Group
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager

import com.appboy.Appboy
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mitavik.android.client.LoginGraphArgs
import com.mitavik.android.client.LoginGraphDirections
import com.mitavik.android.client.R
import com.mitavik.android.client.activity.MainActivityViewModel
import com.mitavik.android.client.api.ClientRegistrationResponse
import com.mitavik.android.client.api.Vehicle
import com.mitavik.android.client.interfaces.LoginUserDataCallback
import com.mitavik.android.client.interfaces.UserCreatedCallback
import com.mitavik.android.client.interfaces.VehicleListCallback
import com.mitavik.android.client.models.RegistrationType
import com.mitavik.android.client.utils.PMUtil
import com.mitavik.android.client.utils.extensions.setRuleColorAndDrawable
import com.mitavik.configstore.ConfigBehavior
import com.mitavik.configstore.models.StringField

import io.mitavik.analytics.braze.BrazeCustomEvents
import io.mitavik.api.providers.APIInjectorUtils
import io.mitavik.entryflow.networking.models.wire.AuthRequestResponseWT
import io.mitavik.networking.injector.GatedInjectorUtils
import io.mitavik.payments.api.PaymentInjectorUtils
import io.mitavik.ui.extensions.safelyNavigate
import io.mitavik.utils.validators.PasswordValidator

import java.util.ArrayList

class RegistrationFragment : AppBaseFragment() {
    /**
     * Scene for the sign-in layout, built in onViewCreated and entered by goSignInScene.
     */
    private lateinit var signInScene: Scene
    /**
     * Scene for the account-creation layout, built in onViewCreated and entered by goCreateScene.
     */
    private lateinit var createScene: Scene

    /**
     * Inflated from R.transition.fade_change in onViewCreated; both scene switches pass transition
     * to TransitionManager.go instead.
     */
    private lateinit var sceneTransition: Transition
    /**
     * The ChangeBounds transition that both goSignInScene and goCreateScene pass to
     * TransitionManager.go.
     */
    private var transition = ChangeBounds()
    // Gets the LoginGraphArgs through safe-args
    val args: LoginGraphArgs by navArgs()

    private var isNewUser = false
    /**
     * Holds the registrationType argument; onViewCreated compares it with ACCOUNT_CREATION to
     * choose the first scene.
     */
    private lateinit var registrationName: String
    /**
     * Rebound on every scene switch, because each scene layout has its own
     * switch_registration_button.
     */
    private lateinit var switchAccountButton: Button
    /**
     * Rebound on every scene switch to that scene's confirm_registration button; showLoading and
     * hideLoading toggle whichever button is current.
     */
    private lateinit var registerButton: Button
    /**
     * Created in onViewCreated before either scene is entered, so it already exists when the
     * create-account button passes it to createNewUser.
     */
    private lateinit var userCreatedCallback: UserCreatedCallback

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_registration, container, false)
    }

    /**
     * Reads the navigation argument before any view exists, so onViewCreated can pick a scene
     * straight away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val registrationTypeName = args.registrationType
        registrationName = registrationTypeName
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both scenes below share the same scene_root FrameLayout; getSceneForLayout reuses one
        // Scene per root and layout pair.
        sceneTransition = TransitionInflater.from(view.context).inflateTransition(
            R.transition.fade_change
        )
        signInScene = Scene.getSceneForLayout(
            requireView().findViewById<FrameLayout>(R.id.scene_root),
            R.layout.scene_sign_in, view.context
        )
        createScene = Scene.getSceneForLayout(
            requireView().findViewById<FrameLayout>(R.id.scene_root),
            R.layout.scene_create_account, view.context
        )
        // These lookups run before any scene has been entered, so the input layouts may not be
        // found yet; the safe calls then skip the listener.
        val passwordInput = requireView().findViewById<TextInputLayout>(R.id.password_in_input)
        // Returning false leaves the touch unconsumed, so the field still takes focus and handles
        // the tap normally.
        passwordInput?.setOnTouchListener { _, motionEvent ->
            if (MotionEvent.ACTION_UP == motionEvent.action) {
                // Looks the layout up again at touch time instead of capturing passwordInput,
                // which finds whichever scene's view currently has this id.
                requireView().findViewById<TextInputLayout>(R.id.password_in_input)?.error = null
            }
            false
        }
        // Removes the error message once the user releases the touch on the text input
        val emailInput = requireView().findViewById<TextInputLayout>(R.id.email_input_layout)
        // Same pattern as the password field: the error is cleared on ACTION_UP and the touch is
        // left unconsumed.
        emailInput?.setOnTouchListener { _, motionEvent ->
            if (MotionEvent.ACTION_UP == motionEvent.action) {
                requireView().findViewById<TextInputLayout>(R.id.email_input_layout)?.error = null
            }
            false
        }

        // The callback when a user signs up
        userCreatedCallback = object : UserCreatedCallback {
            // This field belongs to the callback object and starts true; the branch in the nested
            // login callback reads it, not the fragment's own isNewUser.
            var isNewUser = true
            // Account-creation result: on success the fragment logs in with the same email and
            // password, so the new user is signed in at once.
            override fun onSuccess(body: ClientRegistrationResponse?) {
                // Guards every async callback, because requireView and the UI calls would fail
                // once the fragment has been detached.
                if (!isAdded) return
                (zoneViewModel.value as MainActivityViewModel).setNewUser(true)
                // A null body ends loading without a message.
                if (body == null) { hideLoading(); return }
                // isSuccess false goes to the else branch below, which shows the server's first
                // error.
                if (body.isSuccess) {
                    try {
                        // Stores the credentials before login starts; any exception is printed and
                        // swallowed so the login call below still runs.
                        parkViewModel.setUserName(requireView().findViewById<TextInputEditText>(R.id.email_registration).text.toString())
                        parkViewModel.setPassword(requireView().findViewById<TextInputEditText>(R.id.password_registration).text.toString())
                    } catch (error: Exception) {
                        error.printStackTrace()
                    }
                    // Reads the email and password from the fields again, so the login uses
                    // exactly what was just registered.
                    parkViewModel.loginExistingUser(
                        requireView().findViewById<TextInputEditText>(R.id.email_registration).text.toString(),
                        requireView().findViewById<TextInputEditText>(R.id.password_registration).text.toString(),
                        object : LoginUserDataCallback {
                            // Mirrors the sign-in success path, but leads to onboarding rather
                            // than straight out of the login graph.
                            override fun onSuccess(authRequestResponse: AuthRequestResponseWT) {
                                // The login can complete after the user has left, so this re-check
                                // is needed.
                                if (!isAdded) return
                                // An empty or null errorMessage counts as a successful login; any
                                // text is shown as a toast instead.
                                if (authRequestResponse.errorMessage.isNullOrEmpty()) {
                                    // Save response preferences
                                    authRequestResponse.clientId?.toInt()
                                        ?.let { parkViewModel.pmPreferences.setClientId(it) }
                                    // Client and user ids are saved only when present; a null id
                                    // leaves the stored preference unchanged.
                                    authRequestResponse.userId?.toInt()
                                        ?.let { parkViewModel.pmPreferences.setUserId(it) }

                                    // The three injector flushes run only after the new ids are
                                    // stored in preferences.
                                    PaymentInjectorUtils.flush()
                                    GatedInjectorUtils.flush()
                                    APIInjectorUtils.flush()

                                    try {
                                        // Points the Braze (Appboy) SDK at the new user id and
                                        // sets their email; failures here are printed and do not
                                        // stop navigation.
                                        Appboy.getInstance(context)
                                            .changeUser(authRequestResponse.userId.toString())
                                        Appboy.getInstance(context?.applicationContext).currentUser
                                            ?.setEmail(authRequestResponse.email)
                                        // Logged only on this account-creation path; the sign-in
                                        // path logs no such event.
                                        context?.let { BrazeCustomEvents.NewUserEmailAdded.logEvent(it) }

                                        // Set the username and password
                                        parkViewModel.setUserName(requireView().findViewById<TextInputEditText>(R.id.email_registration).text.toString())
                                        parkViewModel.setPassword(requireView().findViewById<TextInputEditText>(R.id.password_registration).text.toString())
                                    } catch (error: Exception) {
                                        error.printStackTrace()
                                    }
                                    // Navigate to add vehicle onboarding
                                    if (isNewUser) {
                                        // Because this object's isNewUser starts true, a
                                        // successful registration login goes to the add-vehicle
                                        // onboarding screen.
                                        findNavController().safelyNavigate(
                                            RegistrationFragmentDirections
                                                .actionRegistrationFragmentToAddVehicleOnBoarding()
                                        )
                                    } else {
                                        // User is not new ---> load vehicles and billing
                                        loadUserBillingAndVehicle()
                                    }
                                } else {
                                    // Login returned an error message
                                    if (!isAdded) return
                                    // Login returned an error message: enable the inputs again and
                                    // show the server text.
                                    hideLoading()
                                    // The toast shows the server's errorMessage text as it is.
                                    Toast.makeText(
                                        context, authRequestResponse.errorMessage,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }

                            // Transport or parsing failure on the follow-up login: end loading and
                            // show the message.
                            override fun onError(errorMessage: String) {
                                if (!isAdded) return
                                hideLoading()
                                Toast.makeText(context, errorMessage, Toast.LENGTH_LONG)
                                    .show()
                            }
                        })
                } else {
                    // Registration rejected: end loading first so the form can be edited again.
                    hideLoading()
                    // Only the first entry in errors is shown; an empty list ends loading with no
                    // toast.
                    if (body.errors.isNotEmpty()) {
                        Toast.makeText(context, body.errors[0], Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }

            // Registration request failed; the toast uses the activity's application context and
            // is skipped if the activity is gone.
            override fun onError(errorMessage: String) {
                if (!isAdded) return
                hideLoading()
                activity?.let { activity ->
                    Toast.makeText(
                        activity.applicationContext,
                        errorMessage,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }



        // Show the scene that matches the registration type
        if (RegistrationType.ACCOUNT_CREATION.typeName == registrationName) {
            // Only an exact match on the ACCOUNT_CREATION type name opens the create scene; any
            // other value opens sign-in.
            goCreateScene()
        } else {
            // Any registration type other than ACCOUNT_CREATION, including an unknown one, falls
            // through to the sign-in scene.
            goSignInScene()
        }
    }

    /**
     * Creates the privacy policy and term and conditions
     * Takes in a clickable text view and replaces each URLSpan link with a clickable span
     * Each link opens the configured terms or privacy policy URL
     */
    private fun buildTerms(termsText: TextView) {
        // The terms string holds HTML anchors; parsing it yields URLSpans whose href values mark
        // which link is which.
        val termsAndConditionsTextTemp: Spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // API 24 and above need an explicit parsing mode; FROM_HTML_MODE_LEGACY keeps the
                // older block spacing.
                Html.fromHtml(
                    resources.getString(
                        R.string.create_account_terms
                    ), Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                // Below API 24 only the one-argument form exists, hence the deprecation
                // suppression.
                @Suppress("DEPRECATION")
                Html.fromHtml(
                    resources.getString(
                        R.string.create_account_terms
                    )
                )
            }
        // Copies the Spanned into a mutable builder, so its spans can be replaced.
        val ssb = SpannableStringBuilder(termsAndConditionsTextTemp)
        // Collects every URLSpan across the whole text; with no anchors the array is empty and the
        // text is set unchanged.
        val spans = ssb.getSpans(
            0,
            termsAndConditionsTextTemp.length,
            URLSpan::class.java
        )
        // Each URLSpan is swapped for a ClickableSpan over the same range with the same flags, so
        // links open configured URLs and not their href.
        for (span in spans) {
            val start = ssb.getSpanStart(span)
            val end = ssb.getSpanEnd(span)
            val flags = ssb.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    // An href of exactly "TERMS" opens the terms URL; any other href, whatever it
                    // says, opens the privacy policy URL.
                    if (span.url == "TERMS") {
                        val browserIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(ConfigBehavior.getStringField(
                                StringField.URL_TERMS_AND_CONDITIONS))
                        )
                        // Does nothing if the fragment has no context at click time.
                        context?.startActivity(browserIntent)
                    } else {
                        val browserIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(ConfigBehavior.getStringField(StringField.URL_PRIVACY_POLICY))
                        )
                        // Does nothing if the fragment has no context at click time.
                        context?.startActivity(browserIntent)
                    }
                }
            }
            // The new span is added before the old one is removed, reusing the start, end and
            // flags read above.
            ssb.setSpan(clickable, start, end, flags)
            // Dropping the URLSpan stops the default link handling from also opening its raw href.
            ssb.removeSpan(span)
        }
        termsText.text = ssb
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpans.
        termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Loads the sign in scene
     * Once the user signs in correctly, it loads their vehicles and billing
     */
    private fun goSignInScene() {
        // Entering the scene replaces scene_root's children with the sign-in layout, so every
        // later findViewById sees only that layout's views.
        TransitionManager.go(signInScene, transition)
        // The new scene is a different layout, so the password input and email input has to be referenced again
        val passwordInput = requireView().findViewById<TextInputLayout>(R.id.password_in_input)
        // Clears any error carried over from the other scene's fields.
        passwordInput?.error = null
        val emailInput = requireView().findViewById<TextInputLayout>(R.id.email_input_layout)
        emailInput?.error = null

        // Buttons are taken from the scene root, so the fields point at views that exist in this
        // layout.
        registerButton =
            signInScene.sceneRoot.findViewById<View>(R.id.confirm_registration) as Button
        switchAccountButton =
            signInScene.sceneRoot.findViewById<View>(R.id.switch_registration_button) as Button
        // forgot_sign_in is looked up here as well, since it exists only in the sign-in layout.
        val forgotPass = signInScene.sceneRoot.findViewById<Button>(R.id.forgot_sign_in)
        // Sign-in click: hide the keyboard, clear old errors, validate, then start the login
        // request.
        registerButton.setOnClickListener { v ->
            // Hides the keyboard after the user has inputted their email and password
            activity?.let { hideKeyboard(v, it) }
            // Errors are cleared before validation, so only problems found in this attempt stay on
            // screen.
            val passwordInput = requireView().findViewById<TextInputLayout>(R.id.password_in_input)
            passwordInput?.error = null
            val emailInput = requireView().findViewById<TextInputLayout>(R.id.email_input_layout)
            emailInput?.error = null

            // Makes sure there are no errors in the input. Only then will we call loginExistingUser
            if (!hasErrorLegacy()) {
                // Disables the inputs and buttons until one of the callbacks below calls
                // hideLoading.
                showLoading()
                // Logs the user in. Checks to see if authentication is correct
                parkViewModel.loginExistingUser(
                    requireView().findViewById<TextInputEditText>(R.id.email_registration).text.toString(),
                    requireView().findViewById<TextInputEditText>(R.id.password_registration).text.toString(),
                    object : LoginUserDataCallback {
                        // Handles the login response; a 401 error code is treated as wrong
                        // credentials before errorMessage is looked at.
                        override fun onSuccess(authRequestResponse: AuthRequestResponseWT) {
                            if (!isAdded) return
                            // 401 = incorrect credentials
                            if (authRequestResponse.errorCode?.toInt() == 401) {
                                // Wrong credentials show the generic login_error string, not the
                                // server text.
                                hideLoading()
                                // For a 401 the toast shows the app's login_error string rather
                                // than the server's errorMessage.
                                Toast.makeText(
                                    context, getString(R.string.login_error),
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                // Error message is null when user credentials are correct
                                if (authRequestResponse.errorMessage.isNullOrEmpty()) {
                                    // Save response preferences
                                    authRequestResponse.clientId?.toInt()
                                        ?.let { parkViewModel.pmPreferences.setClientId(it) }
                                    // As on the registration path, a null id leaves the stored
                                    // preference as it was.
                                    authRequestResponse.userId?.toInt()
                                        ?.let { parkViewModel.pmPreferences.setUserId(it) }

                                    // Same flush order as after registration: the three injectors
                                    // are flushed after the ids are saved.
                                    PaymentInjectorUtils.flush()
                                    GatedInjectorUtils.flush()
                                    APIInjectorUtils.flush()

                                    // Braze user switch and credential storage share one try
                                    // block; an exception only skips the rest of this block.
                                    try {
                                        Appboy.getInstance(context)
                                            .changeUser(authRequestResponse.userId.toString())
                                        Appboy.getInstance(context?.applicationContext).currentUser
                                            ?.setEmail(authRequestResponse.email)

                                        // Set the username and password
                                        parkViewModel.setUserName(requireView().findViewById<TextInputEditText>(R.id.email_registration).text.toString())
                                        parkViewModel.setPassword(requireView().findViewById<TextInputEditText>(R.id.password_registration).text.toString())
                                    } catch (error: Exception) {
                                        error.printStackTrace()
                                    }
                                    // Load in the user's billing and vehicles, then leave the login graph
                                    loadUserBillingAndVehicle()
                                    // Runs right after the load request is started, not after it
                                    // finishes; the billing observer later pops the login graph.
                                    hideLoading()
                                } else {
                                    // A non-empty errorMessage without a 401 code is shown as the
                                    // server sent it.
                                    hideLoading()
                                    Toast.makeText(
                                        context, authRequestResponse.errorMessage,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }

                        // Request-level failure: end loading and show the message if the fragment
                        // is still added.
                        override fun onError(errorMessage: String) {
                            if (!isAdded) return
                            hideLoading()
                            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                )
            }
        }
        // forgot_sign_in leads to the forgot-password screen through the safelyNavigate extension.
        forgotPass.setOnClickListener {
            // Navigate to forgot password screen
            findNavController().safelyNavigate(
                RegistrationFragmentDirections
                .actionRegistrationFragmentToForgotPasswordFragment())
        }
        // Switching to creation rebinds the buttons and listeners for the create layout.
        switchAccountButton.setOnClickListener { goCreateScene() }
    }

    /**
     * Checks to see if the email and password input is valid
     */
    private fun hasError(): Boolean {
        // Both checks always run, so an invalid email and a weak password both show errors at once
        // and the result is true.
        var errorVariable = false
        if (!PMUtil.isValidEmail(requireView().findViewById<TextInputEditText>(R.id.email_registration).text.toString())) {
            errorVariable = true
            requireView().findViewById<TextInputLayout>(R.id.email_input_layout).error = resources.getString(R.string.email_address_not_valid)
        }
        // Scores the password with the full rule set, the same rules the live checklist in
        // goCreateScene shows.
        val score = PasswordValidator.verifyPassword(requireView().findViewById<TextInputLayout>(R.id.password_in_input).editText?.text.toString())
        // Any single failed rule makes matchesAll false and shows password_number_error on the
        // password layout.
        if (!score.matchesAll) {
            errorVariable = true
            requireView().findViewById<TextInputLayout>(R.id.password_in_input).error = resources.getString(R.string.password_number_error)
        }
        // true means at least one field failed; the create-account click calls createNewUser only
        // when this is false.
        return errorVariable
    }
    /**
     * Same flow as hasError, but the password goes through verifyLegacyPassword; the sign-in click
     * uses this version.
     */
    fun hasErrorLegacy(): Boolean {
        var errorVariable = false
        if (!PMUtil.isValidEmail(requireView().findViewById<TextInputEditText>(R.id.email_registration).text.toString())) {
            errorVariable = true
            requireView().findViewById<TextInputLayout>(R.id.email_input_layout).error = resources.getString(R.string.email_address_not_valid)
        }
        val score = PasswordValidator.verifyLegacyPassword(requireView().findViewById<TextInputLayout>(R.id.password_in_input).editText?.text.toString())
        if (!score.matchesAll) {
            errorVariable = true
            requireView().findViewById<TextInputLayout>(R.id.password_in_input).error = resources.getString(R.string.password_number_error)
        }
        return errorVariable
    }

    /**
     * Activity is needed upon calling this method
     */
    fun hideKeyboard(view: View, activity: Activity) {
        // The caller supplies the activity because the input method service is fetched from it.
        val imm =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // Flag 0 hides the keyboard without any special mode; the token comes from the view that
        // was tapped.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * While a request runs, disables views and shows the progress bar
     */
    fun showLoading() {
        // The isAdded guard lets async code call this without checking first.
        if (!isAdded) return
        // Relies on the lateinit buttons already set; onViewCreated always enters a scene, which
        // sets them, before any request can start.
        registerButton.isEnabled = false
        switchAccountButton.isEnabled = false
        requireView().findViewById<TextInputEditText>(R.id.email_registration).isEnabled = false
        requireView().findViewById<TextInputEditText>(R.id.password_registration).isEnabled = false
        // The progress bar stays visible until hideLoading or navigation away.
        requireView().findViewById<ProgressBar>(R.id.registration_progress_bar).visibility = View.VISIBLE
    }

    /**
     * Turns off loading screen
     */
    fun hideLoading() {
        // Reverses every change made by showLoading; it is a no-op once the fragment is detached.
        if (!isAdded) return
        registerButton.isEnabled = true
        switchAccountButton.isEnabled = true
        requireView().findViewById<TextInputEditText>(R.id.email_registration).isEnabled = true
        requireView().findViewById<TextInputEditText>(R.id.password_registration).isEnabled = true
        // GONE rather than INVISIBLE, so the bar takes no layout space while hidden.
        requireView().findViewById<ProgressBar>(R.id.registration_progress_bar).visibility = View.GONE
    }

    /**
     * Load the users vehicles
     * If found, stores them
     * Either way, falls to loadBilling()
     */
    fun loadUserBillingAndVehicle() {
        // Vehicle loading always ends in loadBilling, so a failed vehicle request still completes
        // the login flow.
        parkViewModel.loadVehicles(object : VehicleListCallback {
            override fun onVehicleSuccess(vehicles: ArrayList<Vehicle>) {
                if (!isAdded) return
                // The list is stored on the view model and also posted to vehiclesData, so
                // observers of that LiveData get it.
                parkViewModel.setUserVehicles(vehicles)
                parkViewModel.vehiclesData.value = vehicles
                loadBilling()
            }

            override fun onVehicleError(errorMessage: String) {
                if (!isAdded) return
                // The vehicle error is dropped on purpose; billing still loads.
                loadBilling()
            }
        })
    }

    /**
     * Observes paymentMethods with the view's lifecycle, so the observer is removed when this view
     * is destroyed.
     */
    private fun loadBilling() {
        // If paymentMethods already has a value, LiveData sends it as soon as the observer becomes
        // active, so navigation can happen at once.
        parkViewModel.paymentMethods.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer { result ->
                if (result.success == null) {
                    // A null success shows a generic toast, but navigation below still runs.
                    context?.let { ctx ->
                        Toast.makeText(ctx, "Could not get payment methods", Toast.LENGTH_LONG).show()
                    }
                }
                // A non-null error is shown as a toast; with a null success and an error, both
                // toasts appear.
                result.error?.let { error ->
                    context?.let { ctx ->
                        Toast.makeText(ctx, error, Toast.LENGTH_LONG).show()
                    }
                }
                // Every emission pops the login graph, whether billing loaded or failed.
                findNavController().safelyNavigate(LoginGraphDirections.actionLoginGraphPop())
            })
    }

    private fun goCreateScene() {
        // Entering the create scene replaces the sign-in views, so the lookups below find the
        // create layout's fields.
        TransitionManager.go(createScene, transition)
        // The new scene is a different layout, so the password input and email input has to be referenced again
        requireView().findViewById<TextInputLayout>(R.id.password_in_input).error = null
        requireView().findViewById<TextInputLayout>(R.id.email_input_layout).error = null

        // Buttons are rebound to the create layout, so loading state and clicks act on the visible
        // views.
        registerButton = createScene.sceneRoot.findViewById<Button>(R.id.confirm_registration)
        switchAccountButton = createScene.sceneRoot.findViewById<Button>(R.id.switch_registration_button)
        val terms = createScene.sceneRoot.findViewById<TextView>(R.id.terms)
        val termsAgree = createScene.sceneRoot.findViewById<Switch>(R.id.terms_agree)
        val lengthRules = createScene.sceneRoot.findViewById<TextView>(io.mitavik.payments.R.id.password_rules_length)

        // Going back to sign-in rebinds the buttons and listeners again through goSignInScene.
        switchAccountButton.setOnClickListener {
            // Switches the SceneView to the sign in page
            goSignInScene()
        }

        // The password rules group is shown only while the password field has focus.
        requireView().findViewById<TextInputEditText>(R.id.password_registration)
            .onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The checklist of password rules becomes visible while the user types the
                // password.
                requireView().findViewById<Group>(R.id.password_group)?.visibility = View.VISIBLE
            } else {
                requireView().findViewById<Group>(R.id.password_group)?.visibility = View.GONE
            }
        }

        // Checks off the rules for a password
        requireView().findViewById<TextInputEditText>(R.id.password_registration).addTextChangedListener(
            object : TextWatcher {
                // Not used; rule checks happen only after each edit is applied.
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                // Not used; afterTextChanged does the scoring.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Re-scores on every edit and updates each of the five rule views; for example
                // "abc" marks only the lowercase rule as met.
                override fun afterTextChanged(s: Editable) {
                    // Uses verifyPassword, the same rule set hasError checks on submit, so a fully
                    // met checklist passes that check.
                    val score = PasswordValidator.verifyPassword(s.toString())

                    // Correct length
                    PasswordValidator.setRuleColorAndDrawable(
                        score.isHasCorrectLength,
                        requireView().findViewById(R.id.password_rules_length),
                        resources,
                        context
                    )
                    // Uppercase
                    PasswordValidator.setRuleColorAndDrawable(
                        score.isHasUpperCase,
                        requireView().findViewById(R.id.password_rules_uppercase),
                        resources,
                        context
                    )
                    // Lowercase
                    PasswordValidator.setRuleColorAndDrawable(
                        score.isHasLowerCase,
                        requireView().findViewById(R.id.password_rules_lowercase),
                        resources,
                        context
                    )
                    // Number
                    PasswordValidator.setRuleColorAndDrawable(
                        score.isHasDigits,
                        requireView().findViewById(R.id.password_rules_number),
                        resources,
                        context
                    )
                    // Special Character
                    PasswordValidator.setRuleColorAndDrawable(
                        score.isHasSpecialCharacters,
                        requireView().findViewById(R.id.password_rules_special),
                        resources,
                        context
                    )
                }
            }
        )

        // OnClick for "Create Account" button
        registerButton.setOnClickListener { v ->
            // Hides the keyboard after the user has inputted their email and password
            requireView().findViewById<TextInputLayout>(R.id.password_in_input).error = null
            // Errors from an earlier attempt are cleared before this attempt is checked.
            requireView().findViewById<TextInputLayout>(R.id.email_input_layout).error = null

            // The keyboard is hidden first, so the terms toast or field errors are not hidden
            // behind it.
            activity?.let { hideKeyboard(v, it) }
            // The terms check runs before field validation, so with the switch off no field errors
            // are shown.
            if (!termsAgree.isChecked) {
                Toast.makeText(context, "Must accept terms and agreements", Toast.LENGTH_SHORT).show()
                // Returns from the click listener only; nothing is sent.
                return@setOnClickListener
            }

            // Makes sure there are no errors in the input. Only then will we call createNewUser
            if (!hasError()) {
                // Loading stays on until userCreatedCallback or its nested login callback calls
                // hideLoading.
                showLoading()
                val emailInput = requireView().findViewById<TextInputEditText>(R.id.email_registration).text.toString()
                val passwordInput = requireView().findViewById<TextInputEditText>(R.id.password_registration).text.toString()
                // The result goes to userCreatedCallback, which on success logs the new user in
                // with these same values.
                parkViewModel.createNewUser(emailInput, passwordInput, userCreatedCallback)
            }
        }
        // Rebuilt each time the create scene is entered, because the terms TextView belongs to the
        // newly inflated layout.
        buildTerms(terms)
    }
}
