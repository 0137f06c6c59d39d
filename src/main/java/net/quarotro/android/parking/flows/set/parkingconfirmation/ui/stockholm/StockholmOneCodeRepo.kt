/*
 * Fetches a one-time code and returns null, after logging, when the fetch fails with an I/O error
 * or parsing fails with IllegalStateException.
 */
package net.quarotro.android.parking.flows.set.parkingconfirmation.ui.stockholm

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import net.quarotro.android.onetimecode.OneTimeCodeRepositoryImpl
import unnamed.Logger2

class StockholmOneCodeRepo(private val oneTimeCodeRepo: OneTimeCodeRepositoryImpl) {
    suspend fun getOneTimeCodeOrNull(): String? {
        return try {
            oneTimeCodeRepo.getOneTimeCode()
        } catch (e: IOException) {
            Logger2.forest.errorThrowableMessage(e, "Error fetching one time code")
            null
        } catch (e: CancellationException) {
            // Rethrowing lets cancellation still stop the caller. This catch must come before the
            // IllegalStateException one, because CancellationException extends
            // IllegalStateException.
            throw e
        } catch (e: IllegalStateException) {
            Logger2.forest.errorThrowableMessage(e, "Error parsing one time code")
            null
        }
    }
}
