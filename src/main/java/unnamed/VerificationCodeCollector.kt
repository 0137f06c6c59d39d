/*
 * Handles each load result of an OTP verification request. A response with a status below 300
 * records a positive evaluation and emits a success effect. An error or any other status records a
 * negative evaluation, clears loading, shows an invalid-code error and restarts the countdown.
 * Results with neither an error nor a result are ignored.
 */
package unnamed

import net.quarotro.android.phoneverification.ui.VerificationCodeViewModel
import net.quarotro.android.phoneverification.ui.state.VerificationErrorType
import net.quarotro.android.verification.model.OtpMethodType
import net.quarotro.android.verification.model.VerifyOTPV3Response
import retrofit2.Response
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** A receiver of verification result events from the API. */
class VerificationCodeCollector(
  val viewModel: VerificationCodeViewModel,
  val method: OtpMethodType,
  val request: VerifyCodeScreenTrackingData
) : FlowCollector<LoadResult<*>> {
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
      // A present, non-error result must be a retrofit Response; anything else throws here.
      val response = result!! as Response<*>
      // Any code below 300 counts as success, e.g. 200 or 204; 300 and above fall through to the
      // failure path.
      if (response.code() < 300) {
        tracker.trackCodeVerifyEvaluated(verificationMethod, trackingData, true)
        // A null body yields a null token and isSso false rather than failing.
        val pendingAccessToken = (response.body() as VerifyOTPV3Response?)?.pendingAccessToken
        val isSso = (response.body() as VerifyOTPV3Response?)?.sso != null
        val pendingVerificationId = viewModel.pendingVerificationId
        viewModel.effectFlow.emit(
          ViewEffect.VerificationSuccess(pendingAccessToken, pendingVerificationId, isSso)
        )
        return
      }
    }

    // Reached both for an error result and for a status of 300 or more.
    tracker.trackCodeVerifyEvaluated(verificationMethod, trackingData, false)
    // update retries on the new value if the state changes concurrently instead of overwriting it.
    viewModel.viewStateStream.update {
      it.copy(isLoading = false, errorType = VerificationErrorType.INVALID_CODE)
    }
    // Restarts the countdown after every failed attempt.
    viewModel.startCountDown()
  }
}
