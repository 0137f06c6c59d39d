/*
 * Renders two centered display-large text lines, stacked from the top, which together show the
 * charging wheel's two-part spin instruction.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text

@Composable
fun ChargingWheelSpinInstructions(modifier: Modifier) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The two Text calls keep each instruction string on its own centered line, and both take
        // their style from the typography composition local.
        Text(
            text = stringRes(WheelParkingResources.charging_wheel_start_charging_spin_to_set_1),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.displayLarge,
        )
        Text(
            text = stringRes(WheelParkingResources.charging_wheel_start_charging_spin_to_set_2),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.displayLarge,
        )
    }
}
