/*
 * Renders the charging area info screen: ChargingAreaInfoScreen collects the view model's state,
 * asks it to load the area by id, and shows a scrollable column of content with a charge button
 * pinned to the bottom. The content has a header with a close button, area number, operator and
 * type, followed by a details section. The details section stacks a dismissible parking-included
 * banner, a maintenance warning, an operator note that flashes when shown, the prices and a list
 * of plug maintenance entries. Prices are split into charging and parking sections only when a
 * linked parking area id is set and parking tariff data is present. User actions go back to the
 * view model through loadChargingAreaInfo, onNavigateClicked and onChargeHereClicked.
 */
package net.quarotro.android.parking.flows.charging.start.areainfo

import android.annotation.SuppressLint
import androidx.compose.animation.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.text.DateFormat
import java.util.Date
import net.quarotro.android.chargingrepo.api.dto.MaintenanceInfo
import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType
import net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.TariffState
import net.quarotro.android.parking.flows.charging.start.areainfo.TariffState as ChargingAreaTariffState
import net.quarotro.rally.components.PrimaryButton
import unnamed.AreaInfoAction
import unnamed.AreaNumber
import unnamed.ChargingAreaData
import unnamed.ChargingInfoButton
import unnamed.ChargingResourceIds
import unnamed.InfoBanner
import unnamed.LocalIconSet
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.ComposeFlavorTheme
import kotlinx.collections.immutable.ImmutableList as StableList
import unnamed.StringResources
import unnamed.TariffDataTable
import unnamed.WarningBanner
import androidx.compose.foundation.rememberScrollState
import kotlinx.collections.immutable.toImmutableList as toStableList

@Composable
private fun ChargingAreaInfoSection(
    visible: Boolean,
    showParkingIncludedInfo: Boolean,
    maintenanceMessage: String?,
    maintenanceInfo: MaintenanceInfo?,
    onCvrClicked: () -> Unit,
) {
    // The banner is drawn only while showParkingIncludedInfo is true. Its dismiss action calls
    // onCvrClicked, which in ChargingAreaDetailsSection sets that flag to false, so the banner
    // disappears on the next recomposition.
    Column {
        if (showParkingIncludedInfo) {
            Spacer(modifier = Modifier.height(16.dp))
            InfoBanner(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringResource(StringResources.charging_pluglist_parking_included_title),
                body = stringResource(StringResources.charging_pluglist_parking_included_message),
                onDismiss = onCvrClicked,
                showDismiss = true,
            )
            Spacer(modifier = Modifier.height(8.dp))
        }

        MaintenanceInfoItem(maintenanceInfo)

        // A null, empty or whitespace-only message skips both the note and its divider. This means
        // ChargingAreaMessage always receives non-blank text from here.
        if (!maintenanceMessage.isNullOrBlank()) {
            ChargingAreaMessage(
                message = maintenanceMessage,
                visible = visible,
            )
            HorizontalDivider(color = LocalColorPalette.current.divider)
        }
    }
}

@Composable
private fun BoxScope.ChargeHereButton(
    uiState: ChargingAreaState,
    modifier: Modifier = Modifier,
    onChargeHere: (data: ChargingAreaData?) -> Unit
) {
    // The cast yields null for any state other than Data. The button then shows the default label
    // and passes null to onChargeHere.
    val data = (uiState as? ChargingAreaState.Data)?.chargingAreaData
    // The comparison with true also treats a null data or a null flag as not included, which
    // selects the plain charge label.
    val text = if (data?.isParkingCostIncluded == true) {
        stringResource(StringResources.charging_area_info_charge_here_parking_included_button)
    } else {
        stringResource(StringResources.charging_area_info_charge_here_button)
    }
    PrimaryButton(
        text,
        Modifier
            .align(Alignment.BottomCenter)
            .padding(16.dp)
            .fillMaxWidth(),
        { onChargeHere(data) },
    )
}

