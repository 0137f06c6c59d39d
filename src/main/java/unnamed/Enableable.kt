/*
 * Exposes one read-only flag saying whether something is enabled.
 */
package unnamed

interface Enableable {
    val enabled: Boolean
}
