package unnamed

/** Contains standard easing transforms. */
object EasingCurves {

    /**
     * Specified as `cubic-bezier(0.4, 0.0, 0.2, 1.0)`.
     */
    @JvmField
    val FastOutSlowIn: BezierEasing =
        BezierEasing(
            0.4f, 0.0f, 0.2f, 1.0f,
        )

    @JvmField
    val Linear: LinearEasing = LinearEasing()

    /**
     * Specified as `cubic-bezier(0.4, 0.0, 1.0, 1.0)`.
     */
    @JvmField
    val FastOutLinearIn: BezierEasing =
        BezierEasing(
            0.4f, 0.0f, 1.0f, 1.0f,
        )

    /**
     * Specified as `cubic-bezier(0.0, 0.0, 0.2, 1.0)`.
     */
    @JvmField
    val LinearOutSlowIn: BezierEasing = BezierEasing(0.0f, 0.0f, 0.2f, 1.0f)
}
