/*
 * Adjusts a packed int range after a second packed range has been cut out of the same sequence,
 * and returns the result packed again.
 */
package unnamed;

public final class IntervalClipper {
    public static final int NONE = 0;

    // Shifts or shrinks the range l so that it accounts for the removed range l2.
    public static final long clipRange(long l, long l2) {
        int n = PackedIntRange.start(l);
        int n2 = PackedIntRange.end(l);
        int n3 = PackedIntRange.start(l2);
        int n4 = PackedIntRange.end(l);
        // Overlap test: l2 starts before l ends, and l starts before l2 ends. Ranges that only
        // touch at an end count as not overlapping.
        if (n3 < n4 & PackedIntRange.start(l) < PackedIntRange.end(l2)) {
            // If l2 covers all of l, l collapses to an empty range at l2's start.
            if (PackedIntRange.start(l2) <= PackedIntRange.start(l) & PackedIntRange.end(l) <= PackedIntRange.end(l2)) {
                n = PackedIntRange.start(l2);
                n2 = n;
            } else if (PackedIntRange.start(l) <= PackedIntRange.start(l2) & PackedIntRange.end(l2) <= PackedIntRange.end(l)) {
                n2 -= PackedIntRange.length(l2);
            } else if (n < PackedIntRange.end(l2) && PackedIntRange.start(l2) <= n) {
                n = PackedIntRange.start(l2);
                n2 -= PackedIntRange.length(l2);
            } else {
                n2 = PackedIntRange.start(l2);
            }
        } else if (n2 > PackedIntRange.start(l2)) {
            n -= PackedIntRange.length(l2);
            n2 -= PackedIntRange.length(l2);
        }
        return PackedIntRanges.pack(n, n2);
    }
}
