/*
 * Drives the phone verification-code screen: it requests a code, counts down the resend and expiry
 * windows, and verifies a six-digit code either by logging in or, when a login id is set, by
 * updating a migrated phone number. Each request runs on the io scheduler and reports back on the
 * main thread. There its handlers post a LegacyVerificationCodeViewData for the legacy page and
 * copy new flags into the Compose formState. pinState carries the phone, login id and user flags
 * that every request reads, and requestVerificationCode sets the OTP method that a later login
 * request sends. The view state and typed code are saved to session when the model is cleared and
 * read back in init.
 */
package unnamed

import android.os.CountDownTimer
import android.text.TextUtils
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.squareup.moshi.Moshi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import net.quarotro.android.epclient.exceptions.WebApiErrorException
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.android.epclient.web.data.phoneverification.LoginWithVerificationCodeRequest
import net.quarotro.android.epclient.web.data.phoneverification.OtpMethodType
import net.quarotro.android.epclient.web.data.phoneverification.VerificationCodeRequest
import net.quarotro.android.epclient.web.data.phoneverification.VerifyAndUpdatePhoneRequest
import net.quarotro.android.epclient.web.data.phoneverification.VerifyAndUpdatePhoneResponse
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.phoneverification.legacy.respository.LegacyLoginResponseHandler
import net.quarotro.android.phoneverification.legacy.ui.LegacyVerificationCodeViewState
import androidx.lifecycle.ViewModel
import retrofit2.Response

/**
 * Owns at most one network request at a time in requestDisposable: each new request disposes the
 * one before, and onCleared disposes the last one along with both timers.
 */
