package unnamed

/**
 * defaultPadding is fixed at 16 and set once when the object loads.
 */
object TextFieldDimensions {
    @JvmField
    val defaultPadding: Float

    init {
        val defaultEasing: Easing = EasingCurves.FastOutSlowIn
        defaultPadding = 16f
    }
}
