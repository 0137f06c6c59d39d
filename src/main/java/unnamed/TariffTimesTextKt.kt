package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.quarotro.android.parkingarea.models.TariffTimes

/**
 * Tariff times text composable function.
 * @param tariffTimes [TariffTimes] object containing tariff times info.
 * @param modifier [Modifier] applied to the banner.
 * */
@Composable
internal fun TariffTimesText(tariffTimes: TariffTimes, modifier: Modifier = Modifier) {
    // Each day line is built only when its value is present; a null day is dropped entirely.
    val weekdays = tariffTimes.weekdays?.let { "${stringResource(R.string.madrid_tariff_title_weekdays)}: $it" }
    val saturday = tariffTimes.saturday?.let { "${stringResource(R.string.madrid_tariff_title_saturday)}: $it" }
    val sunday = tariffTimes.sunday?.let { "${stringResource(R.string.madrid_tariff_title_sunday)}: $it" }

    // With all three days null the banner still shows, with an empty tariff text.
    val fullTariffText = listOfNotNull(weekdays, saturday, sunday).joinToString(separator = "\n")

    InfoBanner(
        title = stringResource(R.string.madrid_tariff_title),
        body = fullTariffText,
        modifier = modifier
    )
}
