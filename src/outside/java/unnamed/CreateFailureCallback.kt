/*
 * Maps a FIDO registration failure to a credential-creation error code and reports it to the
 * hidden activity.
 */
package unnamed

import androidx.credentials.playservices.HiddenActivity
import com.google.android.gms.common.api.ApiException

class CreateFailureCallback(private val mActivity: HiddenActivity) :
        FailureCallback {
        override fun onFailure(e: Exception) {
        // Any failure that is not an ApiException keeps the unknown code.
        var errorCode: String = "CREATE_UNKNOWN"
        if (e is ApiException) {
            val apiException: ApiException = e
            // Only status codes listed as interrupted yield CREATE_INTERRUPTED, and all other
            // codes stay unknown.
            errorCode =
                if (CredentialErrorCodes.interruptedCodes.contains(apiException.statusCode)) {
                    "CREATE_INTERRUPTED"
                } else {
                    "CREATE_UNKNOWN"
                }
        }
        // a_5 must already be set when a failure arrives, or the !! throws.
        mActivity.a(
            mActivity.a_5!!,
            errorCode,
            "During create public key credential, fido registration failure: " + e.message
        )
    }
}
