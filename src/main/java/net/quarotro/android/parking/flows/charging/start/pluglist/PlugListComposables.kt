/*
 * Draws the plug picker of the charging start flow with Jetpack Compose. PlugListScreen derives a
 * reliability flag from the filtered plug lists, runs a start effect, intercepts system back and
 * hands everything to PlugListContent inside a RallyScaffold. PlugList turns a plug list into
 * positioned rows with dividers between them, and each row's body comes from PlugStatusDetails,
 * which shows the name and either per-slot tariff lines or a single price text. PlugListEmptyState
 * is the card shown when there are no plugs to list.
 */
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
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow
import unnamed.LocalAppIcons
import unnamed.PlugListState
import unnamed.R
import unnamed.paddedDivider
import unnamed.LocalAppTypography
import unnamed.ChargingPlugListActions
import unnamed.PlugListContent
import unnamed.PlugListSelectionAction
import unnamed.RallyScaffold
import kotlinx.collections.immutable.ImmutableList
import unnamed.formatPrice
import androidx.compose.material3.Text

/**
 * Shows a rounded card with the plug icon, a heading and a subtext, each text capped at three
 * lines, for when no plugs are listed.
 */
@Composable
fun PlugListEmptyState() {
    val colors = LocalColorPalette.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.surfaceContainer, RoundedCornerShape(16.dp))
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Icon(
                painter = painterResource(LocalAppIcons.current.evPlugIcon),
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
    plugStatusList: ImmutableList<PlugStatusInfo>,
    onPlugSelected: (PlugStatusInfo) -> Unit,
    isAvailable: Boolean,
    enabled: Boolean,
    selectedId: Long = -1L,
) {
    Column {
        // Screens narrower than 360dp count as small, and this flag reaches every row's details.
        val smallScreen = LocalConfiguration.current.screenWidthDp.dp < 360.dp
        plugStatusList.forEachIndexed { index, info ->
            RallyListRow.Custom(
                position = RallyListItem.Position(
                    index = index,
                    listSize = plugStatusList.size
                ),
                icon = LocalAppIcons.current.evPlugIcon,
                selected = info.id?.let { selectedId == it } ?: false,
                onClick = { onPlugSelected(info) },
                enabled = isAvailable
            ) { PlugStatusDetails(info, isAvailable, smallScreen, enabled) }

            // Dividers go only between rows: with three plugs, dividers follow indexes 0 and 1 but
            // not 2.
            if (index != plugStatusList.size - 1) {
                paddedDivider()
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
        // A missing name shows as empty text rather than hiding the line.
        val plugName = plugStatusInfo.name ?: ""
        val tariff = plugStatusInfo.tariffDetails
        val priceText = plugStatusInfo.tariff

        Text(text = plugName)
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            // (The plug's tags, ChargingPlugItemContent, wait in PlugListComposables.2.kt.)
        }

        // The price area is shown if there is a plain price text or a tariff with at least one
        // element.
        if (priceText != null || (tariff != null && tariff.elements.isNotEmpty())) {
            Row {
                Icon(
                    painterResource(LocalAppIcons.current.coinsIcon),
                    "image of coins",
                    modifier = Modifier.size(width = 16.dp, height = 16.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Column(horizontalAlignment = Alignment.Start) {
                    // One line per time slot, only for time based tariffs whose slots are all complete
                    val lines = tariff?.elements?.takeIf {
                        it.isNotEmpty()
                    }?.takeIf { elements ->
                        elements.any { it.tariffType == "TIME" }
                    }?.takeIf { elements ->
                        elements.all {
                            // A single slot missing a start, end, price or unit drops the whole
                            // breakdown, and the plain price text is used instead.
                            it.validFrom != null && it.validTo != null && it.price != null && it.unit != null
                        }
                    }?.map {
                        // dropLast(3) trims the last three characters of each time, so "08:00:00"
                        // becomes "08:00".
                        val start = it.validFrom?.dropLast(3)
                        val end = it.validTo?.dropLast(3)
                        "$start-$end" + " - " + formatPrice(
                            it.price,
                            tariff.currency,
                            "--"
                        ) + "/" + it.unit
                    }?.sortedBy { it }

                    // A null lines value means the tariff failed one of the checks above, so the
                    // single price text is shown if present.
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
    callbacks: ChargingPlugListActions
) {
    // Both lists come already filtered from the state, and the available plugs are treated as the
    // primary group.
    val primaryPlugs = state.filteredAvailablePlugList
    val secondaryPlugs = state.filteredUnavailablePlugList
    // True when reliability is enabled and at least one plug carries a reliability status
    val hasReliabilityInfo = remember(state.showReliabilityInfo, primaryPlugs, secondaryPlugs) {
        // Recomputed only when the flag or either list changes, so it is not rescanned on every
        // recomposition.
        state.showReliabilityInfo && (
            primaryPlugs.any { it.reliability?.status != null } ||
                secondaryPlugs.any { it.reliability?.status != null }
            )
    }

    // Keyed on Unit, so it runs once when the screen enters composition and keeps the callbacks,
    // tracker and state captured then, even if later recompositions pass new ones.
    LaunchedEffect(Unit) {
        PlugListScreenEffect(callbacks, tracker, state)()
    }
    val context = LocalContext.current

    // With exit-until-collapsed, the top bar shrinks while content scrolls up and only expands
    // again once the content is back at the top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // Always enabled, so system back never leaves the screen directly; it goes through the
    // selection action with the currently selected plug, which may be null.
    BackHandler(enabled = true) { PlugListSelectionAction(tracker, callbacks, selectedPlug)() }
    // Every input that PlugListContent needs is gathered here, including the scroll behavior, so
    // the top bar and list can share one scroll state.
    RallyScaffold(
        content = {
            PlugListContent(
                state,
                callbacks,
                scrollBehavior,
                hasReliabilityInfo,
                context,
                tracker,
                selectedPlug,
            )
        },
    )
}
