/*
 * Outcome of loading permit configurations: a network failure, a success carrying the list, or a
 * failure whose code defaults to -1.
 */
package unnamed

import net.quarotro.android.permits.repository.declaration.models.PermitConfiguration

sealed class PermitConfigResult {
    data object NetworkFailure : PermitConfigResult()
    data class Success(val permitConfiguration: List<PermitConfiguration>) : PermitConfigResult()
    data class Fail(val code: Long = -1L, val message: String = "") : PermitConfigResult()
}
