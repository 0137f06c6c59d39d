/*
 * Declares a single read-only string label for implementing types.
 */
package unnamed

interface Labeled2 {
    val label: String
}
