/*
 * Exposes a fixed one-entry set of codes as a static field for Java callers.
 */
package unnamed

class AllowedCodes {
    companion object {
        @JvmField
        val codes: Set<String> = setOf("A005")
    }
}
