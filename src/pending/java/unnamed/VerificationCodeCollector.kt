package unnamed

import net.quarotro.android.phoneverification.ui.VerificationCodeViewModel
import net.quarotro.android.phoneverification.ui.state.VerificationErrorType
import net.quarotro.android.verification.model.OtpMethodType
import net.quarotro.android.verification.model.VerifyOTPV3Response
import retrofit2.Response

/** A receiver of verification result events from the API. */
class VerificationCodeCollector<T>(
  val viewModel: VerificationCodeViewModel,
  val method: OtpMethodType,
  val request: OtpTrackingData
) : FlowCollector<LoadResult<*>> {
  /**
   * Success needs no error, a loaded result and an HTTP code below 300. Any other outcome is
   * tracked and handled as an invalid code.
   */
  override suspend fun emit(loadResult: LoadResult<*>) {
    val tracker = viewModel.verifyCodeScreenTracker
    val result = loadResult.result
    val hasError = loadResult.hasError()
    val trackingData = request
    val verificationMethod = method
    if (!hasError) {
      if (!loadResult.hasResult()) {
        // Nothing loaded yet; wait for the actual result
        return
      }
      val response = result!! as Response<*>
      if (response.code() < 300) {
        tracker.trackVerification(verificationMethod, trackingData, true)
        // A missing body gives a null token and isSso false rather than failing.
        val pendingAccessToken = (response.body() as VerifyOTPV3Response?)?.pendingAccessToken
        val isSso = (response.body() as VerifyOTPV3Response?)?.sso != null
        val pendingVerificationId = viewModel.pendingVerificationId
        viewModel.effectFlow.emit(
          VerificationEffect.VerificationSuccess(pendingAccessToken, pendingVerificationId, isSso)
        )
        return
      }
    }

    tracker.trackVerification(verificationMethod, trackingData, false)
    val state = viewModel.uiStateFlow()
    // Compare-and-set loop: if the state changes concurrently, the update is retried on the new
    // value instead of overwriting it.
    while (true) {
      val value = state.value
      val updated = VerificationState.copyWith(
        value as VerificationState,
        false,
        VerificationErrorType.INVALID_CODE,
        null,
        null,
        0,
        null,
        null,
        false,
        32748
      )
      if (state.compareAndSet(value, updated)) break
    }
    // The resend countdown restarts after every failed attempt.
    viewModel.startCountDown()
  }
}
