/*
 * Exposes the KeyLists defaults list as a static field for Java callers.
 */
package unnamed

object DefaultKeys {
    @JvmField
    val keys: List<String> = KeyLists.defaults
}
