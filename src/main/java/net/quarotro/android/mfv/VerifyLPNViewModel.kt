/*
 * Runs the license-plate verification screen. The screen's callbacks submit actions, and
 * handleAction turns each one into view-state updates, analytics, dialer calls or one-shot events
 * on effectFlow. Continue clears old errors, then sends the phone number, the typed plate and the
 * pending token to the repository and collects its results in order. A loading result only toggles
 * isLoading. A failed result shows either a locked account with a countdown or an invalid plate
 * with the retries left. A success stores the returned tokens and profile status, then emits
 * LicenseVerified.
 */
package net.quarotro.android.mfv

import kotlinx.coroutines.flow.update
import android.os.Handler
import android.os.Looper
import net.quarotro.android.jwt.TokenRepository
import net.quarotro.android.mfv.models.LPNErrorTypes
import net.quarotro.android.mfv.models.MfvInputData
import net.quarotro.android.mfv.models.VerifyLicenseResponse
import net.quarotro.android.mfv.models.VerifyLpnBackTrigger
import net.quarotro.android.mfv.repo.MfvRepo
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BaseViewModel2
import unnamed.ForgotLpnAnalytics
import unnamed.ForgotLpnBackTapped
import unnamed.ForgotLpnBottomSheetSeenEvent
import unnamed.LpnContinueTappedEvent
import unnamed.LpnVerificationFailedEvent
import unnamed.LoadResult
import unnamed.ParkingPermitStore
import unnamed.PhoneDialer
import unnamed.PhoneUserHelper
import unnamed.AnalyticsReporter3
import androidx.lifecycle.SavedStateHandle
import unnamed.TapAnalyticsEvent
import unnamed.TicketCountdownTimer
import unnamed.TimerStarter
import unnamed.VerifyLPNEvent
import unnamed.VerifyLPNViewState
import unnamed.VerifyLpnAccountLockedSeenEvent
import unnamed.VerifyLpnBackTappedEvent
import unnamed.VerifyLpnSucceededStep
import unnamed.VerifySuccessEvent
import unnamed.VerifyLPNAction

