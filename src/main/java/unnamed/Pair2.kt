/*
 * Immutable two-value holder; the no-argument constructor fills both slots with ErrorEvent through
 * unchecked casts.
 */
package unnamed

class Pair2<out A, out B>(
    val first: A,
    val second: B
) {
    constructor() : this(ErrorEvent as A, ErrorEvent as B)
}
