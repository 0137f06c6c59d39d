/*
 * Runs the login screen in one of two modes, chosen in onCreate by the view model's feature check.
 * With the feature on, a Compose screen is shown, and the view model's navigation effects are
 * collected while the activity is started and handled by handleEffect. Otherwise an already
 * authenticated user is sent to a new task, or data-bound number, password and code panels are set
 * up whose listeners call the presenter, which calls back into the show and hide methods here.
 * showLoading and hideLoading share a counter, and the next button follows the keyboard height
 * through animateNextButtonForKeyboard.
 */
package net.quarotro.android.login

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.core.widget.doAfterTextChanged
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.airbnb.deeplinkdispatch.DeepLink
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.quarotro.android.RuntimeConfiguration
import net.quarotro.android.enterphone.EnterPhoneViewModel
import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.jwt.AuthState
import net.quarotro.android.messages.PushTokenRegistrationBroadcastReceiver
import net.quarotro.android.navigation.AppNavigationManager
import unnamed.LoginActivityBase
import androidx.databinding.DataBindingUtil
import unnamed.DeepLink2
import unnamed.DeepLinkDispatcher
import unnamed.DeepLinks
import unnamed.DepthInjectable
import unnamed.DrawableUtils
import unnamed.EditorActionListener
import unnamed.EnterKeyListener
import unnamed.ReferralAction
import unnamed.EnterPhoneScreenSeenEvent
import unnamed.FileSelectionListener
import unnamed.FormInputBinding
import unnamed.KeyValueStore2
import unnamed.LayoutUtils
import unnamed.LegacyTracker
import unnamed.LoginBinding
import unnamed.LoginEmailWatcher
import unnamed.LoginMessageHandler
import unnamed.LoginPresenter
import unnamed.MessageView
import unnamed.NextButtonClickListener
import unnamed.PasswordEditorActionListener
import unnamed.PasswordInputBinding
import unnamed.PasswordVisibilityTouchListener
import unnamed.PermissionUtils
import unnamed.BaseInputBinding
import unnamed.SignUpNavigation
import unnamed.TextEditListener
import unnamed.ViewAnimator
import unnamed.ViewPropertyAnimation
import unnamed.ComposeFlavorTheme

@DeepLink("quarotro://navigate/legacylogin")
class LoginActivity : LoginActivityBase(), FileSelectionListener, TextEditListener, MessageView {
  /**
   * Must be set before onCreate, which builds the presenter from it; lateinit throws if it is
   * still unset.
   */
  lateinit var presenterFactory: LoginPresenter.PresenterFactory
  lateinit var runtime: RuntimeConfiguration
  lateinit var router: AppNavigationManager
  val viewModel: EnterPhoneViewModel by viewModels()
  /**
   * Messages sent here are handled by a LoginMessageHandler created for this activity.
   */
  val handler = Handler(LoginMessageHandler(this))

  @Transient
  var keyboardHeight = 0f

  lateinit var presenter: LoginPresenter
  lateinit var animator: ViewAnimator
  lateinit var bindings: LoginBinding
  lateinit var bindingsNumber: FormInputBinding
  lateinit var bindingsPassword: PasswordInputBinding
  lateinit var bindingsPinCode: BaseInputBinding
  val isSubmitting = AtomicBoolean()
  /**
   * Number of showLoading calls not yet matched by hideLoading; the spinner stays until it is back
   * to zero.
   */
  val loadingCount = AtomicInteger()

  lateinit var depthInjectable: DepthInjectable
  lateinit var analytics: LegacyTracker
  lateinit var deeplinkHelper: DeepLinkDispatcher
  lateinit var local: KeyValueStore2
  lateinit var session: KeyValueStore2

  /**
   * Initial password visibility; onCreate applies it through setPasswordVisible.
   */
  var showPassword = false

  /**
   * Sends an explicit broadcast addressed to the push-token receiver's class.
   */
  fun registerPushToken() {
    val intent = Intent(
      this,
      PushTokenRegistrationBroadcastReceiver::class.java
    )

    sendBroadcast(intent)
  }


