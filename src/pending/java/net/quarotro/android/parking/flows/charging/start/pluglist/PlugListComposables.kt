package net.quarotro.android.parking.flows.charging.start.pluglist

import unnamed.LocalColorPalette
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.chargingrepo.api.dto.TariffType
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow
import unnamed.DirectionsButton
import unnamed.LocalDrawables
import unnamed.PlugListCallbacks
import unnamed.PlugListState
import unnamed.R
import unnamed.RallyHorizontalDivider
import unnamed.RallyScaffold
import unnamed.LocalAppTypography
import unnamed.StableList
import androidx.compose.material3.Text
import unnamed.formatAsPrice

@Composable
fun PlugListHeader(
    title: String?,
    onDirectionsClicked: (() -> Unit)?
) {
    val colors = LocalColorPalette.current
    Column(
        modifier = Modifier
            .background(colors.cardBackground, RoundedCornerShape(8.dp))
            .border(1.dp, colors.border, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_charging_pin),
                contentDescription = "Charging icon"
            )
            Spacer(modifier = Modifier.size(16.dp))
            // Weight 1 lets the title take the space left by the icon and button, ellipsizing
            // after three lines instead of pushing the button off screen.
            Text(
                text = title ?: "",
                modifier = Modifier.weight(1f),
                color = colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = LocalAppTypography.current.subheading
            )
            Spacer(modifier = Modifier.size(16.dp))
            // The directions button is left out when no handler is given, though the spacer before
            // it stays.
            onDirectionsClicked?.let {
                DirectionsButton(onClick = it)
            }
        }
    }
}

@Composable
fun PlugListEmptyState() {
    val colors = LocalColorPalette.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.containerBackground, RoundedCornerShape(16.dp))
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Icon(
                painter = painterResource(LocalDrawables.current.emptyPlugsIcon),
                contentDescription = "no plugs available icon",
                modifier = Modifier.size(56.dp),
                tint = colors.textPrimary
            )
            Text(
                text = stringResource(R.string.charging_flow_plug_list_empty_state),
                color = colors.textPrimary,
                maxLines = 3,
                style = LocalAppTypography.current.heading
            )
            Text(
                text = stringResource(R.string.charging_flow_plug_list_empty_state_subtext),
                color = colors.textSecondary,
                maxLines = 3,
                style = LocalAppTypography.current.body
            )
        }
    }
}

