/*
 * Runs a one-time-code verification screen by turning each ScreenEvent3 into view-state updates,
 * analytics events and repository calls. Loading, retry and request events go through
 * requestNewOtpCode, which records the request, collects the generate flow into
 * OtpResponseCollector and then starts the resend countdown. Manual and automatic submissions go
 * through submitOtp, which stops the countdown and collects the verify flow into
 * VerificationCodeCollector. countDownSeconds blocks unforced code requests while a countdown
 * runs, and otpSubmitInProgress blocks overlapping submissions. requestNewOtpCode writes recipient
 * and lastOtpMethodType into the view state, and submitOtp reads them back from there.
 */
package net.quarotro.android.phoneverification.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.phoneverification.ui.state.VerificationErrorType
import net.quarotro.android.verification.model.OtpMethodType
import net.quarotro.android.verification.model.RegistrationMethodType
import net.quarotro.android.verification.repo.VerificationRepo
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BaseViewModel2
import unnamed.KeyValueStore
import unnamed.KeyValueStore3
import unnamed.OtpAnalyticsTracker
import unnamed.OtpCodeVerifyStartedEvent
import unnamed.OtpRequestedEvent
import unnamed.RemoteConfigRepository
import unnamed.ResendCodeScreenSeenEvent
import unnamed.ScreenEvent3
import unnamed.ScreenParams
import unnamed.VerificationCodeCollector
import unnamed.VerificationCodeViewState
import unnamed.VerifyCodeBackTappedEvent
import unnamed.VerifyCodeScreenSeen
import unnamed.VerifyCodeScreenTrackingData
import unnamed.ViewEffect
import unnamed.OtpResponseCollector

/**
 * dispatcher and actionDispatcher go straight to BaseViewModel2. The other dependencies supply
 * code generation and verification, the feature flag, the install key, the countdown length and
 * analytics.
 */
