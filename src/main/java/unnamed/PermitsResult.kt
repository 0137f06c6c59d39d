/*
 * Models a permits load as one of three outcomes: Success with Permits, NetworkFailure, or Fail
 * with a code and a message.
 */
package unnamed

import net.quarotro.android.permits.repository.declaration.models.Permits

sealed class PermitsResult {
    data class Success(val permits: Permits) : PermitsResult()
    data object NetworkFailure : PermitsResult()
    data class Fail(
        val code: Long = -1,
        val message: String = ""
    ) : PermitsResult()

}
