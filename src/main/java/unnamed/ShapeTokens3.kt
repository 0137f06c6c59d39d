/*
 * Holds a 16-unit background corner radius and reuses that same value as the spacing.
 */
package unnamed

object BackgroundShapeTokens {
    val cornerRadius: Float = 16.0.toFloat()

    val spacing: Float = cornerRadius
}
