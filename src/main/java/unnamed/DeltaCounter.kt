/*
 * Mutable counter starting at zero, compared by its count.
 */
package unnamed

data class DeltaCounter(var count: Int = 0)
