package unnamed

import net.quarotro.android.R
import net.quarotro.android.utils.network.ApiCallError

/**
 * The title and message string resources of an alert for a failed API call: a connectivity problem
 * gets the connectivity texts, any other failure the generic error texts.
 */
object ErrorMapper2 {
    fun mapError(error: ApiCallError): Pair<Int, Int> = when (error) {
        is ApiCallError.ConnectivityIssue -> R.string.connectivity_api_call_error_generic_title to
            R.string.connectivity_api_call_error_generic_message
        else -> R.string.generic_error_title to R.string.generic_error_message
    }
}
