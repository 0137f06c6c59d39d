/*
 * Shows the plug-reliability info screen inside the flavor theme. It reads a stored flag that
 * records whether the screen was shown before, then records that it has now been shown and calls
 * onSeen. The read is remembered before the effect writes, so the content gets the value from
 * before this visit. InfoListRow builds a standard list row with an icon and labeled content.
 */
package net.quarotro.android.parking.flows.charging.start.plugreliability

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow
import unnamed.ComposeFlavorTheme
import unnamed.ComposeSwitchLambda
import unnamed.DarkParkStringBundleFactory
import unnamed.LabeledContent
import unnamed.LambdaInvoker

@Composable
fun PlugReliabilityInfoScreen(
    onClose: LambdaInvoker,
    onSeen: () -> Unit,
    getCommonViewModel: ComposeSwitchLambda,
    appDisplayName: String,
    modifier: Modifier = Modifier,
) {
    // The cast throws if the lambda returns anything other than a ChargingFlowViewModel.
    val viewModel = getCommonViewModel() as ChargingFlowViewModel
    // Because the value is remembered, the write in the effect below does not change what this
    // visit passes to the content.
    val hasShownInfoScreen = remember {
        viewModel.storage.getBoolean("charging-has-shown-plug-reliability-info-screen")
    }

    // Remember that the screen has been displayed once it is on screen.
    LaunchedEffect(Unit) {
        // The key must match the one read above exactly, or the flag will never be seen as set.
        viewModel.storage.putBoolean("charging-has-shown-plug-reliability-info-screen", true)
        onSeen()
    }

    ComposeFlavorTheme.applyFlavorTheme {
        PlugReliabilityInfoContent(
            onClose = onClose,
            hasShownInfoScreen = hasShownInfoScreen,
            appDisplayName = appDisplayName,
        )
    }
}

@Composable
fun InfoListRow(title: String, primaryId: Long, secondaryId: Long) {
    // The icon is read from the current composition value of pinIcons.
    RallyListRow.Content(
        RallyListItem.Standard(),
        DarkParkStringBundleFactory.pinIcons.current.icon,
    ) {
        LabeledContent(
            primaryId = primaryId,
            secondaryId = secondaryId,
            value = title,
        )
    }
}
