package unnamed

/**
 * Shifts text relative to its baseline by [multiplier].
 */
@JvmInline
value class BaselineShift(
    val multiplier: Float,
)
