/*
 * Answers a DataStore CorruptionException by returning whatever produceNewData builds from that
 * exception, so the replacement data comes from the caller's lambda.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import java.io.IOException

class CorruptionHandler3<T>(
    val produceNewData: (CorruptionException) -> T,
) : CorruptionHandler<T> {
    @Throws(IOException::class)
    override fun handleCorruption(e: CorruptionException): T = produceNewData(e)
}
