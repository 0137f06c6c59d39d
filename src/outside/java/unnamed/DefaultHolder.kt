/*
 * Holds one shared value, created once by LocalFactory.create from DefaultProvider(1) and exposed
 * statically for Java callers.
 */
package unnamed

object DefaultHolder {
    @JvmStatic
    internal val defaultValue = LocalFactory.create(DefaultProvider(1))
}
