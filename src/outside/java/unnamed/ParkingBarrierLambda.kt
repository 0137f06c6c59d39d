package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Kind 0 adds a drawing in the selection handle color to the given modifier;
// any other kind shows the "no spots available" barrier notice as a list item.
class ParkingBarrierLambda(
    val classId: Int
) : @Composable (Any?) -> Any? {
    @Composable
    override fun invoke(p1: Any?): Any? {
        when (classId) {
            0 -> {
                val modifier = p1 as Modifier
                val handleColor = (ChargingColors.defaultColors.current as SelectionColors).selectionHandleColor
                // Keyed on the color, so the draw lambda is rebuilt only when the handle color
                // changes.
                val onDraw = remember(handleColor) {
                    ColorLambda(handleColor)
                }
                // The drawing is chained after the given modifier and keeps all of it.
                return modifier.then(DrawModifiers.drawBehind(Modifier, onDraw))
            }
            else -> {
                // The false flag is passed to the notice together with its two texts.
                InfoDialogComposable.Content(
                    StringResources.stringRes(StringIds.parking_barrier_no_spots_available),
                    StringResources.stringRes(StringIds.parking_barrier_area_cannot_be_entered),
                    false
                )
                return Unit
            }
        }
    }
}
