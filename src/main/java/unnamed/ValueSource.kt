/*
 * Exposes one untyped, read-only value whose type and source are left to implementers.
 */
package unnamed

interface ValueSource {
    val value: Any
}
