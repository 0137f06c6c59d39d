/*
 * Orders ValueHolder6 items by code, largest first, by swapping operands.
 */
package unnamed

class DescendingCodeComparator : Comparator<ValueHolder6> {
    override fun compare(o1: ValueHolder6, o2: ValueHolder6) = o2.code.compareTo(o1.code)
}