  /**
   * Turns each navigation effect from the view model into an action; every branch except
   * DismissNavigation opens a deep link or calls the router.
   */
  private fun handleEffect(effect: SignUpNavigation) {
    when (effect) {
      is SignUpNavigation.DismissNavigation -> {
        finish()
      }

      is SignUpNavigation.PhoneCountrySelectionNavigation -> {
        handleDeeplink(
          deeplinkHelper,
          DeepLinks.flagPickerUri(effect.countryIso)
        )
      }

      // The flag-picker URI is fixed, and its query is cleared before it is opened.
      SignUpNavigation.MarketCountrySelectionNavigation -> {
        handleDeeplink(
          deeplinkHelper,
          Uri.parse("quarotro://navigate/flag-picker/confirm").buildUpon().clearQuery().build()
        )
      }

      is SignUpNavigation.VerificationCodeNavigation -> {
        // Saved verification-code state is dropped from the session store before the code screen
        // opens, so that screen does not find values from an earlier attempt.
        session.remove("VERIFICATION_CODE_VIEW_STATE")
        session.remove("VERIFICATION_CODE")
        handleDeeplink(
          deeplinkHelper,
          DeepLinks.verificationCodeUri(
            effect.countryCodePrefix,
            effect.phone,
            effect.countryIso,
            effect.isNewUser,
            effect.allowPassword
          )
        )
      }

      SignUpNavigation.TermsAndConditionsNavigation -> {
        handleDeeplink(deeplinkHelper, Uri.parse("quarotro://app/terms"))
      }

      is SignUpNavigation.DeeplinkNavigation -> {
        handleDeeplink(deeplinkHelper, Uri.parse(effect.deeplink))
      }

      is SignUpNavigation.ValuePropNavigation -> {
        // The effect's uri is always opened first; after that, either the router receives the
        // action (new UI) or the register deep link is opened as a second destination.
        handleDeeplink(deeplinkHelper, effect.uri)
        if (effect.useNewUI) {
          router.navigate(DeepLink2(effect.action))
        } else {
          handleDeeplink(
            deeplinkHelper,
            DeepLinks.registerUri(
              local,
              effect.uniqueId,
              false,
              true
            )
          )
        }
      }
    }
  }

  @SuppressLint("ExceptionMessage")
  public override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    presenter = presenterFactory.create(this)