class ParkingVerificationCodeViewModel(
    private val verificationCodeRepository: SessionDependencies,
    private val bus: IconSet,
    val dao: ParkingPermitStore,
    moshi: Moshi,
    val session: KeyValueStore2,
    private val local: KeyValueStore2,
    private val remoteConfigurationRepository: RemoteConfigRepository,
    private val configBehavior: KeyValueStore,
    val verificationCodeTracker: AnalyticsRecorderHolder,
    internal val resendCodeTracker: AnalyticsRecorderHolder,
    private val phoneUserHelper: PhoneUserHelper,
    private val interactor: LoginRepository,
    val tokenRepository: TokenRepository.LegacyTokenStore
) : ViewModel() {
    /**
     * Backing live data for the legacy view state; viewStateLiveData is the same object, so
     * anything posted through postViewState is what observers of viewStateLiveData see.
     */
    private val stateLiveData = MainThreadMutableLiveData<LegacyVerificationCodeViewData>()
    val composeState by lazy { mutableStateOf(VerificationCodeFormState()) }

    /**
     * The Compose form; handlers replace it with a copy instead of changing it in place, so each
     * change is a new snapshot-state write.
     */
    var formState: VerificationCodeFormState by mutableStateOf(VerificationCodeFormState())

    val viewStateLiveData = stateLiveData
    /**
     * Seconds left before a resend is allowed, posted on each tick by ResendCountDownTimer and set
     * to null when it finishes.
     */
    private val resendCountdown = MainThreadMutableLiveData<Int>()
    val resendCountdownLiveData = resendCountdown
    /**
     * Shared input for all requests: the phone number, login id, country codes, typed code, and
     * the newUser and autoFilled flags used in analytics.
     */
    val pinState =  VerificationCodeModel()




    /**
     * 180000 ms with one-second ticks, so the first tick shows about 3:00; being lazy, it is first
     * created when started or when onCleared cancels it.
     */
    internal val resendTimer by lazy { ResendCountDownTimer(this, 180000L) }

    val expiryTimer by lazy { CodeExpiryCountDownTimer(this) }


    /**
     * Set only after a successful code request; nothing in this class resets it.
     */
    var codeRequested = false

    private var requestDisposable: Disposable? = null
    /**
     * SMS until requestVerificationCode picks a method; the login request sends it again, so a
     * code received by callout is verified as a callout code.
     */
    private var otpMethodType : OtpMethodType = OtpMethodType.SMS


    /**
     * Restores what onCleared saved, so a recreated model resumes at the saved state and code
     * instead of START with an empty code.
     */
    init {
        val viewState = restoreViewState()
        pinState.verificationCode = viewState.verificationCode
        viewStateLiveData.value = viewState

        // Two separate flags: voice call on the sign-up form and voice call on the login
        // (authentication) form.
        val showLoginOptions = configBehavior.hasFlag(CoreFeatureFlags.VoiceCallOtpEnabled)
        val showLoginOptionsAuthentication = configBehavior.hasFlag(CoreFeatureFlags.LoginVoiceCallOtpEnabled)
        // Slovenian users are detected by country, calling code or device language
        val isSloveniaNumber =
            phoneUserHelper.country.iso.equals(CountryRegistry.slovenia.iso, ignoreCase = true) ||
                phoneUserHelper.phoneCountry().callingCode == CountryRegistry.slovenia.callingCode ||
                Locale.getDefault().language.equals("sl", ignoreCase = true)

        // Slovenian users get no login options; the two voice-call flags are copied through
        // unchanged.
        formState = formState.copy(
            showVoiceCall = showLoginOptions,
            showVoiceCallAuthentication = showLoginOptionsAuthentication,
            showLoginOptions = !isSloveniaNumber,
        )
    }

    /**
     * Wraps the same recorder that verificationCodeTracker uses, so events sent through either one
     * reach a single recorder.
     */
    val tracker by lazy { AppTrackerHolder2(verificationCodeTracker.analyticsRecorder) }

    /**
     * The flag that picks the compose flow over the legacy fragment; read once, so the page keeps
     * its form for the view model's life.
     */
    val composeEnabled: Lazy<Boolean> = lazy {
        configBehavior.hasFlag(CoreFeatureFlags.VerificationCodeComposeEnabled)
    }

    /**
     * The compose flow's submit of a code (the texted one the SMS receiver read): it goes the way of
     * a typed code, which verifies six digits.
     */
    fun submitCode(code: String) {
        onCodeChanged(code)
    }

    /**
     * Saves the view-state name and code under the keys restoreViewState reads, then stops the
     * request and both timers so no callback reaches a cleared model.
     */
    override fun onCleared() {
        val state = stateLiveData.value
        if (state != null) {
            session.putString("VERIFICATION_CODE_VIEW_STATE", state.viewState.name)
            session.putString("VERIFICATION_CODE", state.verificationCode)
        }
        requestDisposable?.dispose()
        resendTimer.cancel()
        expiryTimer.cancel()
    }

    /**
     * The seconds are zero-padded: 65000 ms gives "1:05", and 300000 ms gives "5:00".
     */
    private fun formatTime(millis: Long): String {
        val totalSeconds = millis / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60
        return String.format(Locale.getDefault(), "%d:%02d", minutes, seconds)
    }

    /**
     * A missing code key gives an empty code and a missing state key gives START; a stored name
     * that matches no LegacyVerificationCodeViewState makes valueOf throw
     * IllegalArgumentException.
     */
    fun restoreViewState(): LegacyVerificationCodeViewData {
        val storedPinCode = when (session.contains("VERIFICATION_CODE")) {
            true -> session.getString("VERIFICATION_CODE")
            false -> ""
        }
        val viewState = when (session.contains("VERIFICATION_CODE_VIEW_STATE")) {
            true -> LegacyVerificationCodeViewState.valueOf(
                session.getString(
                    "VERIFICATION_CODE_VIEW_STATE"
                )
            )
            false -> LegacyVerificationCodeViewState.START
        }

        return LegacyVerificationCodeViewData(
            viewState = viewState,
            verificationCode = storedPinCode,
        )
    }

    /**
     * Records the password choice in session and hides resend, but the running timers are left
     * alone, so either timer's onFinish can make resend available again.
     */
    fun markPasswordAlreadySet() {
        verificationCodeTracker.analyticsRecorder.track(VerificationCodeUsePasswordEvent())
        session.putBoolean("already_have_password", true)

        formState = formState.copy(isResendCodeAvailable = false)
    }

    /**
     * Every change updates the form, and only a length of exactly 6 starts verification. For
     * "12345" the form gets isVerifyCodeAvailable false and the legacy page gets PIN_CODE_CHANGED
     * with that code. For "123456" a request starts. A seven-character input is treated like a
     * short one.
     */
    fun onCodeChanged(pinCode: CharSequence) {
        val formState = formState.copy(verificationCode = pinCode.toString(), isVerifyCodeAvailable = pinCode.length == 6)
        this.formState = formState
        if (pinCode.length == 6) {
            pinState.verificationCode = pinCode.toString()

            val formState = formState.copy(
                isVerifyingCode = true,
            )
            this.formState = formState
            pinState.verificationCode = pinCode.toString()
            when {
                // An empty login id means a normal login with the code; otherwise the code
                // confirms a migrated phone number in the branch below.
                TextUtils.isEmpty(pinState.loginId) -> {
                    viewStateLiveData.value?.copy(viewState = LegacyVerificationCodeViewState.PIN_CODE_VERIFY)?.let { postViewState(it) }
                    // Disposing first drops any earlier request, so its late response cannot
                    // overwrite this one's result.
                    requestDisposable?.dispose()

                    // The install id, referral id and the OTP method from the last code request go
                    // along with the code.
                    val loginRequest = LoginWithVerificationCodeRequest(
                        phoneNumber = pinState.fullPhoneNumber(),
                        verificationCode = pinState.verificationCode,
                        countryCode = pinState.countryCode.uppercase(),
                        secureInstallId = verificationCodeRepository.installIdHelper.value,
                        referralId = verificationCodeRepository.referralHelper.referralId,
                        otpMethodType = otpMethodType
                    )

                    // Success goes to LoginResponseHandler; errors go to onVerificationFailed,
                    // including the NullPointerException thrown when the response body is null.
                    val observer = ConsumerSingleObserver(
                        LoginResponseHandler(this)::invoke,
                        ::onVerificationFailed
                    )
                    // Error handlers run before the body is taken, and the legacy handler sees the
                    // response body before it reaches the UI thread. singleOrError fails if
                    // the stream emits more than once or not at all.
                    verificationCodeRepository.client
                        .loginWithVerificationCodeV2(loginRequest)
                        .doOnNext(WebApiErrorException.createErrorBundle())
                        .map { it.body()!! }
                        .doOnNext(LegacyLoginResponseHandler(verificationCodeRepository)::invoke)
                        .subscribeOn(Schedulers.io())
                        .singleOrError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer)
                    // The observer itself is the disposable, so onCleared or a later request can
                    // cancel it.
                    requestDisposable = observer
                }

                else -> {
                    viewStateLiveData.value?.copy(viewState = LegacyVerificationCodeViewState.PIN_CODE_VERIFY)
                        ?.let { postViewState(it) }
                    requestDisposable?.dispose()
                    // The migration path uses migrationCountryCode and reports success through the
                    // Response overload of onLoginSucceeded.
                    requestDisposable = verificationCodeRepository.welcomeClient.verifyAndUpdatePhoneNumberForMigration(
                        VerifyAndUpdatePhoneRequest(
                            phoneNumber = pinState.fullPhoneNumber(),
                            verificationCode = pinState.verificationCode,
                            countryCode = pinState.migrationCountryCode.uppercase()
                        )
                    )
                        .doOnNext(WebApiErrorException.createErrorBundle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ::onLoginSucceeded,
                            ::onVerificationFailed
                        )
                }
            }
        } else {
            // Only a code of any length other than six lands here; nothing is posted if the live
            // data holds no value.
            viewStateLiveData.value?.copy(
                viewState = LegacyVerificationCodeViewState.PIN_CODE_CHANGED,
                verificationCode = pinCode.toString()
            )?.let { postViewState(it) }
        }
    }



    /**
     * Records a failed verification with the user flags, then shows the failure with the code kept
     * for display; verify stays disabled until onCodeChanged sees the code again.
     */
    fun onVerificationFailed(error: Throwable) {
        with(pinState) {
            verificationCodeTracker.analyticsRecorder.track(VerificationCodeAnalytics(
                isNewUser = newUser,
                isSuccess = false,
                isAutoFilled = autoFilled
            ))
        }

        postViewState(
            LegacyVerificationCodeViewData(
                viewState = LegacyVerificationCodeViewState.PIN_CODE_VERIFICATION_FAILED,
                verificationCode = pinState.verificationCode,
                error = error
            )
        )

        formState = formState.copy(
            isVerifyingCode = false,
            isVerifyCodeAvailable = false,
        )
    }

    /**
     * Every response that reaches here is tracked as a success, but the sign-up or login event and
     * the cached account values are written only when the SSO token is present. The screen moves
     * to the response's action either way.
     */
    fun onLoginSucceeded(loginResponse: LoginResponse) {
        with(pinState) {
            verificationCodeTracker.analyticsRecorder.track(VerificationCodeAnalytics(
                isNewUser = newUser,
                isSuccess = true,
                isAutoFilled = autoFilled
            ))
        }

        if (loginResponse.sso.token != null) {
            // Taken from the first account; with no accounts, the sign-up event gets an empty
            // string and the login event gets null.
            val countryCode = loginResponse.status.accounts.firstOrNull()?.countryCode
            if (pinState.newUser) {
                verificationCodeTracker.analyticsRecorder.track(SignUpSucceededEvent(SignUpSucceededEvent.FlowType.SingleFlow, countryCode.orEmpty(), SignUpSucceededEvent.InitialType.PhoneInitialType, null))
            } else {
                verificationCodeTracker.analyticsRecorder
                    .track(LoginSucceededEvent(countryCode, null, null, null))
            }

            loginResponse.status.let {
                val countryCode = it.accounts.firstOrNull()?.countryCode
                val ssoId = it.ssoId.toString()
                // Accounts without a product package are skipped, so the name and id lists can be
                // shorter than the account list.
                val productPackageNames =
                    it.accounts.mapNotNull { it.parkingUser.productPackage?.name }.toImmutableList()
                val productPackageIds = it.accounts.mapNotNull { it.parkingUser.productPackage?.id }.toImmutableList()
                configBehavior.storeCachedValues(
                    ssoId, productPackageNames, productPackageIds, countryCode.orEmpty()
                )

            }


        }

        postViewState(
            LegacyVerificationCodeViewData(
                viewState = LegacyVerificationCodeViewState.PIN_CODE_VERIFICATION_SUCCEEDED,
                nextAction = loginResponse.action
            )
        )
    }

    /**
     * A migrated phone number has no login to record: the screen moves on to the action the
     * response names.
     */
    fun onLoginSucceeded(response: Response<VerifyAndUpdatePhoneResponse>) {
        postViewState(
            LegacyVerificationCodeViewData(
                viewState = LegacyVerificationCodeViewState.PIN_CODE_VERIFICATION_SUCCEEDED,
                nextAction = response.body()?.action
            )
        )
    }

    internal fun postViewState(viewState: LegacyVerificationCodeViewData) {
        stateLiveData.setValueFromBackground(viewState)
    }

    /**
     * retry marks a resend: it changes which analytics events fire, not the request itself. The
     * form shows progress and the old code is cleared before the request is sent.
     */
    fun requestVerificationCode(retry: Boolean, otpMethodType : OtpMethodType) {
        this.otpMethodType = otpMethodType
        // Runs only on a successful response. Both timers are cancelled before start so that a resend
        // restarts the countdowns instead of stacking timers.
        fun onCodeRequested() {
            codeRequested = true

            resendTimer.cancel()
            resendTimer.start()

            expiryTimer.cancel()
            expiryTimer.start()

            val formState = formState.copy(
                isResendCodeAvailable = false,
                isResendingCountdownVisible = true,
                isVerifyingCode = false,
                isResendingCode = false,
            )
            this.formState = formState
        }

        val formState = formState.copy(
            isVerifyingCode = true,
        )
        this.formState = formState
        pinState.autoFilled = false
        // Cleared so that a failure posted for this request carries no stale code.
        pinState.verificationCode = ""

        postViewState(
            LegacyVerificationCodeViewData(
                viewState = LegacyVerificationCodeViewState.PIN_CODE_REQUEST
            )
        )
        requestDisposable?.dispose()

        // isKnownUser is the inverse of newUser.
        var request = VerificationCodeRequest(
            phoneNumber = pinState.fullPhoneNumber(),
            loginId = pinState.loginId,
            isKnownUser = !pinState.newUser,
            otpMethodType = otpMethodType
        )
        // Status codes that get past the doOnNext check arrive here as responses, so this consumer
        // sorts them by code; thrown errors go to the second consumer.
        val observer = ConsumerSingleObserver<Response<Void>>(
            {
                when {
                    // 401 and 429 are both the SMS request limit reached (the compiled handler, OtpRequestHandler): the
                    // limit state is posted only when a view state exists, and the resend timer starts.
                    it.code() == 401 || it.code() == 429 -> {
                        this.formState = this.formState.copy(isVerifyingCode = false)
                        viewStateLiveData.value?.let { state -> postViewState(state.copy(viewState = LegacyVerificationCodeViewState.MAX_SMS_REQUESTED)) }
                        resendTimer.start()
                    }
                    it.isSuccessful -> {
                        // A first send is tracked as sent; the request's success replaces the view state.
                        if (!retry) verificationCodeTracker.analyticsRecorder.track(SendCodeSucceededEvent())
                        onCodeRequested()
                        postViewState(LegacyVerificationCodeViewData(LegacyVerificationCodeViewState.PIN_CODE_REQUEST_SUCCEEDED))
                    }
                    else -> onVerificationFailed(IllegalStateException("Failed requesting verification code"))
                }
                // A resend is tracked whether the response was successful or not.
                if (retry) {
                    // The request's OTP method is mapped onto the event's own Sms or Callout
                    // value.
                    resendCodeTracker.analyticsRecorder.track(ResendCodeSucceededEvent(when (otpMethodType) { OtpMethodType.SMS -> ResendCodeSucceededEvent.OtpMethod.Sms; OtpMethodType.CALLOUT -> ResendCodeSucceededEvent.OtpMethod.Callout }))
                }
            },
            { e ->
                if (retry) {
                    resendCodeTracker.analyticsRecorder.track(ResendCodeFailedAnalytics(when (otpMethodType) { OtpMethodType.SMS -> ResendCodeFailedAnalytics.OtpMethod.Sms; OtpMethodType.CALLOUT -> ResendCodeFailedAnalytics.OtpMethod.Callout }))
                }

                // A request error shows PIN_CODE_REQUEST_FAILED and stops the progress; no timer
                // is started, so resend availability stays as it was.
                postViewState(
                    LegacyVerificationCodeViewData(
                        viewState = LegacyVerificationCodeViewState.PIN_CODE_REQUEST_FAILED,
                        error = e
                    )
                )

                val formState = this.formState.copy(
                    isResendingCode = false,
                    isVerifyingCode = false,
                )
                this.formState = formState
            }
        )
        // Both branches send the same request and yield a Single. Mobile platforms check the
        // response with VerificationResponseCheck, and others use the web API error bundle; the
        // shared tail then delivers the result on the main thread.
        when (verificationCodeRepository.platformHelper.isMobile()) {
            true -> {
                verificationCodeRepository.client
                    .requestVerificationCodeV2(request)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(VerificationResponseCheck(request)::invoke)
                    .singleOrError()

            }
            false -> {
                verificationCodeRepository.client
                    .requestVerificationCodeV2(request)
                    .subscribeOn(Schedulers.io())
                    .doOnNext(WebApiErrorException.createErrorBundle())
                    .singleOrError()
            }
        }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
        requestDisposable = observer
    }

    /**
     * True only for a new user whose account has no payment device, and only when the b2b
     * registration flag in local storage is not set.
     */
    fun requiresPaymentDeviceSetup(): Boolean {
        return pinState.newUser && !dao.getAccount().hasPaymentDevice() &&
                !local.getBoolean("b2b-new-user-registration-flow")
    }

    /**
     * Ticks once a second down from millisInFuture, feeding both the legacy countdown live data
     * and the form's resend text.
     */
    internal class ResendCountDownTimer(
        private val viewModel: ParkingVerificationCodeViewModel,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000L) {
        override fun onFinish() {
            // null ends the countdown: the legacy code page's observer then enables its resend.
            viewModel.resendCountdown.setValueFromBackground(null)

            val formState = viewModel.formState.copy(
                isResendingCountdownVisible = false,
                isResendCodeAvailable = true,
            )
            viewModel.formState = formState
        }

        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds, truncated: 125400 ms gives 125, shown as "2:05".
            val seconds = (millisUntilFinished / 1000).toInt()
            viewModel.resendCountdown.setValueFromBackground(seconds)
            val formState =viewModel.formState.copy(
                isResendingCountdownVisible = true,
                resendingCountDownText = String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60),
            )
            viewModel.formState = formState
        }
    }

    /**
     * A fixed 300000 ms window for the code itself, separate from the resend window; its text
     * comes from formatTime.
     */
    class CodeExpiryCountDownTimer(
        private val viewModel: ParkingVerificationCodeViewModel,
    ) : CountDownTimer(300000L, 1000L) {




        /**
         * When the code expires, the form marks it expired, offers a resend and clears the timer
         * text, even if the resend countdown is still running.
         */
        override fun onFinish() {
            val formState = viewModel.formState.copy(
                isPinCodeExpired = true,
                isResendCodeAvailable = true,
                isPinCodeTimerActive = false,
                timerTextValue =  null,
            )

            viewModel.formState = formState
        }

        override fun onTick(millisUntilFinished: Long) {
            val formState = viewModel.formState.copy(
                isPinCodeTimerActive = true,
                timerTextValue = viewModel.formatTime(millisUntilFinished),
            )

            viewModel.formState = formState


        }

    }

}
