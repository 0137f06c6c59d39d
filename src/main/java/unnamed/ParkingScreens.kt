package unnamed

import androidx.annotation.StringRes
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.rally.components.BorderedButton

/**
 * Top-level parking screen composables and the price error block shown within them.
 */
object ParkingScreens {
    // (ParkingScreen's inner overload, declared nowhere, is
    // written from its compiled body, ZoneStateContent: a box sized with its content's changes, the price fetch error
    // block with the contract's retry, nothing while loading or disabled, and the price block with the contract's click
    // (the price details).)
    @Composable
    fun ParkingScreen(
        callbacks: DurationChooserCallbackContract,
        state: UiState,
        modifier: Modifier = Modifier,
    ) {
        // Animates between UI states with a crossfade, rendering each state through the inner
        // ParkingScreen overload.
        Crossfade(
            targetState = state,
            modifier = modifier,
        ) { state ->
            ParkingScreen(
                durationChooserCallbackContract = callbacks,
                state = state,
            )
        }
    }

    /**
     * One price state: the error block with a retry, nothing while loading or disabled, or the price
     * block (active when a service fee is known) whose details open through the contract's click.
     */
    @Composable
    fun ParkingScreen(
        durationChooserCallbackContract: DurationChooserCallbackContract,
        state: UiState,
    ) {
        Box(modifier = Modifier.animateContentSize()) {
            when (state) {
                UiState.ErrorFetching -> PriceFetchErrorBlock(onRetry = durationChooserCallbackContract.onPriceFetchRetry)
                UiState.Loading -> Unit
                is UiState.Success -> {
                    val data = state.data
                    // The second argument is true only when serviceFeeAmount is present.
                    PriceBlock(
                        data,
                        data.serviceFeeAmount != null,
                        false,
                        durationChooserCallbackContract.onClick,
                    )
                }
                UiState.Disabled -> Unit
            }
        }
    }

    /**
     * Shows the price fetch error message with a retry button, centred and spaced 8 dp apart.
     */
    @Composable
    fun PriceFetchErrorBlock(onRetry: () -> Unit, modifier: Modifier = Modifier) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier,
        ) {
            Text(
                text = stringResource(R.string.strings_price_block_error_fetch_price_text),
                color = LocalColorPalette.current.negativeContent,
                style = LocalAppTypography.current.body,
            )
            BorderedButton(
                text = stringResource(R.string.strings_price_block_error_fetch_price_retry_button_text),
                onClick = onRetry,
            )
        }
    }

    /**
     * The multi-type page's back button (ParkingFlowContent's first row): the back icon, tapped to
     * leave the page.
     */
    @Composable
    fun BackButton(onBack: () -> Unit) {
        Icon(
            painter = painterResource(id = LocalAccountIconResources.current.back),
            contentDescription = null,
            modifier = Modifier.padding(16.dp).clickable(onClick = onBack),
        )
    }

    /**
     * A page's heading (the multi-type page's title), padded 16 dp at the sides.
     */
    @Composable
    fun SectionHeader(@StringRes title: Int) {
        Text(
            text = stringResource(title),
            style = LocalAppTypography.current.titleMedium,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }

    /**
     * A section's line of text (the multi-type page's message when the area has no types).
     */
    @Composable
    fun SectionTitle(@StringRes text: Int) {
        Text(
            text = stringResource(text),
            style = LocalAppTypography.current.sectionTitle,
            modifier = Modifier.padding(16.dp),
        )
    }

    /**
     * The area the multi-type page is for: its number and name, then its operator; nothing while
     * the area is loading.
     */
    @Composable
    fun ParkingAreaDetails(state: MultiTypeParkingScreenState) {
        val area = state.areaInfo ?: return
        Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
            Text(
                text = "${area.areaNumber} ${area.name}".trim(),
                style = LocalAppTypography.current.subtitle,
            )
            if (area.operatorName.isNotBlank()) {
                Text(
                    text = area.operatorName,
                    style = LocalAppTypography.current.caption,
                )
            }
        }
    }

    /**
     * The area's parking types, one row each; a row's tap reports its type.
     */
    @Composable
    fun ParkingTypeList(types: ImmutableList<ParkingType>, onTypeSelected: (ParkingType) -> Unit) {
        Column {
            types.forEach { type ->
                Text(
                    text = parkingTypeLabel(type),
                    style = LocalAppTypography.current.body,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onTypeSelected(type) }
                        .padding(16.dp),
                )
            }
        }
    }

    /** The type's common name where the app has one, else the server's name of the type. */
    @Composable
    private fun parkingTypeLabel(type: ParkingType): String =
        when (type) {
            ParkingType.NORMAL_TIME -> stringResource(R.string.common_parking_type_normal_time)
            ParkingType.RESIDENTIAL_TIME -> stringResource(R.string.common_parking_type_residential_time)
            ParkingType.PERSONNEL_TIME -> stringResource(R.string.common_parking_type_personnel_time)
            ParkingType.NORMAL_BUCKET -> stringResource(R.string.common_parking_type_normal_bucket)
            ParkingType.RESIDENTIAL_BUCKET -> stringResource(R.string.common_parking_type_residential_bucket)
            ParkingType.PERSONNEL_BUCKET -> stringResource(R.string.common_parking_type_personnel_bucket)
            else -> type.name
        }
}
