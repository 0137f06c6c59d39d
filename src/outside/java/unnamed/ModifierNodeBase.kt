/*
 * Abstract Compose modifier node that also implements DensityOwner. Its nested node answers parent
 * data requests by setting an alignment built from its owner.
 */
package unnamed

import androidx.compose.ui.unit.Density

abstract class ModifierNodeBase : androidx.compose.ui.Modifier.Node(), DensityOwner {

    class ActionModifierNode : ModifierNodeBase() {

        lateinit var owner: ActionOwner

        override fun handleEvent(density: Density, parentData: Any?): Any {
            // Reuses incoming Positioned parent data when present, otherwise starts from
            // Positioned(0), and replaces its alignment either way. owner must be set first, or
            // lateinit access throws.
            val resultWrapper = parentData as? Positioned ?: Positioned(0)
            resultWrapper.alignment = CrossAlignment.ByLine(AlignmentResult.Value2(value = owner))
            return resultWrapper
        }
    }
}