    // This check picks the Compose path or the view path; onPostResume and onPause make the same
    // check to choose their own work.
    if (viewModel.isFeatureEnabled()) {
      viewModel.enterPhoneTracker.analyticsRecorder.track(EnterPhoneScreenSeenEvent())

      val content = composableLambdaInstance(738960772, true, LoginScreenContent(this))

      setContent { ComposeFlavorTheme { content.invoke(currentComposer, 0) } }

      // Effects are collected only while the activity is at least STARTED, and the collection is
      // cancelled with lifecycleScope.
      viewModel.effects
        .onEach { handleEffect(it) }
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .launchIn(lifecycleScope)
    } else {
      // An authenticated user does not see login. The activity finishes and starts
      // depthInjectable's intent with NEW_TASK and CLEAR_TASK, which empties the back stack, and
      // return skips the rest of the view setup.
      if (presenter.model.tokenRepository.state().value is AuthState.Authenticated) {
        finish()
        val login =
          depthInjectable.createIntent(this)
        login.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(login)
        return
      } else {
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_login)
        // Each included panel's binding is read from its root view; a missing view fails on !! and
        // a missing binding throws IllegalArgumentException.
        bindingsNumber =
          DataBindingUtil.getBinding<FormInputBinding>(findViewById<View>(R.id.fragment_enter_number)!!)
            ?: throw IllegalArgumentException("Required value was null.")
        bindingsPassword =
          DataBindingUtil.getBinding<PasswordInputBinding>(findViewById<View>(R.id.fragment_enter_password)!!)
            ?: throw IllegalArgumentException("Required value was null.")
        bindingsPinCode =
          DataBindingUtil.getBinding<BaseInputBinding>(findViewById<View>(R.id.fragment_enter_code)!!)
            ?: throw IllegalArgumentException("Required value was null.")
        bindingsPinCode.bindState(this)
        // CHANGING is off by default in a LayoutTransition; enabling it animates size changes
        // inside the code panel as well as views added or removed.
        bindingsPinCode.lineLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        bindingsNumber.titleText.setOnClickListener {
          handleDeeplink(deeplinkHelper, DeepLinks.flagPickerUri(presenter.model.countryIso))
        }
        val editorActionListener = PasswordEditorActionListener(this)
        bindingsNumber.inputField.setOnEditorActionListener(editorActionListener)
        bindingsNumber.inputField.addTextChangedListener(LoginEmailWatcher(this))
        bindingsNumber.inputField.setOnFocusChangeListener { _, _ -> presenter.updatePhoneHint() }
        // The model keeps the password current after each edit, and onNextClicked submits it from
        // there.
        bindingsPassword.etPassword.doAfterTextChanged { presenter.model.password = it.toString() }
        bindingsPassword.etPassword.setOnFocusChangeListener { _, hasFocus ->
          if (hasFocus) animateNextButtonForKeyboard()
        }
        bindingsPassword.etPassword.setOnEditorActionListener(
          editorActionListener
        )
        bindingsPinCode.inputField.doAfterTextChanged { onPinCodeChanged(it.toString()) }
        bindingsNumber.inputField.setOnKeyListener(EnterKeyListener(this::onNextClicked))
        // A TextView holds only one editor action listener, so this replaces the
        // PasswordEditorActionListener set on the number field above; the IME action here calls
        // onNextClicked.
        bindingsNumber.inputField.setOnEditorActionListener(
          EditorActionListener(
            this::onNextClicked
          )
        )
        bindings.nextButton.setOnClickListener(NextButtonClickListener(this))
        // Any layout change of the window checks the button position again.
        window.decorView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> animateNextButtonForKeyboard() }
        // The keyboard's inset moves the next button, and the insets pass on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { _, insets ->
          animateNextButtonForKeyboard()
          insets
        }
        // The initial visibility is applied before the touch listener can toggle it.
        setPasswordVisible(showPassword)
        bindingsPassword.etPassword.setOnTouchListener(
          PasswordVisibilityTouchListener(
            this
          )
        )
        // State is restored only for a recreated activity, and before start, so start works on the
        // restored model.
        if (bundle != null) {
          presenter.restoreState(bundle)
        }
        presenter.start(intent?.data)
        LayoutUtils.anchor(bindings.contentContainer, bindings.flLoginContainer)
        if (!PermissionUtils.hasPermission(this, "android.permission.ACCESS_FINE_LOCATION")) {
          val uri = Uri.parse("quarotro://permissions?name={name}").buildUpon().clearQuery()
            .appendQueryParameter("name", "location").build()
          handleDeeplink(deeplinkHelper, uri)
          analytics.trackEvent("GPS Permissions Dialogue Shown") {}
        }
      }
    }
    // Touches are dropped while another window covers the content; this is set on both paths.
    findViewById<View>(android.R.id.content)!!.filterTouchesWhenObscured = true
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    // Later reads of intent return this newest one.
    setIntent(intent)
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    // Pairs with presenter.restoreState in onCreate.
    presenter.saveState(outState)
  }

  override fun onPostResume() {
    super.onPostResume()
    if (viewModel.isFeatureEnabled()) {
      viewModel.submitAction(ReferralAction.RefreshCountryAction)
    } else {
      presenter.onResume()
      animateNextButtonForKeyboard()
    }
  }

  override fun onPause() {
    if (!viewModel.isFeatureEnabled()) {
      // Session subscriptions end at each pause, while loginSubscriptions live until onDestroy.
      presenter.sessionSubscriptions.clear()
      bindingsNumber.inputField.clearFocus()
      bindingsPassword.etPassword.clearFocus()
    }
    super.onPause()
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.loginSubscriptions.clear()
  }

  override fun hide() {
    presenter.refresh(true)
  }

  override fun onPinCodeChanged(pinCode: String) {
    presenter.onPinCodeChanged(pinCode)
  }

  override fun onBackPressed() {
    // pressBack returns true when the presenter consumed the press; otherwise the default back
    // behaviour runs.
    if (!presenter.pressBack()) {
      super.onBackPressed()
    }
  }

  override fun bindTo(textView: TextView): Boolean {
    // Submits the code whatever view called, and returns true to mark the action as handled.
    presenter.submitPinCode()
    return true
  }

  fun onDoneClicked(view: View) = Unit

  /**
   * Panels are checked in the order number, password, code, and the first visible one is
   * submitted; with none visible, nothing happens. The country prefix is read from the number
   * panel's title text.
   */
  fun onNextClicked(view: View) {
    if (bindingsNumber.container.visibility == View.VISIBLE) {
      val phoneCountryPrefix =
        bindingsNumber.titleText.text.toString()
      val phone = bindingsNumber.inputField.text.toString()
      presenter.submitPhoneNumber(phoneCountryPrefix, phone)
    } else if (bindingsPassword.llEnterPassword.visibility == View.VISIBLE) {
      presenter.submitPassword(presenter.model.password)
    } else if (bindingsPinCode.lineLayout.visibility == View.VISIBLE) {
      presenter.submitPinCode()
    }
  }

  fun onSkipClicked(view: View) = Unit

  /**
   * Sets the field's input type to the visible or hidden form, keeps the cursor at the end of the
   * text, and switches the end icon between eye and eye-off.
   */
  fun setPasswordVisible(showPass: Boolean) {
    val passwordEditText = bindingsPassword.etPassword
    var inputType = 129
    if (showPass) {
      inputType = 144
    }
    passwordEditText.inputType = inputType
    passwordEditText.setSelection(passwordEditText.text.length)
    val id = if (showPass) R.drawable.ic_eye_24dp else R.drawable.ic_eye_off_24dp
    DrawableUtils.setEndDrawable(bindingsPassword.etPassword, id)
  }

  /**
   * Returns minus the screen height, plus the top input offset, plus the password panel's height.
   * Example: screen 2000, offset 100, panel 600 gives -1300.
   */
  fun measurePasswordOffset(): Float {
    val displayMetrics = resources.displayMetrics
    return (-displayMetrics.heightPixels + 0.0f + resources.getDimensionPixelOffset(R.dimen.login_input_offset_top) + bindingsPassword.llEnterPassword.measureHeight(
      displayMetrics.widthPixels
    )) * 1.0f
  }

  fun setPhoneNumber(phone: String) {
    // setText runs only when the text differs, so the text watcher is not triggered again by the
    // same value.
    if (phone != bindingsNumber.inputField.text.toString()) {
      bindingsNumber.inputField.setText(phone)
    }
    // Whatever the loading state, the next button is enabled exactly when the phone is non-empty.
    bindings.nextButton.isEnabled = phone.isNotEmpty()
  }

  fun showLoading() {
    loadingCount.incrementAndGet()

    bindings.nextButton.isEnabled = false
    // A text scale of 0 hides the button label while the spinner is shown.
    bindings.nextButton.textScaleX = 0f
    bindings.progress.visibility = View.VISIBLE
  }

  fun hideLoading() {
    // Example: two showLoading calls then one hideLoading leave 1, so the spinner stays; the
    // second hideLoading reaches 0 and restores the button.
    val remaining = loadingCount.decrementAndGet()
    if (remaining <= 0) {
      bindings.nextButton.isEnabled = true
      bindings.nextButton.textScaleX = 1f
      bindings.progress.visibility = View.GONE

      // An extra hideLoading would leave -1; the reset makes the next showLoading count from 1.
      loadingCount.set(0)
    }
  }

  /**
   * Resets to the number step: the input field and next button are hidden at alpha 0, and the
   * login sheet is moved down by the container's height, measured at screen width if it has not
   * been laid out.
   */
  fun showNumberEntry() {
    val widthPixels = resources.displayMetrics.widthPixels
    window.setBackgroundDrawable(null)
    bindings.flLoginContainer.visibility = View.VISIBLE
    bindingsNumber.container.translationY = 0f
    bindingsNumber.container.visibility = View.VISIBLE
    bindingsPassword.llEnterPassword.visibility = View.GONE
    bindingsPassword.llEnterPassword.translationY = 0f
    bindingsPinCode.lineLayout.visibility = View.GONE
    presenter.view.bindingsNumber.descriptionText.visibility = View.VISIBLE
    bindingsNumber.inputField.visibility = View.GONE
    bindingsNumber.inputField.alpha = 0f
    bindings.nextButtonContainer.visibility = View.GONE
    bindings.nextButtonContainer.alpha = 0f
    bindings.nextButton.isEnabled = false
    bindingsNumber.container.requestFocus()
    bindings.loginSheet.translationY = bindings.flLoginContainer.measureHeight(widthPixels) * 1.0f
  }

  fun updateUi() = presenter.updateCountryView()

  fun hideKeyboard() {
    getSystemService(InputMethodManager::class.java)
      ?.hideSoftInputFromWindow(window.decorView.windowToken, 0)
  }

  // Opens the given deep link; false when there is none, so the caller picks its own destination.
  fun openDestination(destination: String?): Boolean {
    // Null and empty strings both count as no destination.
    if (destination.isNullOrEmpty()) return false
    handleDeeplink(deeplinkHelper, Uri.parse(destination))
    return true
  }

  /**
   * Only starts loading; showSmsCodeWasRequestedUi ends it.
   */
  fun showRequestingSmsCodeUi() = showLoading()

  fun showUpdatedErroredUi(isRequeryText: Boolean) {
    bindingsNumber.errorText.visibility = if (isRequeryText) View.VISIBLE else View.GONE
  }

  fun showSmsCodeWasRequestedUi() {
    hideLoading()
    bindingsNumber.container.visibility = View.GONE
    bindingsPassword.llEnterPassword.visibility = View.GONE
    bindingsPinCode.lineLayout.visibility = View.VISIBLE
    // Message 4 focuses the code field and opens the keyboard.
    handler.sendEmptyMessage(4)
  }

  fun finishAndNavigateAwayIfNeeded(response: LoginResponse) {
    // The response's action names where the server sends the user; this screen then closes.
    if (openDestination(response.action)) finish()
  }

  // The panel changes of the password step animate with the same timing as the next button.
  fun transitionTimings() {
    // When the container has no LayoutTransition, this call does nothing.
    bindings.flLoginContainer.layoutTransition?.setDuration(runtime.resolveTimeoutMillis(70L))
  }

  fun animateNextButtonForKeyboard() {
    val imeBottom = ViewCompat.getRootWindowInsets(window.decorView)
      ?.getInsets(WindowInsetsCompat.Type.ime())
      ?.bottom
    // A zero or missing keyboard inset falls back to the navigation bar height, so with the
    // keyboard closed the button sits above the bar.
    keyboardHeight = (imeBottom?.takeIf { it != 0 } ?: navigationBarHeight(this)).toFloat()
    navigationBarHeight(this)
    val translationY = bindings.nextButtonContainer.translationY * -1
    // The button's lift is its negated translationY. The animation runs only when that lift and
    // the target differ by more than 0.01 px, so repeated layout callbacks do not restart it.
    // Example: keyboard 800, translationY -126, difference 674, and the button animates to -800.
    if (abs(keyboardHeight - translationY) > 0.01) {
      val builder = ViewAnimator.AnimatorGroup(bindings.root)
      builder.duration = runtime.resolveTimeoutMillis(70L)
      val animation = ViewPropertyAnimation(bindings.nextButtonContainer)
      animation.useLayer = true
      animation.addPropertyValue(View.TRANSLATION_X, 0f)
      animation.addPropertyValue(View.TRANSLATION_Y, -keyboardHeight)
      builder.addAnimator(animation)
      bindings.nextButtonContainer.visibility = View.VISIBLE
      // After the animation the button is made opaque; showNumberEntry had set it to alpha 0.
      builder.startAnimation().subscribe { bindings.nextButtonContainer.alpha = 1f }
    }
  }
}

// The system navigation bar's height in pixels, 0 where the platform defines none.
private fun navigationBarHeight(context: Context): Int {
  val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
  // getIdentifier returns 0 when the resource does not exist.
  return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
}

// Measures the view at the given width when it has not been laid out yet.
private fun View.measureHeight(widthPixels: Int): Int {
  var height = measuredHeight
  // A measured height of 0 is taken to mean not measured; the view is then measured at the exact
  // width with unbounded height.
  if (height == 0) {
    measure(
      View.MeasureSpec.makeMeasureSpec(widthPixels, View.MeasureSpec.getMode(View.MeasureSpec.EXACTLY)),
      View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.getMode(View.MeasureSpec.UNSPECIFIED))
    )
    height = measuredHeight
  }
  return height
}
