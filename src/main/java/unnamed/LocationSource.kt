/*
 * Read-only view of a source's price state, its enabled, active and locked flags, and its status
 * at a timestamp, which may be null.
 */
package unnamed

interface LocationSource {
    val state: PriceState

    val isEnabled: Boolean

    fun getStatusAt(timestamp: Long): Boolean?

    fun isActive(): Boolean
    fun isLocked(): Boolean
}
