/*
 * Declares one query for whether something is enabled.
 */
package unnamed

interface Toggleable {
    fun isEnabled(): Boolean
}