class VerifyLPNViewModel(
    dispatcher: CoroutineDispatcher,
    actionDispatcher: CoroutineDispatcher,
    private val mfvRepository: MfvRepo,
    private val tokenRepository: TokenRepository.LegacyTokenStore,
    private val dialer: PhoneDialer,
    private val phoneUser: PhoneUserHelper,
    private val dao: ParkingPermitStore,
    internal val tracker: AnalyticsReporter3,
    savedStateHandle: SavedStateHandle
) : BaseViewModel2<VerifyLPNViewState, VerifyLPNAction, VerifyLPNEvent>(dispatcher, actionDispatcher) {
    /**
     * clearErrors cancels this timer; while it is null, the ?. call there skips the cancel.
     */
    var countDownTimer: TicketCountdownTimer? = null

    override fun createInitialState(): VerifyLPNViewState {
        return VerifyLPNViewState()
    }

    /**
     * The !! throws if the screen was opened without this argument, so every route here must
     * supply it.
     */
    private val inputData = savedStateHandle.get<MfvInputData>("ARG_MFV_INPUT_DATA")!!

    /**
     * Kotlin runs initializers in declaration order, so inputData is already set when
     * subscribeActions starts; moving this block above it would let actions run before it is set.
     */
    init {
        subscribeActions()
    }
    override suspend fun handleAction(action: VerifyLPNAction) {
        when (action) {
            is VerifyLPNAction.BackTapped -> {
                // Maps the back source, the on-screen button or the system back, to the matching
                // analytics target before tracking it.
                val trigger =
                    when (action.trigger) {
                        VerifyLpnBackTrigger.UI -> VerifyLpnBackTappedEvent.Target.Ui
                        VerifyLpnBackTrigger.OS -> VerifyLpnBackTappedEvent.Target.Os
                    }
                tracker.analyticsRecorder.track(VerifyLpnBackTappedEvent(trigger))
                effectFlow.emit(VerifyLPNEvent.NavigateBack)
            }

            VerifyLPNAction.Continue -> continueButtonTapped()
            is VerifyLPNAction.LpnChanged -> viewStateStream.update {
                // The trimmed text only decides whether Continue is enabled; for example "  "
                // disables it, but the untrimmed text is stored and later sent to the repository.
                val trimmedText = action.text.trim()
                it.copy(enteredLPN = action.text, continueEnabled = trimmedText.isNotEmpty())
            }

            VerifyLPNAction.Close -> {
                tracker.analyticsRecorder.track(VerifySuccessEvent())
                viewStateStream.update { it.copy(showBottomSheet = false) }
                effectFlow.emit(VerifyLPNEvent.Close)
            }

            VerifyLPNAction.ContactSupport -> {

                tracker.analyticsRecorder.track(ForgotLpnAnalytics)
                viewStateStream.update {
                    it.copy(showBottomSheet = false)
                }
                // A missing support number is passed to the dialer as an empty string.
                val supportNumber = inputData.supportPhoneNumber ?: ""
                dialer.dial(supportNumber)
            }

            VerifyLPNAction.ForgotLpnTapped -> {
                tracker.analyticsRecorder.track(ForgotLpnBackTapped(ForgotLpnBackTapped.Trigger.Ui))
                viewStateStream.update {
                    it.copy(showBottomSheet = false)
                }
            }

            VerifyLPNAction.ShowLoading -> {
                tracker.analyticsRecorder.track(TapAnalyticsEvent(1))
                setLoading(true)
            }

            else -> setLoading(false)
        }
    }

    /**
     * The flag sets showBottomSheet, and the seen event is tracked only when it is true.
     */
    private fun setLoading(showBottomSheet: Boolean) {
        if(showBottomSheet){
            tracker.analyticsRecorder.track(ForgotLpnBottomSheetSeenEvent())
        }
        viewStateStream.update { it.copy(showBottomSheet = showBottomSheet) }
    }

    // The screen's taps, each as the action handleAction takes (the screen calls these by name).
    fun onBackClicked() = submitAction(VerifyLPNAction.BackTapped(VerifyLpnBackTrigger.UI))
    fun onEnteredPlateChanged(text: String) = submitAction(VerifyLPNAction.LpnChanged(text))
    fun onContinueClicked() = submitAction(VerifyLPNAction.Continue)
    fun forgotLPNNavigate() = submitAction(VerifyLPNAction.ShowLoading)
    fun onCancelBottomSheet() = submitAction(VerifyLPNAction.ForgotLpnTapped)
    fun onResetAccountFromBottomSheet() = submitAction(VerifyLPNAction.Close)
    fun onCallCustomerSupportFromBottomSheet() = submitAction(VerifyLPNAction.ContactSupport)

    suspend fun continueButtonTapped() {
        // This counts the raw text, spaces included, so "AB 123" is reported as "6".
        val enteredLPNLength: Int = viewState.value.enteredLPN.length
        tracker.analyticsRecorder.track(LpnContinueTappedEvent(enteredLPNLength.toString()))
        // Resets the error, the retries and the countdown before the request, so a new response
        // never shows beside a stale error.
        clearErrors()
        // Uses the stored user's phone when the input data has no full phone number.
        val phoneNumber = inputData.fullPhoneNumber ?: phoneUser.phone
        val enteredLPN = viewState.value.enteredLPN
        val pendingAccessToken = inputData.pendingAccessToken ?: ""

        // collect suspends until the repository flow completes and handles each emission in the
        // order it arrives.
        mfvRepository.verifyLicenseNumber(phoneNumber, enteredLPN, pendingAccessToken).collect { loadResult ->
            handleResponse(loadResult)
        }

    }

    fun clearErrors() {
        countDownTimer?.cancel()
        viewStateStream.update {
            it.copy(
                errorMessage = LPNErrorTypes.NONE,
                retriesLeft = 0,
                countdown = ""
            )
        }
    }

    private suspend fun handleResponse(loadResult: LoadResult<VerifyLicenseResponse>) {

        // A loading emission returns here, so it only changes isLoading and never reaches the
        // result handling below.
        if (loadResult.hasLoading()) {
            viewStateStream.update { it.copy(isLoading = loadResult.isLoading()) }
            return
        }

        if (loadResult.hasResult()) {
            val result = loadResult.result!!
            when {
                !result.validated -> {
                    // A cooldown wins over retries; for example, cooldown 5 with 2 retries left
                    // shows the locked account, not the invalid plate.
                    if (result.cooldownInMinutes > 0) {
                        tracker.analyticsRecorder.track(VerifyLpnAccountLockedSeenEvent())
                        // The cooldown countdown is started on the main thread
                        viewStateStream.update { state -> state.copy(errorMessage = LPNErrorTypes.LOCKED_ACCOUNT).also {
                            // TimerStarter gets this view model and the cooldown minutes, and runs
                            // on the main looper.
                            Handler(Looper.getMainLooper()).post(TimerStarter(this, result.cooldownInMinutes) ) } }
                    } else {
                        // With no cooldown and 0 retries left, nothing changes here, so the error
                        // stays NONE from clearErrors.
                        if (result.retriesLeft > 0) {
                            tracker.analyticsRecorder.track(LpnVerificationFailedEvent(result.retriesLeft.toLong()))
                            viewStateStream.update {
                                it.copy(
                                    errorMessage = LPNErrorTypes.INVALID_LICENSE_PLATE,
                                    continueEnabled = false,
                                    retriesLeft = result.retriesLeft
                                )
                            }
                        }
                    }
                }

                else -> {
                    // If status or sso is missing, the method returns without storing anything,
                    // tracking or navigating.
                    val status = result.status ?: return
                    val sso = result.sso ?: return
                    // The tokens and the profile status are stored before the event is emitted, so
                    // both are saved when navigation starts.
                    tokenRepository.migrate(sso.token, sso.refreshToken)
                    dao.updateProfileStatus(status)
                    tracker.analyticsRecorder.track(VerifyLpnSucceededStep())
                    effectFlow.emit(VerifyLPNEvent.LicenseVerified)
                }
            }
        }
    }
}
