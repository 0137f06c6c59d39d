/*
 * Lays out, within MessageScope, a top-aligned, start-aligned column of three CountdownRow entries
 * with states 1, 2 and 3. Each row shows its own part of the failed stop confirmation text, taken
 * from string resources.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.CountdownRow

@Composable
fun MessageScope.FailedStopConfirmationCardContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CountdownRow(state = 1, text = stringResource(id = R.string.ongoing_parking_failed_stop_confirmation_info_part1))
        // Dividers go only between rows, so three rows get two dividers, each coloured with the
        // current content colour's divider.
        paddedDivider(color = ContentColorLocal.current.divider)
        CountdownRow(state = 2, text = stringResource(id = R.string.ongoing_parking_failed_stop_confirmation_info_part2))
        paddedDivider(color = ContentColorLocal.current.divider)
        CountdownRow(state = 3, text = stringResource(id = R.string.ongoing_parking_failed_stop_confirmation_info_part3))
    }
}
