/*
 * Declares one method that implementers use to return a label string.
 */
package unnamed

interface Labeled4 {
    fun getLabel(): String
}
