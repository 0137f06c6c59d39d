/*
 * Maps a sign-in failure to an error type and passes it to the activity with the exception
 * message. An ApiException with an interrupted status code gives GET_INTERRUPTED, and every other
 * exception gives GET_NO_CREDENTIALS.
 */
package unnamed

import androidx.credentials.playservices.HiddenActivity
import com.google.android.gms.common.api.ApiException

class CredentialFailureListener(val activity: HiddenActivity) : FailureListener {
	override fun onFailure(e: Exception) {
		val exceptionType = if (e is ApiException) {
			when (e.statusCode) {
				in CredentialErrorCodes.interruptedStatusCodes -> "GET_INTERRUPTED"
				else -> "GET_NO_CREDENTIALS"
			}
		} else {
			"GET_NO_CREDENTIALS"
		}
		activity.a(
			activity.a_5!!,
			exceptionType,
			"During get sign-in intent, failure response from one tap: " + e.message
		)
	}
}
