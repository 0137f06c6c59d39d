package unnamed

/**
 * Shared body of two blocks: variant 0 sets the type of a nav argument,
 * variant 1 is an empty semantics block.
 */
class NavArgumentSemanticsFunction : Function1<Any?, Unit> {
    /**
     * 0 from the no-arg constructor, 1 when a marker is given; the marker's value is never read.
     */
    val variant: Int

    constructor() {
        variant = 0
    }

    constructor(marker: String) {
        variant = 1
    }

    override fun invoke(receiver: Any?) {
        when (variant) {
            // Receiver must be a NavArgumentBuilder2, or the cast throws ClassCastException.
            0 -> (receiver as NavArgumentBuilder2).setType(NavArgumentDefault.argumentType)
            else -> Unit
        }
    }
}
