// The park-by-order extend durations page's buy-time chooser, declared nowhere (the start flow's BuyTimeChooser, in
// src/outside's parkbyorder/choosers/buytime/ui/BuyTimeChooserKt.kt, is another screen over BuyTimeChooserState).
// Written from its one call in ExtendDurationContentRenderer (state, clock, navigator) and its state, in the shape of its
// sibling choosers (the time-based one): the durations top bar; the state's options as selectable rows (the compiled
// RallyListItemContent4, in src/outside, draws them from TitledToggle: the title, isEnabled the pick), a tap choosing
// the option's buy time through the handler's
// onItemSelected; the end-time label; the price block; the extend button (the callbacks' buy-time trio). The screen's
// tracking is the callbacks' durationRetryHandler (the buy-time state's numberOfOptions to the handler's onTick).
package net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.buytime.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.time.Clock
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.navigation.DurationChooserCallbacks
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow
import unnamed.DurationChooserState
import unnamed.DurationTopBar
import unnamed.LocalAppTypography
import unnamed.ParkingScreens
import unnamed.PaymentButton
import unnamed.RallyScaffold
import unnamed.StringResources
import unnamed.StringResources10
import unnamed.showEndTimeLabel
import unnamed.toEpochMillis
import unnamed.toRallyButtonState

@Composable
fun BuyTimeChooser(
    state: DurationChooserState.BuyTimeDurationChooserData,
    clock: Clock,
    navigator: DurationChooserCallbacks,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit: the screen is reported once when it enters composition.
    LaunchedEffect(Unit) {
        navigator.durationRetryHandler()
    }
    val onBack = rememberOnBackPressInjector()
    RallyScaffold(
        modifier = modifier,
        topBar = { DurationTopBar(onBack = onBack) },
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues).padding(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(StringResources.strings_park_by_order_duration_buy_parking_time_title),
                style = LocalAppTypography.current.label,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            LazyColumn(modifier = Modifier.weight(1f)) {
                itemsIndexed(state.options) { index, option ->
                    val item = option as DurationChooserState.BuyTimeDurationChooserData.BuyTimeItemData
                    RallyListRow.Selectable(
                        position = RallyListItem.Position(index, state.options.size),
                        title = RallyListItem.Title.Plain(item.title),
                        selected = item.isEnabled,
                        onClick = { navigator.buyOrderRetryHandler.onItemSelected(item.data) },
                    )
                }
            }
            showEndTimeLabel(
                endDateTime = state.endsTime,
                currentTime = clock.toEpochMillis(),
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            ParkingScreens.ParkingScreen(
                callbacks = navigator,
                state = state.priceBlockState,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
            PaymentButton(
                text = stringResource(StringResources10.strings_park_by_order_extend_duration_chooser_cta_title),
                rallyButtonState = state.ctaButtonEnabled.toRallyButtonState(),
                paymentButtonState = state.paymentButtonState,
                onClick = navigator.durationOptionsRefs,
                onGooglePayButtonClick = navigator.durationChipCallback,
                onGooglePayUnavailable = navigator.durationSelectionHandler,
                modifier = Modifier.padding(horizontal = 16.dp),
            )
        }
    }
}
