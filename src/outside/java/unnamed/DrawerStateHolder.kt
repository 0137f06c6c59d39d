/*
 * Wraps an anchored draggable state for a drawer. Its position and velocity thresholds are objects
 * built from this holder, and value changes pass through the supplied confirm function.
 */
package unnamed

import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.unit.Density

@OptIn(ExperimentalMaterialApi::class)
class DrawerStateHolder(
    initialValue: DrawerValue,
    confirmStateChange: (DrawerValue) -> Boolean
) {
    val state = AnchoredDraggableState(
        initialValue = initialValue,
        positionalThreshold = DrawerPositionalThreshold(this),
        velocityThreshold = DeferredAction(this, 3),
        animationSpec = DrawerSpecs.animationSpec,
        confirmValueChange = confirmStateChange
    )

    /**
     * Never returns normally; it always throws, naming this holder in the message.
     */
    fun missingDensity(): Density {
        throw IllegalArgumentException("The density on DrawerState ($this) was not set. Did you use DrawerState with the Drawer composable?")
    }
}
