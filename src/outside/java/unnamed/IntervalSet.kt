/*
 * Holds intervals of int indices in a node vector that starts from a 16-slot array. Each Interval
 * checks its bounds when it is created and compares by value.
 */
package unnamed

class IntervalSet {
    val intervals: MutableNodeVector<Interval> = MutableNodeVector<Interval>(arrayOfNulls(16))

    class Interval(
        val start: Int,
        val end: Int
    ) {
        // A negative start, or an end below start, goes to Requirements.fail. An end equal to
        // start passes, so for example Interval(3, 3) is accepted.
        init {
            if (start < 0) {
                Requirements.fail("negative start index")
            }
            if (end < start) {
                Requirements.fail("end index greater than start")
            }
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }

            if (other !is Interval) {
                return false
            }

            if (start != other.start) {
                return false
            }

            return end == other.end
        }

        public override fun hashCode(): Int {
            // The hash is 31 * start + end; for example, Interval(2, 5) hashes to 62 + 5 = 67.
            var result = start
            result = result * 31
            result = result + end
            return result
        }

        public override fun toString(): String = "Interval(start=" + start + ", end=" + end + ")"
    }
}
