/*
 * Composables for the buy-time chooser screen: BuyTimeChooser starts callbacks.timeoutFlow once
 * and lays out a SnackbarHost whose top bar and content read the same state.
 * BuyTimeDurationSection shows a titled duration area that forwards selection to
 * onDurationSelected.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package net.quarotro.android.parking.flows.parkbyorder.choosers.buytime.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import unnamed.BuyTimeChooserState
import unnamed.PaddingModifiers
import unnamed.ParkByOrderNavigationCommands
import unnamed.ParkingBuyTimeContent
import unnamed.SnackbarHost
import unnamed.StateContentLambda
import unnamed.StringResourceText
import unnamed.StringResources
import unnamed.defaultTopBarShape

@Composable
internal fun BuyTimeChooser(
    state: BuyTimeChooserState,
    callbacks: ParkByOrderNavigationCommands,
    modifier: Modifier = Modifier
) {
    // The Unit key runs this once when BuyTimeChooser enters composition; recomposition does not
    // restart it, and leaving composition cancels it.
    LaunchedEffect(Unit) {
        callbacks.timeoutFlow()
    }
    val onBackPress = rememberOnBackPressInjector()
    val scrollBehavior = defaultTopBarShape()
    // The same scrollBehavior feeds both the nestedScroll modifier and the top bar, so content
    // scrolling reaches the top bar.
    SnackbarHost(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { StateContentLambda(scrollBehavior, state, onBackPress) },
        content = { ParkingBuyTimeContent(state, callbacks) }
    )
}

@Composable
internal fun BuyTimeDurationSection(
    state: BuyTimeChooserState,
    onDurationSelected: (paymentButtonEnabled: Boolean) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        StringResourceText(StringResources.strings_park_by_order_duration_buy_parking_time_title)
        // A transition runs whenever state changes to an unequal value; the content lambda does
        // not read targetState, so each state shows the same PaddingModifiers call.
        AnimatedContent(
            targetState = state,
            label = "duration states"
        ) { targetState ->
            PaddingModifiers(onDurationSelected)
        }
    }
}