class VerificationCodeViewModel(
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher,
    private val verificationRepo: VerificationRepo,
    private val installIdHelper: KeyValueStore3,
    private val configBehavior: KeyValueStore,
    private val remoteConfigurationRepository: RemoteConfigRepository,
    internal val verifyCodeScreenTracker: OtpAnalyticsTracker,
) : BaseViewModel2<VerificationCodeViewState, ScreenEvent3, ViewEffect>(dispatcher, actionDispatcher) {

    /**
     * Read from remote configuration on first use, which is the first startCountDown, and kept for
     * the view model's lifetime. The value is in milliseconds: 30000 gives a 30 second countdown.
     * Any value below 1000, including the 0 default, gives no countdown.
     */
    private val countDownDuration by lazy {
        remoteConfigurationRepository.getOptimizelyKey<Long>(
            OptimacelyKeys.VERIFY_BY_VOICE_CALL_DURATION,
            0L
        )
    }
    /**
     * Holds the running countdown so startCountDown and submitOtp can cancel it. It is null until
     * the first countdown starts.
     */
    private var countDownJob: Job? = null
    /**
     * Set just before verification starts and cleared after the verify flow has been fully
     * collected. While it is true, submitOtp rejects further codes.
     */
    internal var otpSubmitInProgress = false

    /**
     * Remaining resend seconds. Any value above zero makes requestNewOtpCode skip unforced
     * requests.
     */
    internal var countDownSeconds: Int = 0

    /**
     * Sent unchanged to verifyOTPV3 on each submission. It starts as an empty string.
     */
    internal var pendingVerificationId: String = ""

    /**
     * The voice-call flag is read once at construction, so the view state keeps that value for
     * this view model's lifetime.
     */
    init {
        subscribeActions()
        viewStateStream.update {
            it.copy(
                voiceCallOtp = configBehavior.hasFlag(CoreFeatureFlags.VoiceCallOtpEnabled)
            )
        }
    }

    /**
     * Every branch runs inside this suspending call. A branch that requests or submits a code
     * returns only after the repository flow has been collected.
     */
    override suspend fun handleAction(action: ScreenEvent3) {
        when (action) {
            is ScreenEvent3.ScreenLoaded -> {
                val trackingData = action.trackingData
                val otpType = action.otpMethodType

                // The tracking flow string maps as "TwoPII" to Dual and "verifyPhone" to
                // VerifyPhone. Any other string becomes Single. The same mapping is repeated for
                // each analytics event type below.
                fun getFlowType(): VerifyCodeScreenSeen.Flow {
                    return when (trackingData.flowType) {
                        "TwoPII" -> VerifyCodeScreenSeen.Flow.Dual
                        "verifyPhone" -> VerifyCodeScreenSeen.Flow.VerifyPhone
                        else -> VerifyCodeScreenSeen.Flow.Single
                    }
                }

                // PHONE and EMAIL map directly. Every other registration method value is reported
                // as Google.
                fun getInitialRegistrationMethod(): VerifyCodeScreenSeen.InitialType {
                    return when (trackingData.initialRegistrationMethodType) {
                        RegistrationMethodType.PHONE -> VerifyCodeScreenSeen.InitialType.Phone
                        RegistrationMethodType.EMAIL -> VerifyCodeScreenSeen.InitialType.Email
                        else -> VerifyCodeScreenSeen.InitialType.Google
                    }
                }

                // SMS and EMAIL map directly. Every other OTP method is reported as Voice.
                fun getOtpType(): VerifyCodeScreenSeen.OtpType {
                    return when (otpType) {
                        OtpMethodType.SMS -> VerifyCodeScreenSeen.OtpType.Sms
                        OtpMethodType.EMAIL -> VerifyCodeScreenSeen.OtpType.Email
                        else -> VerifyCodeScreenSeen.OtpType.Voice
                    }
                }

                // userExists is passed by position between the named arguments, so it must stay in
                // that slot.
                verifyCodeScreenTracker.analyticsRecorder.track(
                    VerifyCodeScreenSeen(
                        flow = getFlowType(),
                        marketCountry = trackingData.marketCountryIso,
                        initialType = getInitialRegistrationMethod(),
                        trackingData.userExists,
                        otpType = getOtpType()
                    )
                )

                // The recipient must be in the view state before requestNewOtpCode runs, because
                // that method reads it from viewStateStream.value rather than from the action.
                viewStateStream.update {
                    it.copy(
                        errorType = VerificationErrorType.NONE,
                        recipient = action.recipient,
                        marketCountryISO = action.marketCountryISO,
                        lastOtpMethodType = action.otpMethodType
                    )
                }

                // This request is not forced. If the screen loads again while a countdown is still
                // running, no new code is requested.
                requestNewOtpCode(
                    action.otpMethodType,
                    trackingData = trackingData,
                    fromResend = false,
                    force = false
                )
            }

            is ScreenEvent3.InitialRetry -> {
                // Restores the same fields as ScreenLoaded but records no screen-seen event.
                viewStateStream.update {
                    it.copy(
                        errorType = VerificationErrorType.NONE,
                        recipient = action.recipient,
                        marketCountryISO = action.marketCountryISO,
                        lastOtpMethodType = action.otpMethodType
                    )
                }

                // force = true skips the countdown guard. A retry sends a code even with 20
                // seconds left, and the countdown then restarts.
                requestNewOtpCode(
                    action.otpMethodType,
                    trackingData = action.trackingData,
                    fromResend = false,
                    force = true
                )
            }

            is ScreenEvent3.RequestCode -> {
                // Uses the default force = false, so the request is silently skipped while
                // countDownSeconds is above zero.
                requestNewOtpCode(action.otpMethodType, action.trackingData, action.fromResend)
            }

            is ScreenEvent3.SubmitCode -> {
                val trackingData = action.trackingData
                val otpType = action.otpMethodType
                val code = action.verificationCode

                // Only six-character codes are recorded as manual submissions. Shorter codes still
                // reach submitOtp, which rejects them.
                if (code.length == 6) {
                    verifyCodeScreenTracker.trackCodeSubmitted(trackingData, "manual", otpType)
                }

                submitOtp(code, otpType, trackingData)
            }

            is ScreenEvent3.BackButtonTapped -> {
                val trackingData = action.trackingData
                val otpType = action.otpMethodType

                // The error is cleared before the back event is recorded and before navigation.
                viewStateStream.update {
                    it.copy(
                        errorType = VerificationErrorType.NONE
                    )
                }

                fun getFlowType(): VerifyCodeBackTappedEvent.FlowType {
                    return when (trackingData.flowType) {
                        "TwoPII" -> VerifyCodeBackTappedEvent.FlowType.Dual
                        "verifyPhone" -> VerifyCodeBackTappedEvent.FlowType.VerifyPhone
                        else -> VerifyCodeBackTappedEvent.FlowType.Single
                    }
                }

                fun getInitialRegistrationMethod(): VerifyCodeBackTappedEvent.InitialType {
                    return when (trackingData.initialRegistrationMethodType) {
                        RegistrationMethodType.PHONE -> VerifyCodeBackTappedEvent.InitialType.Phone
                        RegistrationMethodType.EMAIL -> VerifyCodeBackTappedEvent.InitialType.Email
                        else -> VerifyCodeBackTappedEvent.InitialType.Google
                    }
                }

                fun getOtpType(): VerifyCodeBackTappedEvent.OtpType {
                    return when (otpType) {
                        OtpMethodType.SMS -> VerifyCodeBackTappedEvent.OtpType.Sms
                        OtpMethodType.EMAIL -> VerifyCodeBackTappedEvent.OtpType.Email
                        else -> VerifyCodeBackTappedEvent.OtpType.Voice
                    }
                }

                verifyCodeScreenTracker.analyticsRecorder.track(
                    VerifyCodeBackTappedEvent(
                        flow = getFlowType(),
                        marketCountry = trackingData.marketCountryIso,
                        initialType = getInitialRegistrationMethod(),
                        trackingData.userExists,
                        otpType = getOtpType()
                    )
                )

                // Emitted last, so the analytics event is recorded before the screen leaves.
                effectFlow.emit(ViewEffect.NavigateBack)
            }

            // This tap triggers no state change, tracking or request.
            ScreenEvent3.ContinueButtonTapped -> {
            }

            is ScreenEvent3.ResendButtonTapped -> {
                val trackingData = action.trackingData
                val otpType = action.otpMethodType

                // This branch only records the resend screen parameters. It does not request a
                // code.
                fun getFlowType(): ScreenParams.Flow {
                    return when (trackingData.flowType) {
                        "TwoPII" -> ScreenParams.Flow.Dual
                        "verifyPhone" -> ScreenParams.Flow.VerifyPhone
                        else -> ScreenParams.Flow.Single
                    }
                }

                fun getInitialRegistrationMethod(): ScreenParams.InitialType {
                    return when (trackingData.initialRegistrationMethodType) {
                        RegistrationMethodType.PHONE -> ScreenParams.InitialType.Phone
                        RegistrationMethodType.EMAIL -> ScreenParams.InitialType.Email
                        else -> ScreenParams.InitialType.Google
                    }
                }

                fun getOtpType(): ScreenParams.OtpType {
                    return when (otpType) {
                        OtpMethodType.SMS -> ScreenParams.OtpType.Sms
                        OtpMethodType.EMAIL -> ScreenParams.OtpType.Email
                        else -> ScreenParams.OtpType.Voice
                    }
                }

                verifyCodeScreenTracker.analyticsRecorder.track(
                    ScreenParams(
                        flow = getFlowType(),
                        marketCountry = trackingData.marketCountryIso,
                        initialType = getInitialRegistrationMethod(),
                        trackingData.userExists,
                        otpType = getOtpType()
                    )
                )
            }

            is ScreenEvent3.ResendCancelTapped -> {
                // Recorded with the fixed cta value "cancel" before the bottom sheet is hidden.
                verifyCodeScreenTracker.trackResendCodeCtaTapped(
                    action.trackingData,
                    "cancel",
                    action.otpMethodType
                )
                viewStateStream.update {
                    it.copy(
                        isResendBottomSheetVisible = false
                    )
                }
            }

            is ScreenEvent3.ErrorPostVerificationSuccess -> {
                // Sets REGISTRATION_FAILED directly, leaving the other state fields as they are.
                viewStateStream.update {
                    it.copy(
                        errorType = VerificationErrorType.REGISTRATION_FAILED
                    )
                }
            }

            is ScreenEvent3.ResendCodeCtaTapped -> {
                // The cta string is passed to the tracker unchanged.
                verifyCodeScreenTracker.trackResendCodeCtaTapped(
                    action.trackingData,
                    action.cta,
                    action.otpMethodType
                )
            }

            is ScreenEvent3.ResendCodeScreenSeen -> {
                val trackingData = action.trackingData
                val otpType = action.otpMethodType

                // The mapping matches the one above, but this event uses its own enum names.
                fun getFlowType(): ResendCodeScreenSeenEvent.FlowType {
                    return when (trackingData.flowType) {
                        "TwoPII" -> ResendCodeScreenSeenEvent.FlowType.DualFlowType
                        "verifyPhone" -> ResendCodeScreenSeenEvent.FlowType.VerifyPhoneFlowType
                        else -> ResendCodeScreenSeenEvent.FlowType.SingleFlowType
                    }
                }

                fun getInitialRegistrationMethod(): ResendCodeScreenSeenEvent.InitialTypeValue {
                    return when (trackingData.initialRegistrationMethodType) {
                        RegistrationMethodType.PHONE -> ResendCodeScreenSeenEvent.InitialTypeValue.PhoneInitialType
                        RegistrationMethodType.EMAIL -> ResendCodeScreenSeenEvent.InitialTypeValue.EmailInitialType
                        else -> ResendCodeScreenSeenEvent.InitialTypeValue.GoogleInitialType
                    }
                }

                fun getOtpType(): ResendCodeScreenSeenEvent.OtpTypeValue {
                    return when (otpType) {
                        OtpMethodType.SMS -> ResendCodeScreenSeenEvent.OtpTypeValue.SmsOtpType
                        OtpMethodType.EMAIL -> ResendCodeScreenSeenEvent.OtpTypeValue.EmailOtpType
                        else -> ResendCodeScreenSeenEvent.OtpTypeValue.VoiceOtpType
                    }
                }

                verifyCodeScreenTracker.analyticsRecorder.track(
                    ResendCodeScreenSeenEvent(
                        flow = getFlowType(),
                        marketCountry = trackingData.marketCountryIso,
                        initialType = getInitialRegistrationMethod(),
                        trackingData.userExists,
                        otpType = getOtpType()
                    )
                )
            }

            is ScreenEvent3.OTPRetrievedAutomatically -> {
                // Recorded as "auto" without the length check used for manual codes. The code is
                // written into the view state, so the field shows it, before submitOtp validates
                // it.
                verifyCodeScreenTracker.trackCodeSubmitted(
                    action.trackingData,
                    "auto",
                    action.otpMethodType
                )
                viewStateStream.update {
                    it.copy(
                        verificationCode = action.code
                    )
                }
                submitOtp(action.code, action.otpMethodType, action.trackingData)
            }
        }
    }

    /**
     * Start value for the view state. init then overrides voiceCallOtp.
     */
    override fun createInitialState(): VerificationCodeViewState = VerificationCodeViewState()

    /**
     * Callers that leave out force get false, which means a request made during a countdown does
     * nothing.
     */
    private suspend fun requestNewOtpCode(
        otpType: OtpMethodType,
        trackingData: VerifyCodeScreenTrackingData,
        fromResend: Boolean,
        force: Boolean = false
    ) {
        // For example, with countDownSeconds = 12 and force false, the method returns before any
        // tracking, state update or network call.
        if (force.not() && countDownSeconds > 0) return

        // submitOtp later reads this field for verification. A code is therefore verified against
        // the method most recently requested, not the otpType that submitOtp receives.
        viewStateStream.update {
            it.copy(
                lastOtpMethodType = otpType
            )
        }

        // Read after the update above, from the state that ScreenLoaded or InitialRetry filled in.
        val recipient = viewStateStream.value.recipient
        fun getFlowType(): OtpRequestedEvent.FlowType {
            return when (trackingData.flowType) {
                "TwoPII" -> OtpRequestedEvent.FlowType.DualFlowType
                "verifyPhone" -> OtpRequestedEvent.FlowType.VerifyPhoneFlowType
                else -> OtpRequestedEvent.FlowType.SingleFlowType
            }
        }

        fun getInitialRegistrationMethod(): OtpRequestedEvent.InitialTypeValue {
            return when (trackingData.initialRegistrationMethodType) {
                RegistrationMethodType.PHONE -> OtpRequestedEvent.InitialTypeValue.PhoneInitialType
                RegistrationMethodType.EMAIL -> OtpRequestedEvent.InitialTypeValue.EmailInitialType
                else -> OtpRequestedEvent.InitialTypeValue.GoogleInitialType
            }
        }

        fun getOtpType(): OtpRequestedEvent.OtpTypeValue {
            return when (otpType) {
                OtpMethodType.SMS -> OtpRequestedEvent.OtpTypeValue.SmsOtpType
                OtpMethodType.EMAIL -> OtpRequestedEvent.OtpTypeValue.EmailOtpType
                else -> OtpRequestedEvent.OtpTypeValue.VoiceOtpType
            }
        }

        // The request event is recorded before the network call, so it is logged even if
        // generation fails. fromResend is passed by position as the last argument.
        verifyCodeScreenTracker.analyticsRecorder.track(
            OtpRequestedEvent(
                flow = getFlowType(),
                marketCountry = trackingData.marketCountryIso,
                initialType = getInitialRegistrationMethod(),
                trackingData.userExists,
                otpType = getOtpType(),
                fromResend
            )
        )

        // collect suspends until the generate flow completes. The countdown starts only after
        // that, and it does not start if collection throws.
        verificationRepo.generateOTPV3(recipient, otpType).collect(
            OtpResponseCollector(
                this,
                otpType,
                trackingData,
                fromResend
            )
        )
        startCountDown()
    }

    /**
     * Cancels any earlier ticker so only one decrements countDownSeconds. With a 3000 ms duration,
     * the view shows 3, 2 and 1, one second apart, and then 0. A duration under 1000 ms skips the
     * loop and sets 0 at once.
     */
    fun startCountDown() {
        countDownJob?.cancel()
        countDownSeconds =
            (countDownDuration / 1000L).toInt()

        // Launched in its own scope on the main dispatcher. Only countDownJob.cancel() stops it.
        countDownJob = CoroutineScope(Dispatchers.Main).launch {
            // Counts the resend timer down once per second
            while (countDownSeconds > 0) {
                viewStateStream.update { it.copy(secondsToResend = countDownSeconds) }
                delay(1000L)
                // The decrement comes after the delay, so each published value stays on screen for
                // a full second.
                countDownSeconds--
            }
            // Runs when the loop ends, even when it never ran, so the view always ends at zero.
            viewStateStream.update { it.copy(secondsToResend = 0) }
        }
    }

    /**
     * The view state is updated in a fixed order: any error is cleared, invalid or overlapping
     * codes are rejected, the countdown is stopped, and verification runs with loading shown.
     */
    private suspend fun submitOtp(
        code: String,
        otpType: OtpMethodType,
        trackingData: VerifyCodeScreenTrackingData
    ) {
        // The error is cleared even when the code is then rejected, so typing again removes an
        // earlier error message.
        viewStateStream.update {
            it.copy(
                errorType = VerificationErrorType.NONE
            )
        }
        // "12345" is rejected because it is not six characters long. A valid code sent while a
        // verification is still running is also rejected. In both cases continue is disabled and
        // no network call is made.
        if (code.length != 6 || otpSubmitInProgress) {
            viewStateStream.update {
                it.copy(isContinueEnabled = false)
            }
            return
        }
        // Set before any suspension point, so a second submission in the meantime fails the check
        // above.
        otpSubmitInProgress = true

        // The resend timer stops once a code is being verified. countDownSeconds is cleared with
        // it, so the guard in requestNewOtpCode does not block later requests.
        countDownJob?.cancel()
        countDownSeconds = 0
        viewStateStream.update { it.copy(secondsToResend = 0) }

        // The keyboard is hidden only after the code has passed validation.
        effectFlow.emit(ViewEffect.HideKeyboard)

        fun getFlowType(): OtpCodeVerifyStartedEvent.FlowType {
            return when (trackingData.flowType) {
                "TwoPII" -> OtpCodeVerifyStartedEvent.FlowType.Dual
                "verifyPhone" -> OtpCodeVerifyStartedEvent.FlowType.VerifyPhone
                else -> OtpCodeVerifyStartedEvent.FlowType.Single
            }
        }

        // Uses the same PHONE/EMAIL/other mapping as above, but into AuthMethod values.
        fun getInitialRegistrationMethod(): OtpCodeVerifyStartedEvent.AuthMethod {
            return when (trackingData.initialRegistrationMethodType) {
                RegistrationMethodType.PHONE -> OtpCodeVerifyStartedEvent.AuthMethod.Phone
                RegistrationMethodType.EMAIL -> OtpCodeVerifyStartedEvent.AuthMethod.Email
                else -> OtpCodeVerifyStartedEvent.AuthMethod.Google
            }
        }

        fun getOtpType(): OtpCodeVerifyStartedEvent.OtpType {
            return when (otpType) {
                OtpMethodType.SMS -> OtpCodeVerifyStartedEvent.OtpType.Sms
                OtpMethodType.EMAIL -> OtpCodeVerifyStartedEvent.OtpType.Email
                else -> OtpCodeVerifyStartedEvent.OtpType.Voice
            }
        }

        verifyCodeScreenTracker.analyticsRecorder.track(
            OtpCodeVerifyStartedEvent(
                flow = getFlowType(),
                marketCountry = trackingData.marketCountryIso,
                initialType = getInitialRegistrationMethod(),
                trackingData.userExists,
                otpType = getOtpType()
            )
        )

        // Loading is switched on here. This method never switches it off.
        viewStateStream.update {
            it.copy(
                isLoading = true
            )
        }

        // The method and recipient come from the view state, not from the otpType parameter. The
        // install key is read at call time.
        val verificationToken =
            verificationRepo.verifyOTPV3(
                viewStateStream.value.lastOtpMethodType,
                viewStateStream.value.recipient,
                pendingVerificationId,
                code,
                installIdHelper.key
            )
        // The otpType parameter and the tracking data reach the collector here, along with this
        // view model.
        verificationToken.collect(
            VerificationCodeCollector(
                this,
                otpType,
                trackingData
            )
        )

        // This is reached only after the verify flow completes normally. Only then are new
        // submissions accepted again.
        otpSubmitInProgress = false
    }

}
