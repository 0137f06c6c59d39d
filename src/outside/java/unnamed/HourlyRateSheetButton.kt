/*
 * Row-scoped button content that stacks the localized hourly-rate-sheet "read more" label above a
 * forward icon in a Column, with a fixed 8 spacer between them.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.RowScope

class HourlyRateSheetButton : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Column {
            Text(
                text = localizedString(ParkingStrings.parking_start_stop_confirmation_page_hourly_rate_sheet_read_more),
                style = LocalAppTypography.current.button
            )
            FixedSpacer(Modifier.fixedSize(8f))
            // The icon has a null content description, so the text label carries the meaning for
            // accessibility.
            IconComposable(
                painterOf(LocalAppIcons.current.forwardIcon),
                contentDescription = null
            )
        }
    }
}
