/*
 * Turns a save-password failure into a cancellation code and reports it, with the exception
 * message, through the hidden activity's failure result.
 */
package unnamed

import androidx.credentials.playservices.HiddenActivity
import com.google.android.gms.common.api.ApiException

/**
 * Forwards a save-password failure to the hidden activity as a failure result.
 */
class SavePasswordFailureListener(
    val activity:
        HiddenActivity
) :
    FailureCallback {
    override fun onFailure(e: Exception) {
        val cancelationCode: String =
            if (e is ApiException) {
                // Only an ApiException whose nested code is in interruptedStatusCodes yields
                // CREATE_INTERRUPTED; every other exception yields CREATE_UNKNOWN.
                if (CredentialStatusCodes.interruptedStatusCodes.contains(e.a.a)) "CREATE_INTERRUPTED"
                else "CREATE_UNKNOWN"
            } else {
                "CREATE_UNKNOWN"
            }
        // a_5 must be non-null by now, or the !! throws before anything is reported.
        activity.a(
            activity.a_5!!,
            cancelationCode,
            "During save password, found password failure response from one tap ${e.message}"
        )
    }
}
