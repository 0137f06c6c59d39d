/*
 * Lays out the tap access parking confirmation screen as a price section, a 16 dp gap and a bottom
 * button. Both the section and the button are chosen by the same test on the state's price info
 * URL. When the URL is present and not blank, the screen shows a tappable price info card and the
 * start button. Otherwise it shows a tariff info banner and a placeholder button, and the caller's
 * click handler goes to whichever button is shown.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationState

/**
 * Wraps the placeholder content in an ActionButton and passes a null onClick through to it
 * unchanged.
 */
@Composable
internal fun PlaceholderSection(modifier: Modifier = Modifier, onClick: (() -> Unit)?) {
    ActionButton(onClick = onClick)
    {
        PlaceholderButtonContent()
    }
}


/**
 * A URL of "   " counts as blank, so like null it falls to the placeholder. The elvis branch runs
 * only then, because the composable call inside let yields Unit, which is non-null.
 */
@Composable
private fun ParkingContent(state: TapAccessParkingConfirmationState, onClick: (() -> Unit)?) {
    state.priceInfoUrl?.takeIf { it.isNotBlank() }?.let { StartButton(onClick = onClick) }
        ?: PlaceholderSection(onClick = onClick)
}

@Composable
private fun PriceInfoCard(state: TapAccessParkingConfirmationState ) {
    // The click action is remembered against both state and context, so it is rebuilt only when
    // either changes. The info icon has no content description.
    val context = LocalContext.current

    // Tapping the card runs the price info action for this state.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                LocalColorPalette.current.infoSurface,
                RoundedCornerShape(RallyDimensions.radius.medium),
            )
            .clickable(onClick = remember(state, context) { PriceInfoClickAction(context, state) })
            .padding(all = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(LocalAppIcons.current.info),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = LocalColorPalette.current.infoIconTint,
            )
        }
        Text(
            text = stringResource(id = StringResources9.parking_barrier_price_info_check_area_details),
            color = LocalColorPalette.current.text,
            style = LocalAppTypography.current.body,
        )
    }
}


/**
 * This uses the same URL test as ParkingContent, so within TapAccessParkingConfirmationScreen the
 * price card and the start button appear together.
 */
@Composable
private fun ContentSection(state: TapAccessParkingConfirmationState) =
    state.priceInfoUrl?.takeIf { it.isNotBlank() }?.let {
        PriceInfoCard(state)
    } ?: InfoBanner(title = stringResource(PriceStringIds.confirmation_price_information_title),
        body = stringResource(StringResources9.parking_barrier_tariff_banner_info),
    )


@Composable
fun TapAccessParkingConfirmationScreen(
    state: TapAccessParkingConfirmationState,
    onClick: (() -> Unit)?,
) {
    Column {
        ContentSection(state)
        Spacer(modifier = Modifier.size(16.dp))
        ParkingContent(state, onClick)
    }
}
