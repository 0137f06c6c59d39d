/*
 * Renders the charging area info body: a scrollable column whose contents switch on the area state
 * between the data sections, an error dialog and a centered loading indicator, with the charge
 * button overlaid while isExpanded holds true. User actions are routed through the view model
 * rather than handled here: the close section's charge click wraps onChargeClick, and the button's
 * click result goes to areaInfo.onRetry together with fromScreen and onRetry.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import net.quarotro.android.parking.flows.charging.start.areainfo.ChargeHereButton
import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaCloseSection
import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaDetailsSection
import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaInfoViewModel
import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaSpacer
import net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaState
import net.quarotro.android.parking.flows.charging.start.areainfo.TariffState

/**
 * The modifier parameter is applied to the inner scrolling column only; the outer Box always uses
 * its own screen padding.
 */
@Composable
private fun ChargingAreaInfoContent(
    areaInfoState: ChargingAreaState,
    areaInfo: ChargingAreaInfoViewModel,
    fromScreen: String,
    onRetry: () -> Unit,
    modifier: Modifier,
    scrollState: ScrollState,
    onChargeClick: () -> Unit,
    context: Context,
    showDetails: Boolean,
    config: TariffState,
    isExpanded: MutableState<Boolean>,
) {
    // The outer Box is what stacks the button over the column; both children share its bottom-end
    // alignment.
    Box(
        modifier = Modifier
            .screenPadding(),
        contentAlignment = Alignment.BottomEnd,
    ) {
        Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.Start) {
            // weight(1f) gives this row the column's remaining height, which bounds the scrolling
            // column so it scrolls instead of growing.
            Row(
                modifier = Modifier.weight(1f),
            ) {
                // Modifier order matters here: because background comes after drawWithContent,
                // drawContent() also draws the background, so the fade edges cover it too, and the
                // offscreen layer renders all of this into its own buffer before it is composited.
                Column(
                    modifier = modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState)
                        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
                        .drawWithContent {
                            drawContent()
                            // Drawn after the content so the fades lie on top of it.
                            drawScrollFadeEdges(scrollState)
                        }
                        .background(
                            color = LocalColorPalette.current.surfaceContainerLowest,
                            shape = RectangleShape,
                        )
                ) {
                    // Data and Error are matched by type, Loading by identity.
                    when (areaInfoState) {
                        is ChargingAreaState.Data -> {

                            val data = areaInfoState.chargingAreaData

                            // The charge click passes the caller's callback to the view model,
                            // which decides when to run it; the other click hands over the
                            // Context.
                            ChargingAreaCloseSection(
                                onChargeClick = { areaInfo.onChargeClick(onChargeClick) },
                                areaNumber = data.areaNumber.toString(),
                                areaName = data.areaName,
                                operatorName = data.operatorDisplayName,
                                onClick = { areaInfoState.let { areaInfo.onClick(context) } }
                            )

                            ChargingAreaSpacer()

                            ChargingAreaDetailsSection(
                                data,
                                showDetails = showDetails,
                                config = config
                            )

                            // Keyed on the data, so it runs once per area shown rather than on
                            // every recomposition of the Data branch.
                            LaunchedEffect(data) {
                                // Reports which screen led here along with the area data being
                                // shown.
                                areaInfo.trackScreenView(
                                    from = fromScreen,
                                    chargingAreaData = data,
                                )
                            }
                        }

                        is ChargingAreaState.Error -> {
                            // Dismissing runs onChargeClick directly, without going through
                            // areaInfo as the Data branch does.
                            ChargingErrorDialog(
                                null,
                                null,
                                null,
                                onDismiss = { onChargeClick() }
                            )
                        }

                        ChargingAreaState.Loading -> {
                            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                                LoadingIndicator()
                            }
                        }
                    }
                }
            }
        }
        // Reading isExpanded.value during composition makes a change to it recompose this block,
        // showing or hiding the button.
        if (isExpanded.value) {
            ChargeHereButton(
                areaInfoState,
                null,
                onClick = { result -> areaInfo.onRetry(result, fromScreen, onRetry) }
            )
        }
    }
}
