/*
 * Singleton object that privately holds one IntWrapper created with zero.
 */
package unnamed

object DefaultValues6 {
    @Suppress("unused")
    private val defaultWrapper = IntWrapper(0)
}
