/*
 * Drives a phone-number login screen: it keeps the current panel in step and recoverPassword,
 * reads and writes country and number through model, and pushes results into the LoginActivity
 * view. A known number moves on to the password panel, where login signs in; a new number goes
 * through submitRegistration, or, when a referral id is stored, through an SMS code request that
 * verifySmsCode later completes. Each successful sign-in or registration migrates tokens, saves
 * and caches the profile status and sends an analytics event before navigating on the main thread.
 * Every chain's errors end in onError, and step and recoverPassword survive recreation through
 * saveState and restoreState.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import java.util.concurrent.TimeUnit
import net.quarotro.android.R
import net.quarotro.android.epclient.exceptions.AuthenticationError
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import net.quarotro.android.epclient.web.Safety
import net.quarotro.android.epclient.web.data.ProfileStatus
import net.quarotro.android.epclient.web.data.PhoneValid
import net.quarotro.android.epclient.web.data.SmsCodeRequest
import net.quarotro.android.epclient.web.data.phoneUserFrom
import net.quarotro.android.epclient.web.data.associatedCountryCode
import net.quarotro.android.flags.Country
import net.quarotro.android.jwt.TokenRepository.LegacyTokenStore
import net.quarotro.android.login.LoginActivity
import net.quarotro.android.mvp.ScreenType
import kotlinx.collections.immutable.toImmutableList
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * local persists the model, flags and the phone user, while session is only touched to remove
 * saved verification-code state; bus receives every analytics event through setStyle, and
 * configBehavior receives the cached profile values.
 */
