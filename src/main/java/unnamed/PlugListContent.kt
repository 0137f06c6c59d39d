/*
 * Renders the charging plug list screen from a PlugListState inside one vertically scrolling
 * column: an optional search field, then an empty state or the available plugs under a dismissible
 * parking-included banner, then any unavailable plugs. Picking an available plug goes to a
 * PlugSelectionHandler built from the callbacks, view model, enabled flag and state. After the
 * column, and so drawn over it, an operator note sheet and an error dialog may appear. Callers
 * invoke the instance like a function with the surrounding inner padding.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toPersistentList
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugList
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListEmptyState
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel
import net.quarotro.android.parking.flows.charging.start.pluglist.PlugSelectionHandler
import net.quarotro.android.parking.flows.charging.start.ui.common.OperatorNoteBottomSheet

/**
 * plugStatus only decides which available plug is marked selected; enabled both gates interaction
 * in each PlugList and is passed to the selection handler as includeParkingFlow.
 */
class PlugListContent(
    val state: PlugListState,
    val callbacks: ChargingPlugListActions,
    val context: Context,
    val plugList: PlugListViewModel,
    val plugStatus: PlugStatusInfo?,
    val enabled: Boolean,
) {
    @Composable
    operator fun invoke(it: PaddingValues) {
        // The incoming padding is applied before the 16dp horizontal inset and the scroll modifier
        // comes last, so all sections scroll together inside both paddings.
        Column(
            modifier =
                Modifier
                    .padding(it)
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
        ) {
            Spacer(Modifier.height(16.dp))


            // ═════════════════════════════════════════════════════════════════
            // Search filter
            // ═════════════════════════════════════════════════════════════════
            when {
                // The search field appears only when state.showReliabilityInfo is true; otherwise
                // this section draws nothing and the 24dp spacer follows directly.
                state.showReliabilityInfo -> {
                    Spacer(Modifier.height(16.dp))

                    SearchTextField(
                        value = state.searchFilterString,
                        onValueChanged = remember(callbacks) { callbacks::onSearchQueryChanged },
                        placeholder =
                            stringResource(ChargingResourceIds.charging_flow_pluglist_filter_placeholder),
                    )
                }
                else -> {}
            }

            Spacer(Modifier.height(24.dp))

            // ═════════════════════════════════════════════════════════════════
            // Available List
            // ═════════════════════════════════════════════════════════════════
            when {
                // The empty state checks the full available list, not the filtered one, so a
                // search with no matches falls through to the no-plugs-found text instead.
                state.fullAvailablePlugList.isEmpty() -> {
                    PlugListEmptyState()
                }

                else -> {
                    // Parking included banner visibility, kept per state
                    val showParkingIncluded =
                        remember(state) {
                            // The flag is reset from state.showParkingIncludedBanner whenever
                            // state changes by equals, and a plain remember is not kept across
                            // activity recreation, so a dismissal lasts only while the same state
                            // is shown.
                            mutableStateOf(state.showParkingIncludedBanner)
                        }

                    // Show parking included banner if eligible
                    if (showParkingIncluded.value) {
                        Spacer(Modifier.height(8.dp))
                        InfoBanner(
                            title =
                                stringResource(
                                    ChargingResourceIds.charging_pluglist_parking_included_title,
                                ),
                            body =
                                stringResource(
                                    ChargingResourceIds.charging_pluglist_parking_included_message,
                                ),
                            onDismiss =
                                remember(showParkingIncluded) {
                                    {
                                        // Dismissal only flips the local flag and reports nothing
                                        // back, so the banner returns once a new state arrives
                                        // with its flag set.
                                        showParkingIncluded.value = false
                                    }
                                },
                            showDismiss = true,
                        )
                        Spacer(Modifier.height(24.dp))
                    }

                    when {
                        state.filteredAvailablePlugList.isEmpty() -> {
                            Text(
                                text =
                                    stringResource(
                                        ChargingResourceIds.charging_flow_pluglist_filter_no_plugs_found,
                                    ),
                                style = LocalAppTypography.current.body,
                                color = LocalColorPalette.current.text,
                            )
                            Spacer(Modifier.height(12.dp))
                        }

                        else -> {
                            // With no plugStatus the selected id falls back to -1L; the handler is
                            // rebuilt whenever callbacks, plugList, enabled or state changes.
                            PlugList(
                                plugStatusList =
                                    state.filteredAvailablePlugList.toPersistentList(),
                                isAvailable = true,
                                selectedId = plugStatus?.id ?: -1L,
                                onPlugSelected =
                                    remember(callbacks, plugList, enabled, state) {
                                        PlugSelectionHandler(
                                            viewModelHolder = callbacks,
                                            viewModel = plugList,
                                            includeParkingFlow = enabled,
                                            state = state,
                                        )
                                    },
                                enabled = enabled,
                            )
                        }
                    }
                }
            }

            // ═════════════════════════════════════════════════════════════════
            // Unavailable List
            // ═════════════════════════════════════════════════════════════════
            when {
                // This section reads only the filtered list, so a search can hide it with its
                // header; unavailable plugs get a no-op selection callback and no selected id.
                state.filteredUnavailablePlugList.isNotEmpty() -> {
                    Text(
                        text =
                            stringResource(
                                ChargingResourceIds.charging_flow_plug_list_unavailable_header,
                            ),
                        style = LocalAppTypography.current.title,
                        color = LocalColorPalette.current.text,
                        modifier = Modifier.padding(top = 24.dp, bottom = 12.dp),
                    )
                    PlugList(
                        plugStatusList = state.filteredUnavailablePlugList.toPersistentList(),
                        isAvailable = false,
                        onPlugSelected = remember {
                            { /* no-op for unavailable plugs */ }
                        },
                        enabled = enabled,
                    )
                }
            }

            // Together with the next spacer this leaves 32dp below the last section.
            Spacer(Modifier.height(16.dp))

            Spacer(Modifier.height(16.dp))
        }

        // Recomputed whenever state changes, true only for a non-null, non-empty operator message,
        // and saved across activity recreation.
        val showOperatorNote = rememberSaveable(state) { !state.operatorMessage.isNullOrEmpty() }
        if (showOperatorNote) {
            // This flag has no key, so a new message arriving after a dismissal stays hidden; it
            // resets only when showOperatorNote turns false, dropping this state, and then true
            // again.
            val operatorSheetDismissed = rememberSaveable { mutableStateOf(false) }
            if (!operatorSheetDismissed.value) {
                OperatorNoteBottomSheet(
                    message = state.operatorMessage ?: "",
                    onDismiss = {
                        operatorSheetDismissed.value = true
                    },
                )
            }
        }

        // The dialog stays up while uiLogicState is Error, and dismissing it calls
        // onTryAgainClicked, so closing and retrying are one action.
        if (state.uiLogicState == LoadState8.Error) {
            ChargingErrorDialog(onDismiss = callbacks::onTryAgainClicked)
        }
    }
}