@Composable
internal fun ChargingAreaInfoScreen(
    chargingAreaId: Long,
    visible: Boolean,
    from: String,
    onCloseSelected: () -> Unit,
    onChargeHere: () -> Unit,
    modifier: Modifier = Modifier,
    chargingAreaData: ChargingAreaInfoViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. The
    // screen keeps showing the last value it received until collection resumes.
    val uiState by chargingAreaData.uiState.collectAsStateWithLifecycle()

    // Both values are keyed on uiState, so they are recomputed each time a new state is emitted
    // and reused across other recompositions.
    val tariffs = remember(uiState) { uiState.tariffsDetails }
    val areaState = remember(uiState) { uiState.areaDetails }

    // The flag is true when from matches that code regardless of case. It is keyed on from, so it
    // is recreated if from changes. In this file it is only read, when its value is forwarded to
    // onChargeHereClicked.
    val showParkingCostIncludedInfo = remember(from) { mutableStateOf(from.equals("NPAL", ignoreCase = true)) }
    val scrollState = rememberScrollState()
    val context = LocalContext.current

    // The load runs once for each chargingAreaId. Passing a different id cancels the running
    // effect and starts a new load.
    LaunchedEffect(chargingAreaId) { chargingAreaData.loadChargingAreaInfo(chargingAreaId) }

    ComposeFlavorTheme {
        Box(modifier = modifier) {
            // The content is read from areaState, which is remembered from uiState; while it is
            // not Data, only the charge button is drawn and it passes null data.
            val data = (areaState as? ChargingAreaState.Data)?.chargingAreaData
            if (data != null) {
                Column(modifier = Modifier.verticalScroll(scrollState)) {
                    // The header's info button is wired to onNavigateClicked with the current
                    // context. The close icon uses the AreaInfoAction built from the view model
                    // and onCloseSelected.
                    ChargingAreaCloseSection(
                        onCloseIndicatorClicked = AreaInfoAction(chargingAreaData, onCloseSelected),
                        locationLabel = data.areaNumber.toString(),
                        locationValue = data.operatorDisplayName,
                        extraTextFieldDescription = data.areaType,
                        onCloseSelected = { chargingAreaData.onNavigateClicked(context) },
                    )
                    ChargingAreaDetailsSection(data, visible, tariffs)
                }
            }
            // The button comes after the Column inside the Box, so it is drawn on top of the
            // scrolling content at the bottom edge.
            ChargeHereButton(
                uiState = areaState,
                onChargeHere = { selected ->
                    chargingAreaData.onChargeHereClicked(selected, from, showParkingCostIncludedInfo.value)
                    onChargeHere()
                },
            )
        }
    }
}

@SuppressLint("NonRallyColorUsage")
@Composable
private fun ChargingAreaMessage(
    message: String,
    visible: Boolean,
    color: Color = LocalColorPalette.current.backgroundHighlight,
) {
    val startColor = LocalColorPalette.current.backgroundPrimary
    // The Animatable is remembered without a key and starts at the primary background colour. It
    // keeps its current colour across recompositions instead of restarting.
    val backgroundColor = remember { Animatable(startColor) }
    // Keyed on visible, so the highlight runs each time the message becomes visible, including when
    // visible turns true after the first composition.
    LaunchedEffect(visible) {
        // Briefly highlights the message when the screen is shown
        if (visible) {
            // animateTo suspends until it finishes, so the two calls run in sequence: the colour
            // fades to the highlight and then back to the start colour. A new value of visible
            // cancels the running animation.
            backgroundColor.animateTo(color)
            backgroundColor.animateTo(startColor)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .drawBehind { drawRect(backgroundColor.value) },
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            if (message.isNotEmpty()) {
                Image(
                    painter = painterResource(ChargingResourceIds.ic_charging_info),
                    contentDescription = "Info icon",
                    modifier = Modifier.padding(bottom = 8.dp),
                )
                Text(
                    text = stringResource(StringResources.charging_flow_area_info_operator_note_heading),
                    color = LocalColorPalette.current.textPrimary,
                    style = LocalAppTypography.current.heading,
                )
                Text(
                    text = message,
                    color = LocalColorPalette.current.textSecondary,
                    style = LocalAppTypography.current.body,
                )
            }
        }
    }
}