class LoginPresenter(
    val model: LoginModel, val view: LoginActivity,
    val interactor: LoginRepository,
    val epInteractor: EpInteractor,
    val local: KeyValueStore2, val session: KeyValueStore2,
    val bus: IconSet,
    val referralHelper: ReferralRepository, val errorMapper: ErrorMapper,
    val platformHelper: TargetPlatformInfo, val automotiveRegFlowHelper: AutomotiveRegFlowHelper,
    val tokenRepository: LegacyTokenStore, val userExistsEvents: AppTrackerHolder,
    val deeplinkHelper: DeepLinkDispatcher, val errorRecorder: CrashlyticsLogger,
    val configBehavior: KeyValueStore) {

    // 2 is the password reset screen
    var step: Int = 0
    /**
     * When true, submitRegistration opens password recovery instead of registering; in this class
     * only restoreState sets it, and saveState writes it back.
     */
    var recoverPassword: Boolean = false
    /**
     * Set to true only by the two registration chains, on the main thread after a result arrives;
     * login leaves it unchanged.
     */
    var loggedIn: Boolean = false

    /**
     * Holds the password login and SMS code request subscriptions, so disposing it cancels those
     * calls.
     */
    val sessionSubscriptions: CompositeDisposable = CompositeDisposable()
    /**
     * Holds the subscriptions of both registration chains, from submitRegistration and
     * verifySmsCode.
     */
    val loginSubscriptions: CompositeDisposable = CompositeDisposable()
    val registrationSubscriptions: CompositeDisposable = CompositeDisposable()

    // A deep-link intent waiting for the login screen; DeepLinkDispatcher2 clears it before handling the link.
    val pendingIntent = RxValue<Intent?>(null)

    /**
     * Web API errors show the interactor's mapped message, an authentication error opens the login
     * deep link, and other failures show errorMapper's generic message unless isNetworkError
     * reports a network error, in which case nothing is shown. The number panel is redrawn
     * afterward in every case, which updateCountryView skips unless step is 0 or 1.
     */
    fun onError(ex: Throwable) {
        Logger2.forest.debugMessage("error captured, %s", ex)
        if (ex is WebApiErrorException) {
            view.showMessage(interactor.mapErrorToMessage(ex))
        } else if (ex is AuthenticationError) {
            view.handleDeeplink(deeplinkHelper, DeepLinks.loginUri())
        } else if (!WebApiErrorException.isNetworkError(ex) && !WebApiErrorException.isNetworkError(ex)) {
            val resources = view.getString(errorMapper.item.messageRes)
            view.showMessage(resources)
        }
        updateCountryView()
    }

    /**
     * Resets the already-have-password flag and removes the saved code-entry state so the
     * verification screen starts fresh, then opens the verification-code deep link with the dial
     * prefix, phone number, recovery flag, recovery extras and the upper-cased result of
     * Safety.safe over registerIso and countryIso.
     */
    fun openPasswordRecovery() {
        model.localStorage.putBoolean("already_have_password", false)
        session.remove("VERIFICATION_CODE_VIEW_STATE")
        session.remove("VERIFICATION_CODE")
        val countryDialCode = model.countryCodePrefix
        val locale = model.phoneNumber
        val spec = model.recoveryFlag
        val locationText = Safety.safe(model.registerIso, model.countryIso).uppercase()
        val uri = DeepLinks.verificationCodeUri(countryDialCode, locale, locationText, spec, model.recoveryExtras)
        view.handleDeeplink(deeplinkHelper, uri)
    }

    /**
     * Caches the sso id as text, the first account's country code (empty string when accounts is
     * empty), and each account's product package name and id. Names and ids are filtered
     * separately, so they need not line up by index: packages (A,1), none, (B,2) give [A,B] and
     * [1,2]. It runs on the io thread in the registration chains but on the main thread in login.
     */
    fun handleProfileStatus(profileStatus: ProfileStatus) {
        val ssoId = profileStatus.ssoId

        val country = profileStatus.accounts.firstOrNull()?.countryCode ?: ""

        val agreements = profileStatus.accounts.map { it.parkingUser.productPackage?.name }
            .mapNotNull { it }.toImmutableList()

        val productIds = profileStatus.accounts.map { it.parkingUser.productPackage?.id }
            .mapNotNull { it }.toImmutableList()

        configBehavior.storeCachedValues(ssoId.toString(), agreements, productIds, country)
    }

    /**
     * On mobile it opens destination or falls back to home, then, when asked and the account has
     * no payment device and the b2b flow is off, logs an event, opens registration with the
     * account's unique id and records the add-payment trigger before finishing. On automotive it
     * finishes, then opens main, and also registration when asked and the automotive account is
     * logged in without a payment device. On any other platform nothing happens.
     */
    fun navigateAfterLogin(destination: String?, registerUserWhenNeeded: Boolean) {
        val account = model.phoneUserDao
        if (platformHelper.isMobile()) {
            if (!view.openDestination(destination)) {
                view.handleDeeplink(deeplinkHelper, DeepLinks.homeUri())
            }
            if (registerUserWhenNeeded
                && !account.account.hasPaymentDevice()
                && !local.getBoolean("b2b-new-user-registration-flow")) {
                bus.setStyle(AnalyticsEvent3(615, null).apply {
                    putAttribute("Front load", "From")
                })
                view.handleDeeplink(deeplinkHelper,
                    DeepLinks.registerUri(local, account.account.uniqueId, false, true))

                model.localStorage.putString("trigger-for-add-payment", "front-load-reg-flow")
            }
            view.finish()
        } else {
            if (platformHelper.isAutomotive()) {
                view.finish()
                if (registerUserWhenNeeded
                    && automotiveRegFlowHelper.dao.isLoggedIn
                    && !automotiveRegFlowHelper.dao.account.hasPaymentDevice()) {
                    view.handleDeeplink(deeplinkHelper, DeepLinks.mainUri())
                    bus.setStyle(AnalyticsEvent3(615, null).apply {
                        putAttribute("Android Automotive", "From")
                    })
                    view.handleDeeplink(deeplinkHelper,
                        DeepLinks.registerUri(local, account.account.uniqueId, false, true))
                } else {
                    view.handleDeeplink(deeplinkHelper, DeepLinks.mainUri())
                }
                view.finish()
            }
        }
    }

    /**
     * Ignored while step is 4; otherwise both iso and dial prefix come from the interactor's
     * resolved country, and the model is saved so start can reload them.
     */
    fun onCountrySelected(countryIso: String) {
        if (4 == step) return
        val country = interactor.getCountryForIso(countryIso)
        model.countryIso = country.iso
        model.countryCodePrefix = country.dialCode
        model.saveToStorage(local)
    }

    /**
     * An empty password returns before any event or network call; later only its length is
     * tracked.
     */
    fun login(password: String) {
        if (password.isEmpty()) return

        val event = AnalyticsEvent3(656, null).apply {
            putAttribute(true, "Continue")
            putAttribute(false, "Get new password")
        }
        bus.setStyle(event)

        // Since observeOn comes first, every doOnNext step runs on the main thread. Token
        // migration is launched in GlobalScope, so the chain does not wait for it; the profile
        // status is saved and cached before the subscriber navigates, and loading hides after
        // success or error.
        val loginDisposable = interactor.loginWithPhone(model.countryCodePrefix,
            model.phoneNumber,
            password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doAfterTerminate { view.hideLoading() }
            .doOnNext { GlobalScope.launch { tokenRepository.migrate(it.sso.token, it.sso.refreshToken) } }
            .doOnNext { model.phoneUserDao.updateProfileStatus(it.status) }
            .doOnNext {
                // The logged-in event shows only the last four characters of the username.
                bus.setStyle(AnalyticsEvent3(608, null).apply {
                    putAttribute(CardNumberMasker.maskAllButLastFour(it.status.username.toString()), "Phone Number")
                    putAttribute(it.status.id, "ProfileId")
                })
            }
            .doOnNext { handleProfileStatus(it.status) }
            .subscribe({
                trackPasswordResult(password.length, true)
                navigateAfterLogin(null, false)
            }, { error ->
                trackPasswordResult(password.length, false)
                onError(error)
            })

        // Kept in sessionSubscriptions so disposing that set cancels the sign-in.
        loginDisposable.addTo(sessionSubscriptions)
    }

    /**
     * Does nothing without an entered code. When the selected country is not in the supported
     * list, the associated country becomes the upper-cased Safety.safe of registerIso and
     * countryIso; otherwise the stored profile's code is kept. The referral id and the code are
     * added to the payload.
     */
    fun verifySmsCode() {
        if (TextUtils.isEmpty(model.smsCode)) return
        val phoneUser = phoneUserFrom(local)
        val moneyControlProfile = phoneUserFrom(local)
        val country = Country.findByIso(model.countryIso, CountryRegistry.sweden)
        val associatedCountry = if (!model.supportedCountries.isCountryAvailable(country)) {
            Safety.safe(model.registerIso, model.countryIso).uppercase()
        } else {
            moneyControlProfile.associatedCountryCode
        }
        phoneUser.associatedCountryCode = associatedCountry
        phoneUser.referralId = referralHelper.referralId
        phoneUser.smsCode = model.smsCode

        // Steps before observeOn run on the io thread; those after it mark loggedIn, let the view
        // finish or navigate, refresh the UI, and then continueWithReferral picks the next screen.
        interactor
            .register(phoneUser)
            .subscribeOn(Schedulers.io())
            .doOnNext { GlobalScope.launch { tokenRepository.migrate(it.sso.token, it.sso.refreshToken) } }
            .doOnNext { model.phoneUserDao.updateProfileStatus(it.status) }
            .doOnNext {
                // The registered event masks the username like the logged-in event; a missing
                // ssoId is sent as an empty string.
                bus.setStyle(AnalyticsEvent3(604, null).apply {
                    putAttribute(CardNumberMasker.maskAllButLastFour(it.status.username.toString()), "Phone Number")
                    putAttribute(it.status.id, "ProfileId")
                    putAttribute(it.status.ssoId ?: "", "User ID")
                })
            }
            .doOnNext { handleProfileStatus(it.status) }
            // The referral id sent with this registration is used up.
            .doOnNext { referralHelper.local.remove("referral-id") }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doAfterTerminate { view.hideLoading() }
            .doOnNext { loggedIn = true }
            .doOnNext { view.finishAndNavigateAwayIfNeeded(it) }
            .doOnNext { view.updateUi() }
            .subscribe({ continueWithReferral(null) }, { error ->
                onError(error)
            })
            .addTo(loginSubscriptions)
    }

    /**
     * In the b2b flow it hides the keyboard, opens home and then the corporate direct-sell
     * destination, and finishes; otherwise it calls navigateAfterLogin with registration enabled,
     * so a user without a payment device is sent to registration.
     */
    fun continueWithReferral(destination: String?) {
        // The b2b choice is read from local storage, where the splash stores it.
        val isB2bFlow = local.getBoolean("b2b-new-user-registration-flow")
        if (isB2bFlow) {
            val view = view

            view.hideKeyboard()
            view.handleDeeplink(deeplinkHelper, DeepLinks.homeUri())
            view.openDestination("quarotro://app/corporateDirectSell")
            view.finish()
        } else {
            navigateAfterLogin(destination, true)
        }
    }

    /**
     * Returns early on step 2, so a repeated call sends no second screen event. It hides the
     * number and code panels, shows the password panel at the view's measured offset, lifts the
     * error text by the keyboard height and disables the content container.
     */
    fun showPasswordReset() {
        if (2 == step) return
        step = 2
        bus.setStyle(AnalyticsEvent3(672, null).apply {
            putAttribute(ScreenType.PASSWORD_RESET.screenName,
                "Screen Type")
        })
        view.bindingsNumber.container.visibility = View.GONE
        view.bindingsPinCode.lineLayout.visibility = View.GONE
        view.bindingsPassword.llEnterPassword.visibility = View.VISIBLE
        view.bindingsPassword.llEnterPassword.translationY = view.measurePasswordOffset()
        view.bindingsNumber.errorText.visibility = View.VISIBLE
        view.bindingsNumber.errorText.alpha = 1f
        view.bindingsNumber.errorText.translationY = -view.keyboardHeight
        view.bindings.contentContainer.isEnabled = false
        view.transitionTimings()
        view.handler.sendEmptyMessageDelayed(2, TimeUnit.MILLISECONDS.toMillis(100))
    }

    /**
     * Order matters: recovery mode goes to password recovery, a stored referral id switches to SMS
     * verification, and only then is a direct registration made. Dynamic top-up is enabled when
     * PhoneValid does not report a known user, so from submitPhoneNumber, which calls this only
     * for unknown numbers, it is always true.
     */
    fun submitRegistration() {
        if (recoverPassword) {
            openPasswordRecovery()
            return
        }
        if (referralHelper.local.contains("referral-id")) {
            requestSmsCode(false)
            return
        }
        val phoneNumber = PhoneValid(model.phoneNumber)
        Logger2.forest.infoMessage("registration with: %s", phoneNumber)
        val phoneUser = phoneUserFrom(local)
        val moneyControlProfile = phoneUserFrom(local)
        val country = Country.findByIso(model.countryIso, CountryRegistry.sweden)
        val associatedCountry = if (!model.supportedCountries.isCountryAvailable(country)) {
            Safety.safe(model.registerIso, model.countryIso).uppercase()
        } else {
            moneyControlProfile.associatedCountryCode
        }
        phoneUser.associatedCountryCode = associatedCountry
        phoneUser.setDynamicTopUp(!phoneNumber.isKnownUser)
        // Same chain as in verifySmsCode but without referral cleanup,
        // finishAndNavigateAwayIfNeeded or updateUi.
        interactor
            .register(phoneUser)
            .subscribeOn(Schedulers.io())
            .doOnNext { GlobalScope.launch { tokenRepository.migrate(it.sso.token, it.sso.refreshToken) } }
            .doOnNext { model.phoneUserDao.updateProfileStatus(it.status) }
            .doOnNext {
                // The registered event masks the username like the logged-in event; a missing
                // ssoId is sent as an empty string.
                bus.setStyle(AnalyticsEvent3(604, null).apply {
                    putAttribute(CardNumberMasker.maskAllButLastFour(it.status.username.toString()), "Phone Number")
                    putAttribute(it.status.id, "ProfileId")
                    putAttribute(it.status.ssoId ?: "", "User ID")
                })
            }
            .doOnNext { handleProfileStatus(it.status) }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view.showLoading() }
            .doAfterTerminate { view.hideLoading() }
            .doOnNext { loggedIn = true }
            .subscribe({ continueWithReferral(null) },
                { error ->
                    onError(error)
                })
            .addTo(loginSubscriptions)
    }

    /**
     * The request country is derived from the stored phone number, not from model.countryIso.
     * isRequeryText marks a resend: it is passed to the errored-UI update and adds the
     * new-code-sent message.
     */
    fun requestSmsCode(isRequeryText: Boolean) {
        val userWholeNumber = phoneUserFrom(local).phone
        val smsCodeRequest = SmsCodeRequest().apply {
            phone = userWholeNumber
            countryCode = Country.fromPhoneNumber(userWholeNumber).iso
        }

        interactor
            .authClient
            .requestVerifySms(smsCodeRequest)
            .doOnNext(WebApiErrorException.createErrorBundle())
            .map { (it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { view.showUpdatedErroredUi(isRequeryText) }
            .doOnNext { if (isRequeryText) view.showMessage(view.getString(R.string.login_sms_verified_new_code_sent)) }
            .doOnSubscribe { view.showRequestingSmsCodeUi() }
            .subscribe({ view.showSmsCodeWasRequestedUi() },
                { error ->
                    onError(error)
                })
            .addTo(sessionSubscriptions)
    }

    /**
     * Records only success and password length, never the password.
     */
    fun trackPasswordResult(passwordLength: Int, success: Boolean) {
        bus.setStyle(AnalyticsEvent3(702, null).apply {
            putAttribute(success, "Success")
            putAttribute(passwordLength, "Password Length")
        })
    }

    /**
     * Step 0 shows the plain mobile hint and every other step the preview hint, though
     * updateCountryView calls this only on steps 0 and 1.
     */
    fun updatePhoneHint() {
        val mobileHint = if (step == 0) R.string.login_mobile_hint
        else R.string.login_mobile_number_preview_hint
        view.bindingsNumber.inputField.setHint(mobileHint)
    }

    /**
     * Outside steps 0 and 1 nothing is redrawn. The dial code is shown as the title, with the
     * country's maxDigits value passed as the left compound drawable.
     */
    fun updateCountryView() {
        if (step != 0 && step != 1) return
        val country = interactor.getCountryForIso(model.countryIso)
        view.bindingsNumber.titleText.text = country.dialCode
        view.bindingsNumber.titleText.setCompoundDrawablesWithIntrinsicBounds(country.maxDigits,
            0,
            0,
            0)
        view.setPhoneNumber(Safety.safe(model.phoneNumber))
        updatePhoneHint()
    }

    /**
     * Reloads the saved country and number first. When restoreState brought back step 2, step is
     * reset to 0 so showPasswordReset's early return does not skip rebuilding the password panel.
     */
    fun start(data: Uri?) {
        model.loadFromStorage(local)
        if (step == 2) {
            step = 0
            showPasswordReset()
        } else {
            updateCountryView()
            // Message 3 focuses the number field and opens the keyboard.
            view.handler.sendEmptyMessage(3)
        }
    }

    fun saveState(outState: Bundle) {
        outState.putInt("login-step", step)
        outState.putBoolean("login-recover-password", recoverPassword)
    }

    /**
     * A Bundle without these keys yields the Bundle defaults, step 0 and recoverPassword false.
     */
    fun restoreState(savedState: Bundle) {
        step = savedState.getInt("login-step")
        recoverPassword = savedState.getBoolean("login-recover-password")
    }

    fun onResume() {
        updateCountryView()
    }

    // Called when the message view hides: the error text goes away and the number panel is redrawn.
    fun refresh(hideError: Boolean) {
        if (hideError) view.bindingsNumber.errorText.visibility = View.GONE
        updateCountryView()
    }

    fun onPinCodeChanged(pinCode: String) {
        // verifySmsCode reads this value and returns early while it is empty.
        model.smsCode = pinCode
    }

    // Back steps from the password or code panel to the number panel; on the number panel it is not consumed.
    fun pressBack(): Boolean {
        if (step == 0) return false
        step = 0
        view.bindingsNumber.container.visibility = View.VISIBLE
        view.bindingsPassword.llEnterPassword.visibility = View.GONE
        view.bindingsPinCode.lineLayout.visibility = View.GONE
        // Re-enables the container that showPasswordReset disabled.
        view.bindings.contentContainer.isEnabled = true
        updateCountryView()
        view.handler.sendEmptyMessage(3)
        return true
    }

    fun submitPhoneNumber(countryPrefix: String, phone: String) {
        // Prefix and number are saved before branching so storage matches what login and
        // registration read.
        model.countryCodePrefix = countryPrefix
        model.phoneNumber = phone
        model.saveToStorage(local)
        // A known number goes on to the password panel, a new one to registration.
        if (PhoneValid(phone).isKnownUser) showPasswordReset() else submitRegistration()
    }

    fun submitPassword(password: String) = login(password)

    fun submitPinCode() = verifySmsCode()

    /**
     * create takes only the activity, so every other constructor argument must come from the
     * factory itself.
     */
    interface PresenterFactory {
        fun create(view: LoginActivity): LoginPresenter
    }
}
