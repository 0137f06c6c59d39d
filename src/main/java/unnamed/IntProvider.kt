/*
 * Declares a single method that supplies an integer value on demand.
 */
package unnamed

interface IntProvider {
    fun value(): Int
}
