/*
 * Renders the tariff details area for a DetailsState inside a full-width Box. While loading it
 * shows a centred large indicator. For suitable tariff data it shows an info icon above the tariff
 * text, and for the none state it shows nothing. LocalIcons and LocalColorPalette must be provided
 * by an enclosing composition.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.DetailsState
import net.quarotro.rally.components.indicator
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.IndicatorColor

class TariffDetailContent() :    @Composable ((DetailsState) -> Unit) {

    @Composable
    override fun invoke(
        tariff: DetailsState
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            when (tariff) {
                DetailsState.LoadingState.LOADING -> {
                    // The 64dp padding on every side makes the loading area 128dp taller and wider
                    // than the indicator itself.
                    indicator(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(64.dp),
                        size = IndicatorSize.LARGE,
                        color = IndicatorColor.Standard
                    )
                }

                is DetailsState.TariffData -> {
                    // Tariff data is shown only when feeType is exactly "LINEAR" (case-sensitive)
                    // and priceValue is not null. Any other fee type, or a null price, leaves the
                    // Box empty, just as NONE does.
                    if (tariff.tariff.feeType == "LINEAR" && tariff.tariff.priceValue != null) {
                        Column {
                            Icon(
                                rememberVectorPainter(LocalIcons.current.InfoUnfilled),
                                null,
                                tint = LocalColorPalette.current.infoIconTint
                            )

                            TariffText(
                                tariff.tariff,
                                modifier = Modifier.padding(top = 16.dp)
                            )
                        }
                    }
                }

                // The none state draws nothing, so only the empty full-width Box remains.
                DetailsState.NoneState.NONE -> Unit
            }
        }
    }
}
