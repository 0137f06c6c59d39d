/*
 * Contract for types that supply a String through label().
 */
package unnamed

interface Labeled {
    fun label(): String
}
