/*
 * Wraps an AnchoredDraggableState for bottom sheet values. The positional and velocity thresholds
 * come from the given density, while the initial value, animation spec and change check are taken
 * straight from the caller.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.AnchoredDraggableState
import androidx.compose.material.BottomSheetValue

class BottomSheetDraggableHolder(
    initialValue: BottomSheetValue,
    density: kg6,
    animationSpec: AnimationSpec<Float>,
    confirmValueChange: (BottomSheetValue) -> Boolean,
) {
    /**
     * When confirmValueChange returns false, the move to that value is rejected.
     */
    val draggableState: AnchoredDraggableState<BottomSheetValue> =
        AnchoredDraggableState(
            initialValue = initialValue,
            positionalThreshold = PositionalThresholdFn(density),
            velocityThreshold = VelocityThresholdFn(density),
            animationSpec = animationSpec,
            confirmValueChange = confirmValueChange,
        )
}
