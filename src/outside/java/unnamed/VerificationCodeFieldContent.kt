/*
 * Decorates a code input as a row of six digit cells, 8 dp apart, each drawn from the shared input
 * text, with the real text field composed on top of them in the same box.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import net.quarotro.android.phoneverification.ui.otpDigit

@Composable
private fun VerificationCodeFieldContent(
    codeState: MutableState<NavigationState>,
    innerTextField: @Composable () -> Unit
) {
    Box(contentAlignment = Alignment.CenterStart) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The cell count is fixed at six, whatever the input length.
            for (index in 0 until 6) {
                otpDigit(index, 0, codeState.value.input.text)
            }
        }

        innerTextField()
    }
}
