/*
 * Holds a shared default spring specification, exposed as a static field for Java callers.
 */
package unnamed

object SpringDefaults {
    @JvmField
    val DefaultSpec = specification(2)
}
