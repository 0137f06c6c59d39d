/*
 * Compose content for vehicle details. In one centred column it shows the registration label, an
 * optional missing-region banner, two heading texts and a single payment-related row chosen by
 * brand, with row actions sent to the HomeMapActionHandler. A full-page error is composed after
 * the column whenever the load state is GenericError, and dismissing it calls onDismiss.
 */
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import net.quarotro.android.camerapark.redesigned.vehicledetails.RegNumberLabel
import net.quarotro.rally.components.list.RallyList

class VehicleDetailsContent(
    val state: VehicleDetailsUiState,
    val onDismiss: () -> Unit,
    val callbacks: HomeMapActionHandler,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Only the top inset from paddingValues is applied. testTagsAsResourceId exposes the
        // testTag values below as resource ids for UI tests.
        Column(
            modifier = Modifier
                .padding(top = paddingValues.calculateTopPadding())
                .fillMaxWidth()
                .semantics { testTagsAsResourceId = true },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val carState = state.carState
            val getOneAppBrand = state.oneAppBrand

            // A missing carState or car passes null for both labels rather than skipping the
            // label.
            RegNumberLabel(
                vehicleRegistrationAndNumber = carState?.car?.licenseNumber,
                vehicleStickerRegistrationAndNumber = carState?.car?.nickName,
            )

            // The banner, with 8dp above and 48dp below, appears only when a car state exists and
            // needsRegionUpdate is true; a null carState adds nothing here.
            when (carState) {
                null -> {}
                else -> if (carState.needsRegionUpdate) {
                    Spacer(modifier = Modifier.height(8.dp))
                    ErrorBanner(
                        title = stringResource(R.string.text_camerapark_flow_vehicle_details_missing_region_banner_title),
                        message = stringResource(R.string.text_camerapark_flow_vehicle_details_missing_region_banner_body),
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                    )
                    Spacer(modifier = Modifier.height(48.dp))
                }
            }

            Text(
                text = stringResource(R.string.camerapark_flow_vehicle_details_header),
                style = LocalAppTypography.current.bodyMedium,
                color = LocalRallyColors.current.textSecondary,
                modifier = Modifier
                    .padding(16.dp)
            )

            Text(
                text = stringResource(R.string.text_camerapark_flow_vehicle_details_connected_account_heading),
                style = LocalAppTypography.current.bodyMedium,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .testTag("cameraPark_connectedAccount_text")
            )

            // Picks one row. A US brand with the selector flag gets the payment method item, any
            // non-US brand gets the MoP account item, and a US brand without the flag gets null.
            val addButtonText = when {
                OneAppBrandUtils.isUsBrand(getOneAppBrand) && state.shouldShowUSPaymentMethodSelector -> PaymentMethodItem.paymentMethodItem(
                    value = state.paymentState?.paymentViewData,
                    onClick = { callbacks.onSelectPaymentMethod() }
                )

                !OneAppBrandUtils.isUsBrand(getOneAppBrand) -> MopAccountListItem(
                    mopItemType = state.mopItemType,
                    callbacks = callbacks
                )
                else -> null
            }

            // listOfNotNull drops a null row, so the list renders with no items instead of holding
            // a null entry.
            RallyList(
                listOfNotNull(
                    addButtonText
                ).asImmutableList(),
                modifier = Modifier
                    .padding(16.dp),
            )
        }

        // This is composed after the Column, so the error page is emitted alongside the details
        // rather than replacing them when uiLogicState is GenericError.
        if (state.uiLogicState == LoadState6.GenericError) {
            FullPageErrorComposable(
                onDismiss = onDismiss,
            )
        }
    }
}
