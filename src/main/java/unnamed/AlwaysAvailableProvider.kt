/*
 * Status provider that reports enabled every time and offers no display name.
 */
package unnamed

class AlwaysAvailableProvider() : StatusProvider {
    override suspend fun isEnabled(): Boolean = true

    override suspend fun getDisplayName(): String? = null
}
