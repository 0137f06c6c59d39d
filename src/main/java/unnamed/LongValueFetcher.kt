/*
 * Suspending source whose AsyncState result holds either a Long or an ApiCallError.
 */
package unnamed

import net.quarotro.android.utils.network.ApiCallError

interface LongValueFetcher {
    suspend fun fetch(): AsyncState<Long, ApiCallError>
}
