/*
 * Groups text field paddings; the horizontal and trailing values both resolve to the medium
 * spacing.
 */
package unnamed

object RallyTextFieldSpacing {
    val innerPadding: Float = SpacingValues.medium
    val horizontalPadding: Float = innerPadding
    val verticalPadding: Float = SpacingValues.large
    val trailingPadding: Float = horizontalPadding
}
