/*
 * Renders inside a Column a single secondary button, labelled from a string resource, that runs
 * onAdjustClick when tapped.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.SecondaryButton
import androidx.compose.foundation.layout.ColumnScope

class WaitingTimeAdjustedMessage(private val onAdjustClick: () -> Unit) {

    @Composable
    fun ColumnScope.Message() {
        SecondaryButton(
            text = stringRes(R.string.waring_time_adjusted_button),
            onClick = onAdjustClick,
        )
    }
}
