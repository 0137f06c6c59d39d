/*
 * Holds one shared float constant, DEFAULT_SIZE, set to 30.
 */
package unnamed

object DefaultValues2 {
    val DEFAULT_SIZE = 30f
}
