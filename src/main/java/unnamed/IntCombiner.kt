package unnamed

/**
 * Holds a binary operator on [Int] values.
 */
abstract class IntCombiner(
    /**
     * Assigned only by the single-argument constructor.
     */
    val combiner: (Int, Int) -> Int,
) {
    /**
     * The no-argument constructor always throws, so a combiner must be supplied.
     */
    constructor() : this(throw NullPointerException())
}
