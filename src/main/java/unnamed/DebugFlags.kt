/*
 * Process-wide mutable switch, false by default; @JvmField exposes it as a plain static field.
 */
package unnamed

object DebugFlags {
    @JvmField
    var isEnabled: Boolean = false
}
