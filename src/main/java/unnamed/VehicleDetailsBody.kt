package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.R
import net.quarotro.android.camerapark.redesigned.vehicledetails.RegNumberLabel
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * The redesigned camera-park vehicle details page's body under the scaffold's padding (declared nowhere; written from
 * the details-v2 page's call and its body lambda's source form, VehicleDetailsContent4 in src/outside): the plate, the
 * missing-region banner, the headings, the car's camera-park account row and the error. The account row is the state's
 * account row as the parking confirmations show it (ParkingConfirmationBody): an account opens the account change
 * (the action's onBack, with the page's plate), an add-payment-method row the app's add payment method (onAction).
 */
@Composable
fun VehicleDetailsBody(
    state: VehicleDetailsState,
    onDismiss: () -> Unit,
    action: HomeMapActionHandler,
    contentPadding: PaddingValues,
) {
    // Only the top inset is applied; bottom padding from the scaffold is left to the bottom bar.
    Column(
        modifier = Modifier
            .padding(top = contentPadding.calculateTopPadding())
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val carState = state.car
        RegNumberLabel(carState?.car?.licenseNumber, carState?.car?.nickName)
        if (carState != null && carState.needsRegionUpdate) {
            Spacer(modifier = Modifier.height(8.dp))
            ErrorBanner(
                modifier = Modifier.padding(horizontal = 16.dp),
                title = stringRes(R.string.text_camerapark_flow_vehicle_details_missing_region_banner_title),
                body = stringRes(R.string.text_camerapark_flow_vehicle_details_missing_region_banner_body),
            )
            Spacer(modifier = Modifier.height(48.dp))
        }
        Text(
            text = stringRes(R.string.camerapark_flow_vehicle_details_header),
            style = LocalAppTypography.current.bodyMedium,
            modifier = Modifier.padding(16.dp),
        )
        Text(
            text = stringRes(R.string.text_camerapark_flow_vehicle_details_connected_account_heading),
            style = LocalAppTypography.current.bodyMedium,
            modifier = Modifier
                .padding(start = 16.dp)
                .testTag("cameraPark_connectedAccount_text"),
        )
        val icons = LocalIcons.current
        val accountItem = when (val account = state.accountListItemState) {
            is AccountUiState.ListItemTypeAccount -> PaymentListItemFactory.buildListItem(account.state, action.onBack)
            is AccountUiState.ListItemTypeMop -> RallyListItem.Standard(
                icon = icons.userIcon,
                title = RallyListItem.Title.Text(stringRes(R.string.parking_confirmation_account_private)),
                subtitle = RallyListItem.Subtitle.Lines(persistentListOf(stringRes(R.string.confirmation_selections_add_mop_description))),
                onClick = if (account.addMop) action.onAction else action.onBack,
            )
            AccountUiState.ListItemTypeUnknown -> RallyListItem.Standard(
                icon = icons.b2BIcon,
                title = RallyListItem.Title.Text(stringRes(R.string.parking_confirmation_account_business)),
                subtitle = RallyListItem.Subtitle.Lines(persistentListOf(stringRes(R.string.confirmation_selections_add_mop_description))),
                onClick = action.onBack,
            )
        }
        RallyList(listOf(accountItem).toImmutableList(), modifier = Modifier.padding(16.dp))
        if (state.loadingState is LoadState6.Error) {
            ErrorBanner(
                modifier = Modifier.padding(horizontal = 16.dp),
                body = stringRes(R.string.error),
                showDismiss = true,
                onDismiss = onDismiss,
            )
        }
    }
}
