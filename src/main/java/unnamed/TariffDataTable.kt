/*
 * Shows the tariff's table through TariffTableIfLinear, passing title, modifier and showTitle on,
 * but draws nothing at all when tariff.units is null or empty.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.annotation.StringRes
import androidx.compose.ui.Modifier
import net.quarotro.android.tariffrepo.models.Tariff

@Composable
fun TariffDataTable(
    tariff: Tariff,
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int = R.string.tariffdatatable_title,
    showTitle: Boolean = true
) {
    val tariffs = tariff.units
    if (tariffs.isNullOrEmpty()) return

    TariffTableIfLinear(
        titleRes = titleRes,
        modifier = modifier,
        tariff = tariff,
        showTitle = showTitle
    )
}
