/*
 * Exposes the session as a StateFlow of a nullable String, plus a method to submit a new token
 * value.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface TokenProvider {
    val session : StateFlow<String?>
    fun submitToken(value: String)
}
