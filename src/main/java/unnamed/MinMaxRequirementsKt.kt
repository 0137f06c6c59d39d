/*
 * Renders a padded column with an icon label row, then one text line for each parking time limit
 * that is not null. Each limit arrives in milliseconds. It is worded in whole hours when it is at
 * least one hour and divides evenly into hours, and in whole minutes otherwise. Separate plural
 * resources are used for the minimum and the maximum.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import kotlin.time.Duration.Companion.milliseconds

/**
 * Shows the requirements title followed by the minimum and maximum parking time, when given.
 */
@Composable
fun MinMaxRequirements(
    minParkingTime: Long?,
    maxParkingTime: Long?,
    modifier: Modifier = Modifier,
) {
    androidx.compose.foundation.layout.Column(
        modifier = modifier
            .padding(16.dp)
    ) {
        IconLabelRow(
            iconRes = LocalIcons.current.timeIcon,
            iconDescriptionRes = StringIds.min_max_requirements_title,
            labelRes = StringIds.min_max_requirements_title,
        )

        if (minParkingTime != null) {
            val min = minParkingTime.milliseconds
            // Shadows the parameter with the formatted text. Hours are used only with at least one
            // whole hour and no leftover minutes: 7,200,000 ms gives 2 hours, 5,400,000 ms gives
            // 90 minutes (remainder 30), and 1,800,000 ms gives 30 minutes (zero hours).
            val minParkingTime =
                if (min.inWholeHours.toInt() <= 0 || min.inWholeMinutes % 60 > 0) {
                    // Count and format argument are the same value, so the plural form matches the
                    // number shown; seconds short of a full minute are dropped.
                    pluralStringResource(
                        id = PluralIds.min_max_requirements_min_minutes,
                        count = min.inWholeMinutes.toInt(),
                        formatArgs = *arrayOf(min.inWholeMinutes.toInt()),
                    )
                } else {
                    pluralStringResource(
                        id = PluralIds.min_max_requirements_min_hours,
                        count = min.inWholeHours.toInt(),
                        formatArgs = *arrayOf(min.inWholeHours.toInt()),
                    )
                }

            Text(
                text = minParkingTime,
                color = LocalColorPalette.current.secondaryText,
                style = LocalAppTypography.current.body,
            )
        }

        if (maxParkingTime != null) {
            val max = maxParkingTime.milliseconds
            // Same rule as the minimum: 10,800,000 ms gives 3 hours, while 0 ms falls to the
            // minutes branch and shows 0 minutes.
            val maxParkingTime =
                if (max.inWholeHours.toInt() <= 0 || max.inWholeMinutes % 60 > 0) {
                    pluralStringResource(
                        id = PluralIds.min_max_requirements_max_minutes,
                        count = max.inWholeMinutes.toInt(),
                        formatArgs = *arrayOf(max.inWholeMinutes.toInt()),
                    )
                } else {
                    pluralStringResource(
                        id = PluralIds.min_max_requirements_max_hours,
                        count = max.inWholeHours.toInt(),
                        formatArgs = *arrayOf(max.inWholeHours.toInt()),
                    )
                }

            Text(
                text = maxParkingTime,
                color = LocalColorPalette.current.secondaryText,
                style = LocalAppTypography.current.body,
            )
        }
    }
}