@Composable
private fun MaintenanceInfoList(maintenanceInfoList: List<MaintenanceInfo?>) {
    // An empty list draws nothing, not even the heading. The only caller already turns an empty
    // list into null and skips this call.
    if (maintenanceInfoList.isNotEmpty()) {
        Column {
            Image(
                painter = painterResource(LocalIconSet.current.infoIcon),
                contentDescription = "Info icon",
                modifier = Modifier.padding(bottom = 8.dp),
            )
            Text(
                text = stringResource(StringResources.charging_flow_area_info_operator_note_heading),
                color = LocalColorPalette.current.textPrimary,
                style = LocalAppTypography.current.heading,
            )
            maintenanceInfoList.forEach { info ->
                if (info != null) {
                    val text = info.startTime?.let { millis ->
                        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(millis))
                    }
                    Text(
                        text = text ?: "",
                        color = LocalColorPalette.current.textSecondary,
                        style = LocalAppTypography.current.body,
                    )
                }
            }
        }
    }
}

@Composable
private fun ChargingIconWithNotes(
    icon: Int,
    headingStringResource: Int,
    notes: StableList<String>,
    modifier: Modifier = Modifier,
) {
    // The Column uses a fresh Modifier with 16dp padding. The modifier parameter is not applied
    // here.
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Image(
            painter = painterResource(icon),
            contentDescription = "Charging icon",
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
        )

        Text(
            text = stringResource(headingStringResource),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.heading,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Each note gets its own full-width Row, one line per tariff. An empty list leaves only
        // the icon and the heading.
        notes.forEach { note ->
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = note,
                    color = LocalColorPalette.current.textSecondary,
                    style = LocalAppTypography.current.body,
                )
            }
        }
    }
}

@Composable
private fun ChargingAreaDetailsSection(
    data: ChargingAreaData,
    visible: Boolean,
    tariffState: ChargingAreaTariffState?,
) {
    Column {
        // The banner flag starts from data.isParkingCostIncluded and is reset to that value
        // whenever data changes. A dismissal therefore lasts only until a different
        // ChargingAreaData arrives.
        var infoWithScreenFade: Boolean by remember(data) { mutableStateOf(data.isParkingCostIncluded) }

        ChargingAreaInfoSection(
            visible,
            infoWithScreenFade,
            data.message,
            data.maintenance,
            onCvrClicked = { infoWithScreenFade = false },
        )

        // The notes are the area's charging tariffs (ChargingAreaData.tariffs), one line each under the heading.
        val notes = data.tariffs.toStableList()

        ChargingPricesContent(
            removeBottomPadding = data.linkedParkingAreaId.let { it != null && it != 0L },
            notes,
            tariffState,
        )

        // ifEmpty maps an empty list to null, so the spacer, the list and the trailing divider are
        // all skipped when there is no plug maintenance.
        val maintenanceInfo = data.plugsMaintenance.ifEmpty { null }
        maintenanceInfo?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Row(modifier = Modifier.padding(16.dp)) {
                MaintenanceInfoList(it)
            }
            ChargingAreaSpacer()
        }
    }
}

@Composable
private fun ChargingAreaSpacer() {
    Spacer(modifier = Modifier.height(8.dp))
    HorizontalDivider(color = LocalColorPalette.current.divider)
}

@Composable
private fun MaintenanceInfoItem(maintenanceInfoList: MaintenanceInfo?) {
    // The warning appears only when a MaintenanceInfo is present and has both a start and an end
    // time. If either is missing, nothing is drawn, not even the divider.
    if (maintenanceInfoList != null && maintenanceInfoList.startTime != null && maintenanceInfoList.endTime != null) {
        val startTime = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
            .format(Date(maintenanceInfoList.startTime)) ?: ""
        val endTime = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT)
            .format(Date(maintenanceInfoList.endTime)) ?: ""

        // The two formatted times fill the resource's two format arguments, start first and end
        // second. They use the same SHORT style as the maintenance list.
        val text = stringResource(StringResources.charging_flow_area_info_maintenance_note_time, startTime, endTime)
        Row(
            modifier = Modifier.padding(16.dp)
        ) {
            WarningBanner(body = text)
        }
        HorizontalDivider(color = LocalColorPalette.current.divider)
    }
}

