/*
 * Composes the rotatable time-picker knob inside a constrained box, centred on half the available
 * width. A CircularAngleState built once receives the radius and centre through updated-state
 * holders. ReHydration calls then sync that state with the knob position and draw the knob.
 */
package unnamed

import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalDensity

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.ui.knob.rotatable

/**
 * Displays the wheel time picker knob in a [BoxWithConstraintsScope].
 **/
internal class WheelTimePickerKnobBox(
    private val knobRadius: Float,
    private val callbacks: SliderActions,
    private val knobState: WheelKnobState,
    private val onKnobChanged: (Float) -> Unit
) {
    @Composable
    fun BoxWithConstraintsScope.Content() {
        // Half of maxWidth converted to pixels; for example, 360dp at density 2 gives 360px.
        val centerX = with(LocalDensity.current) { (maxWidth / 2).toPx() }

        val scope = rememberCoroutineScope()
        // centerXState holds knobRadius and centerYState holds centerX; both refresh on each
        // recomposition, so the remembered angle state reads current values without being rebuilt.
        val centerXState = rememberUpdatedState(knobRadius)
        val centerYState = rememberUpdatedState(centerX)
        // Keyed on Unit, so it is created once for this box's time in composition, and the scope
        // and callbacks captured then are kept.
        val slidingState = remember(Unit) {
            CircularAngleState(
                scope,
                centerXState,
                centerYState,
                callbacks,
            )
        }
        // Runs the knob-state effect with the angle state, knobState's current position and the
        // radius.
        ReHydration.KnobStateEffect(slidingState, knobState.currentPosition(), knobRadius)

        // rotatable attaches slidingState to the full-size modifier, and the test tag lets UI
        // tests find the knob.
        val knobModifier = (Modifier.fillMaxSize().rotatable(slidingState)).testTag("WheelTimePicker_KnobRotatable")
        ReHydration.WheelKnob(centerX, knobRadius, knobState, knobModifier, onKnobChanged)
    }
}
