/*
 * Places the parts of a text field in a placement scope. The leading part goes at the origin and
 * the label at x 0 and labelY. Text, trailing and supporting parts go at their stored coordinates.
 * A present outline goes at the right edge of the maximum width, above the label.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

public class TextFieldLayout(
	public val leadingPlaceable: Placeable?,
	public val labelPlaceable: Placeable,
	public val labelY: Int,
	public val textPlaceable: Placeable,
	public val textX: Int,
	public val textY: Int,
	public val trailingPlaceable: Placeable?,
	public val trailingX: Int,
	public val trailingY: Int,
	public val supportingPlaceable: Placeable?,
	public val supportingX: Int,
	public val supportingY: Int,
	public val outlinePlaceable: Placeable?,
	public val width: Long
) : (Placeable.PlacementScope) -> Unit {
	override fun invoke(scope: Placeable.PlacementScope) {
		Placeable.PlacementScope.z(scope, leadingPlaceable, 0, 0)
		val labelPlaceable = this.labelPlaceable
		val labelY = this.labelY
		Placeable.PlacementScope.z(scope, labelPlaceable, 0, labelY)
		Placeable.PlacementScope.z(scope, textPlaceable, textX, textY)
		Placeable.PlacementScope.z(scope, trailingPlaceable, trailingX, trailingY)
		Placeable.PlacementScope.z(scope, supportingPlaceable, supportingX, supportingY)
		val outlinePlaceable = this.outlinePlaceable
		if (outlinePlaceable != null) {
			val outlineY = labelY - outlinePlaceable.height
			// For example, with maxWidth 300 and an outline 40 wide, x is 260; with labelY 20 and
			// an outline 8 high, y is 12.
			Placeable.PlacementScope.z(scope, outlinePlaceable, Constraints.maxWidth(width) - outlinePlaceable.width, outlineY)
		}
	}
}
