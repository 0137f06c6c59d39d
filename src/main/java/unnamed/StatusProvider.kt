/*
 * Suspending lookups of an enabled flag and a display name, both nullable.
 */
package unnamed

public interface StatusProvider {
    suspend fun isEnabled(): Boolean?
    suspend fun getDisplayName(): String?
}
