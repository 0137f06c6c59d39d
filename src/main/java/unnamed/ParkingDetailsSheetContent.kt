/*
 * The parking area details sheet is a top bar over a scrolling column with two parts: the area's
 * details, then a full-width tariff box. Each part reads its own field of
 * ParkingAreaDetailsUiState, so one can show data while the other is still loading or has failed.
 * Every text takes its style from the app typography read once at the top.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.R
import net.quarotro.android.parking.flows.common.sticker.StickerRequirement
import net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.ParkingAreaDetailsState
import net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.TariffState
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator

/**
 * The parking area details page's content (ClosableContent's): the area's number and name, its operator, its message,
 * its sticker rule, then its tariff (ParkingAreaTariffContent's branches: a loaded linear tariff's data table, the
 * off-season validity, the free text, a spinner while loading); a failed load says so ([onRetry]: no caller passes one).
 * Written from its caller (ClosableContent) and the state ParkingAreaDetailsViewModel publishes; [onClose] closes.
 */
@Suppress("DEPRECATION")
@Composable
internal fun ParkingDetailsSheetContent(
    state: ParkingAreaDetailsUiState,
    onClose: () -> Unit,
    onRetry: (() -> Unit)?,
    title: String?,
) {
    val typography = LocalAppTypography.current
    Column(modifier = Modifier.fillMaxSize()) {
        // With a null title the bar still shows, with only its close action.
        TopBar(onClose = onClose) {
            if (title != null) Text(title, style = typography.titleSmall)
        }
        // The scroll comes before the padding, so the 16 dp inset scrolls with the content. The 12
        // dp spacing falls only between children that emit something.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Loading shows nothing here, because the only spinner belongs to the tariff box
            // below. Error shows one generic line and no retry button.
            when (val area = state.areaDetails) {
                is ParkingAreaDetailsState.Data -> {
                    Text(area.areaNumber, style = typography.titleSmall)
                    Text(area.areaName, style = typography.bodyMedium)
                    // An empty operator name leaves out its row rather than a blank line.
                    if (area.parkingOperatorName.isNotEmpty()) {
                        Text(area.parkingOperatorName, style = typography.bodyMedium)
                    }
                    // The heading and the message appear together, and only when the message is
                    // non-empty.
                    if (area.message.isNotEmpty()) {
                        Text(stringRes(R.string.parking_area_information), style = typography.titleSmall)
                        Text(area.message, style = typography.bodyMedium)
                    }
                    // STICKER and NOTE each add one line naming what must be shown in the window.
                    // NONE adds nothing.
                    when (area.stickerRequirement) {
                        StickerRequirement.STICKER ->
                            Text(stringRes(R.string.area_specific_info_sticker_requirement), style = typography.bodyMedium)
                        StickerRequirement.NOTE ->
                            Text(stringRes(R.string.area_specific_info_sticker_note_requirement), style = typography.bodyMedium)
                        StickerRequirement.NONE -> {}
                    }
                }
                ParkingAreaDetailsState.Error ->
                    Text(stringRes(R.string.generic_error_message), style = typography.bodyMedium)
                ParkingAreaDetailsState.Loading -> {}
            }
            // The box fills the width, so the spinner's Center alignment places it in the middle
            // of the row.
            Box(modifier = Modifier.fillMaxWidth()) {
                when (val tariff = state.tariffState) {
                    // The 64 dp padding gives the large spinner room while the tariff loads.
                    TariffState.Loading ->
                        indicator(Modifier.align(Alignment.Center).padding(64.dp), IndicatorSize.LARGE, IndicatorColor.Accent)
                    is TariffState.Data -> {
                        // Only linear tariffs with their units are shown as a table.
                        if (tariff.tariff.type == "LINEAR" && tariff.tariff.units != null) {
                            // The type must equal "LINEAR" exactly, case included. Any other type,
                            // or missing units, leaves a Data tariff with an empty box.
                            TariffDataTable(tariff.tariff)
                        }
                    }
                    is TariffState.OffValidityInfo ->
                        Text(
                            listOfNotNull(tariff.fixedDateValidityStart, tariff.fixedDateValidityEnd).joinToString(" - "),
                            style = typography.bodyMedium,
                        )
                    is TariffState.FreeTextTariffInfo ->
                        Text(tariff.freeTextTariffInfo, style = typography.bodyMedium)
                    // None renders nothing, so the page ends after the area details.
                    TariffState.None -> {}
                }
            }
        }
    }
}
