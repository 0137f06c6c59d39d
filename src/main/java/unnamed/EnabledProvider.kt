/*
 * Exposes a single read-only Boolean flag, enabled, which implementers must supply.
 */
package unnamed

interface EnabledProvider {

    val enabled: Boolean
}