@Composable
private fun ChargingAreaConfirmSection(
    displayNumber: String,
    operatorName: String,
    evcTypeString: String,
    onCvrClicked: () -> Unit
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
    ) {
        AreaNumber(
            areaNumber = displayNumber,
            textStyle = LocalAppTypography.current.title,
            type = ParkingAreaDisplayType.CHARGING,
            fontSize = 32f,
        )

        Text(
            text = operatorName,
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.title,
        )

        Row {
            Text(
                text = stringResource(StringResources.charging_flow_confirm_charging_area_type_evc),
                color = LocalColorPalette.current.textSecondary,
                style = LocalAppTypography.current.body,
            )

            // The separator dot and the type text share one condition, so an empty type shows only
            // the charging type label without a trailing dot.
            if (evcTypeString.isNotEmpty()) {
                Text(
                    text = "·",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = LocalColorPalette.current.textSecondary,
                    style = LocalAppTypography.current.body,
                )
            }

            if (evcTypeString.isNotEmpty()) {
                Text(
                    text = evcTypeString,
                    color = LocalColorPalette.current.textSecondary,
                    style = LocalAppTypography.current.body,
                )
            }
        }

        // The info button calls whatever onCvrClicked was passed in. From ChargingAreaCloseSection
        // that is the navigate action, not the close action.
        ChargingInfoButton(onClick = onCvrClicked)
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun ChargingAreaCloseSection(
    onCloseIndicatorClicked: () -> Unit,
    locationLabel: String,
    locationValue: String,
    extraTextFieldDescription: String,
    onCloseSelected: () -> Unit,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // testTagsAsResourceId exposes the test tag as a resource id to UI automation tools,
            // so the close button can be found as charging_areaClose_button.
            IconButton(
                onClick = { onCloseIndicatorClicked() },
                modifier = Modifier
                    .semantics { testTagsAsResourceId = true }
                    .testTag("charging_areaClose_button"),
            ) {
                // The icon has a null content description. The IconButton around it is the
                // clickable element.
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }

        ChargingAreaConfirmSection(locationLabel, locationValue, extraTextFieldDescription, onCloseSelected)
    }
}

@Composable
private fun ChargingPricesSection(
    notes: StableList<String>,
) {
    Column {
        // The combined section uses the coins icon and the general prices heading. The split
        // layout uses the charging icon and a charging-specific heading for the same notes.
        ChargingIconWithNotes(
            ChargingResourceIds.ic_charging_coins,
            StringResources.charging_flow_area_info_prices_heading,
            notes,
        )
        ChargingAreaSpacer()
    }
}

@Composable
private fun ChargingPricesContent(removeBottomPadding: Boolean,
                                  notes: StableList<String>,
                                  tariffState: ChargingAreaTariffState?,) {
    // A non-null, non-zero linked parking area id means parking prices can be shown, so charging and
    // parking prices are split into two sections; otherwise only the combined prices section
    // appears.
    if (removeBottomPadding) {
        // Only Data produces the split layout. None or a null tariff state falls back to the
        // combined section even when a linked parking area is set.
        when (tariffState) {
            is ChargingAreaTariffState.Data -> {
                ChargingIconWithNotes(
                    ChargingResourceIds.ic_charging,
                    StringResources.charging_flow_area_info_charging_prices_heading,
                    notes,
                )
                HorizontalDivider(color = LocalColorPalette.current.divider)
                // This branch only runs for Data, and it places the parking section between two
                // dividers just below the charging notes.
                ParkingPricesSection(tariffState)
                HorizontalDivider(color = LocalColorPalette.current.divider)
            }
            ChargingAreaTariffState.None, null -> ChargingPricesSection(notes)
        }
    } else {
        ChargingPricesSection(notes)
    }
}

@Composable
private fun ParkingPricesSection(
    tariffState: ChargingAreaTariffState,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = Modifier.padding(16.dp)
    ) {
        Image(
            painter = painterResource(ChargingResourceIds.ic_parking),
            contentDescription = "Charging icon",
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp),
        )

        // The charging-area tariff state is converted into the parking-details TariffState. The
        // tariff is then read from its Data form so it can be passed to TariffDataTable.
        val tariff = (when (tariffState) {
            is ChargingAreaTariffState.None -> TariffState.None
            is ChargingAreaTariffState.Data -> TariffState.Data(tariffState.tariff)
        } as TariffState.Data).tariff

        // The table appears only for a tariff whose type equals LINEAR and whose units are
        // non-null. Any other tariff leaves only the parking icon in this section.
        if (tariff.type == "LINEAR" && tariff.units != null) {
            Column {
                TariffDataTable(
                    tariff = tariff,
                    titleRes = StringResources.charging_flow_area_info_parking_prices_heading,
                )
            }
        }
    }
}