@Composable
fun PlugList(
    plugList: StableList<PlugStatusInfo>,
    onPlugPressed: (PlugStatusInfo) -> Unit,
    enabled: Boolean,
    errorState: Boolean,
    selectedPlugID: Long = -1L,
) {
    Column {
        // Widths under 360dp count as small and are passed down to change how the status tags lay
        // out.
        val smallScreen = LocalConfiguration.current.screenWidthDp.dp < 360.dp
        plugList.forEachIndexed { index, info ->
            RallyListRow.Standard(
                item = RallyListItem.Position(
                    index = index,
                    listSize = plugList.size
                ),
                text = { PlugStatusDetails(info, enabled, smallScreen, errorState) },
                icon = LocalDrawables.current.plugIcon,
                selected = info.id?.let { selectedPlugID == it.toLong() } ?: false,
                onClick = { onPlugPressed(info) },
                enabled = enabled
            )

            // A divider goes only between rows, so one plug gives no divider and an empty list
            // draws nothing.
            if (index != plugList.size - 1) {
                RallyHorizontalDivider()
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlugStatusDetails(
    plugStatusInfo: PlugStatusInfo,
    enabled: Boolean,
    small: Boolean,
    errorState: Boolean
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // A missing plug name shows as an empty label so the row keeps its layout.
        val plugName = plugStatusInfo.name ?: ""
        val tariff = plugStatusInfo.tariff
        val priceText = plugStatusInfo.priceText

        RallyListRow.Content.Label(
            item = RallyListItem.Title.Plain(plugName, null),
        )
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            PlugStatusTags(plugStatusInfo, errorState, enabled, small)
        }

        // The coins row appears when either source exists, but its body can still be empty when
        // there is no priceText and the tariff fails the time-slot checks.
        if (priceText != null || (tariff != null && tariff.elements.isNotEmpty())) {
            Row {
                Icon(
                    painterResource(LocalDrawables.current.coinsIcon),
                    "image of coins",
                    modifier = Modifier.size(width = 16.dp, height = 16.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column(horizontalAlignment = Alignment.Start) {
                    // One line per time slot, only for time based tariffs whose slots are all complete
                    val lines = tariff?.elements?.takeIf {
                        it.isNotEmpty()
                    }?.takeIf { elements ->
                        elements.any { it.tariffType.value == TariffType.TIME }
                    }?.takeIf { elements ->
                        elements.all {
                            it.startTime != null && it.endTime != null && it.price != null && it.unit != null
                        }
                    }?.map {
                        // dropLast(3) trims the last three characters, e.g. "08:00:00" becomes
                        // "08:00", so the slot reads "08:00-18:00".
                        val start = it.startTime?.dropLast(3)
                        val end = it.endTime?.dropLast(3)
                        "$start-$end" + " - " + it.price.formatAsPrice(
                            tariff.currency,
                            "--"
                        ) + "/" + it.unit
                    }?.sortedBy { it }

                    // Slot lines win over priceText; priceText shows only when no slot line could
                    // be built.
                    if (lines != null) {
                        lines.forEach { line ->
                            Text(
                                text = line,
                                color = LocalColorPalette.current.textSecondary,
                                textAlign = TextAlign.Start,
                                style = LocalAppTypography.current.body
                            )
                        }
                    } else if (priceText != null) {
                        Text(
                            text = priceText,
                            color = LocalColorPalette.current.textSecondary,
                            textAlign = TextAlign.Start,
                            style = LocalAppTypography.current.body
                        )
                    }
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlugListScreen(
    state: PlugListState,
    selectedPlug: PlugStatusInfo?,
    tracker: PlugListViewModel,
    callbacks: PlugListCallbacks
) {
    val primaryPlugs = state.primaryPlugs
    val secondaryPlugs = state.secondaryPlugs
    // True when reliability is enabled and at least one plug carries a reliability status
    val hasReliabilityInfo = remember(primaryPlugs, secondaryPlugs) {
        state.reliabilityEnabled && (
            state.primaryPlugs.any { it.reliability?.status != null } ||
                secondaryPlugs.any { it.reliability?.status != null }
            )
    }

    // Keyed on Unit, this runs once when the screen enters composition, not on each state change,
    // so the shown callback and screen tracking fire once per visit.
    LaunchedEffect(Unit) {
        callbacks.onScreenShown()
        tracker.trackScreenShown(state)
    }
    val context = LocalContext.current

    // exitUntilCollapsed lets the top bar collapse while the content scrolls up and expand again
    // only when scrolled back to the top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // Back is always intercepted here and reports the current selection, so leaving the screen
    // goes through the callback rather than the default back behaviour.
    BackHandler(enabled = true) { callbacks.onBackPressed(selectedPlug) }
    RallyScaffold(
        content = {
            PlugSelectionScreenContent(
                scrollBehavior,
                state,
                tracker,
                callbacks,
                selectedPlug,
                context,
                hasReliabilityInfo,
            )
        },
    )
}

@Composable
fun PlugListActionRow(
    onClicked: () -> Unit
) {
    Column {
        // Position(0, 1) marks this as the only item of a one-item list, so it takes the
        // single-row styling.
        RallyListRow.Standard(
            item = RallyListItem.Position(0, 1),
            text = { PlugListActionText() },
            icon = LocalDrawables.current.actionIcon,
            onClick = onClicked
        )
    }
}
