/*
 * Exposes a zero default flag; first use of the object calls DefaultValues.create once.
 */
package unnamed

object DefaultsHolder4 {
    @JvmField
    val DEFAULT_FLAG = 0

    init {
        DefaultValues.create(0, 0, 5)
    }
}
