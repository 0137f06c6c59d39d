package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

/**
 * Modifier node that hands its weight and fill flag to the layout as parent data.
 */
class WeightModifierNode : Modifier.Node(), EventHandler {
    var weight: Float = 0f

    var isEnabled: Boolean = false

    /**
     * Returns the same object when data is already LayoutWeightData, so earlier modifiers' data is
     * overwritten, not merged.
     */
    public override fun handleEvent(density: Density, data: Any?): Any? {
        // Reuses the incoming parent data when it already has the right type
        return (data as? LayoutWeightData ?: LayoutWeightData(0)).apply {
            weight = this@WeightModifierNode.weight
            fill = this@WeightModifierNode.isEnabled
        }
    }
}
