/*
 * Draws the center pin inside a constraints-aware box. A column is anchored at the bottom center
 * and lifted by padding so that it sits relative to the box's middle. Taps and long presses both
 * report to a single callback. The content shown is chosen from the map's pin state.
 */
package unnamed

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import net.quarotro.android.map.main.util.CenterPinState
import net.quarotro.android.map.main.viewmodel.CentralPin

/**
 * Center pin shown over the map. The bottom padding puts the pin's bottom edge
 * [CENTER_PIN_PADDING] below the center of the box.
 * [onPinInteraction] receives the current [pinState] and whether the pin was long clicked.
 */
@Composable
internal fun BoxWithConstraintsScope.CenterPinOverlayContent(
    onPinInteraction: (CenterPinState, Boolean) -> Unit,
    pinState: CenterPinState,
    mapState: CentralPin.PinState
) {
    val verticalArrangement = Arrangement.spacedBy(4.dp)
    // When half of `maxHeight` is smaller than `CENTER_PIN_PADDING`, the padding is clamped at
    // zero and the pin rests at the bottom of the box.
    val paddingModifier = Modifier
        .align(Alignment.BottomCenter)
        .padding(bottom = max(0.dp, maxHeight / 2 - CENTER_PIN_PADDING))
    // The interaction source is remembered so that it survives recomposition. With `indication =
    // null`, presses show no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    // Both callbacks pass the `pinState` captured in this composition.
    val clickableModifier = paddingModifier.combinedClickable(
        interactionSource = interactionSource,
        indication = null,
        onLongClick = { onPinInteraction(pinState, true) },
        onClick = { onPinInteraction(pinState, false) }
    )
    Column(
        modifier = clickableModifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // `Hidden` still composes the clickable column, only without any children.
        when (mapState) {
            is CentralPin.PinState.HoveredArea -> {
                // The area number is passed on as text.
                CenterPinOverlayPinArea(
                    mapState.areaNumber.toString(),
                    mapState.areaType
                )
            }

            CentralPin.PinState.NoArea -> {
                NewCarDeactivatedPin()
            }

            CentralPin.PinState.Hidden -> {}
        }
    }
}
