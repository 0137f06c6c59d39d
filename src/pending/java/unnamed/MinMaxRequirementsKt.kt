package unnamed

import androidx.compose.runtime.Composable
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
            .paddingAll(paddingValues = 16.0f)
    ) {
        IconLabelRow(
            data = null,
            sizeDp = LocalDimens.current.iconSize,
            painterResource = StringIds.min_max_requirements_title,
            iconIdLabel = StringIds.min_max_requirements_title,
        )

        if (minParkingTime != null) {
            // Input is in milliseconds; anything below a whole minute counts as zero minutes.
            val min = minParkingTime.milliseconds
            val minParkingTime =
                if (min.inWholeHours.toInt() <= 0 || min.inWholeMinutes % 60 > 0) {
                    StringResources.quantityString(
                        id = PluralIds.min_max_requirements_min_minutes,
                        quantity = min.inWholeMinutes.toInt(),
                        args = arrayOf(min.inWholeMinutes.toInt()),
                    )
                } else {
                    StringResources.quantityString(
                        id = PluralIds.min_max_requirements_min_hours,
                        quantity = min.inWholeHours.toInt(),
                        args = arrayOf(min.inWholeHours.toInt()),
                    )
                }

            Text(
                text = minParkingTime,
                color = LocalColorPalette.current.secondaryText,
                style = AppTypography.current.body,
            )
        }

        // The maximum uses the same rule as the minimum, with its own plural strings, so 60
        // minutes reads as 1 hour and 45 minutes as 45 minutes.
        if (maxParkingTime != null) {
            val max = maxParkingTime.milliseconds
            val maxParkingTime =
                if (max.inWholeHours.toInt() <= 0 || max.inWholeMinutes % 60 > 0) {
                    StringResources.quantityString(
                        id = PluralIds.min_max_requirements_max_minutes,
                        quantity = max.inWholeMinutes.toInt(),
                        args = arrayOf(max.inWholeMinutes.toInt()),
                    )
                } else {
                    StringResources.quantityString(
                        id = PluralIds.min_max_requirements_max_hours,
                        quantity = max.inWholeHours.toInt(),
                        args = arrayOf(max.inWholeHours.toInt()),
                    )
                }

            Text(
                text = maxParkingTime,
                color = LocalColorPalette.current.secondaryText,
                style = AppTypography.current.body,
            )
        }
    }
}
