/*
 * Accessors for nullable lower and upper bounds, a current value, a selection, and minimum and
 * maximum values.
 */
package unnamed

/**
 * Stores an [Int]
 */
interface IntegerRangeHolder : RangeStore {

    fun getCurrent(): Int?

    fun setLower(lower: Int?)

    fun setUpper(upper: Int?)

    fun setSelected(selected: Int?)

    fun getMinimum(): Int?

    fun getMaximum(): Int?
}
