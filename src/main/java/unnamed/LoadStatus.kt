/*
 * Three singleton load states that callers can match with when or compare by identity.
 */
package unnamed

sealed class LoadStatus {
    object Initial : LoadStatus()
    object Loading : LoadStatus()
    object Loaded : LoadStatus()
}
