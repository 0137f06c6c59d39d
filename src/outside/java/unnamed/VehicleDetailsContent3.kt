/*
 * Lays out the vehicle details body below the given top padding: a column with the registration
 * heading, an optional nickname, a missing-region banner when needed, the connected-account
 * heading and selector, and a deactivate button. The connect and remove callbacks go to the
 * selector and the button. Retry goes to a dismissible that appears only when the state is in its
 * error state. The padding's change flags decide whether the composer may skip the whole body.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import net.quarotro.android.camerapark.vehicledetails.AccountTypeSelector
import net.quarotro.android.camerapark.vehicledetails.CarRegNumberHeading
import net.quarotro.android.camerapark.vehicledetails.DeactivateButton
import net.quarotro.android.carrepo.api.dto.Car

class VehicleDetailsContent3(
    private val state: VehicleDetailsUiState,
    private val onRetry: () -> Unit,
    private val onConnect: () -> Unit,
    private val onRemove: () -> Unit
) : Function3<PaddingValues2, Composer, Int, Unit> {
    override fun invoke(p1: PaddingValues2, composer: Composer, p3: Int) {
        // record whether the padding values changed since the last composition
        var changed = p3
        // When neither bit of mask 6 is set, the caller gave no verdict on p1, so the composer
        // compares it itself and records 4 for changed or 2 for the same.
        if (changed and 6 == 0) {
            changed = changed or (if (composer.changed(p1)) 4 else 2)
        }
        // shouldExecute gets false only when the bits under 19 equal 18; changed = 18 gives false,
        // while 20 masks to 16 and gives true.
        if (composer.shouldExecute(changed and 19 != 18, changed and 1)) {
            // Only the top inset is applied; the other sides of p1 are not used.
            val top = p1.topPadding
            // remember keeps one semantics object across recompositions, so the modifier receives
            // the same instance each time.
            val semanticsProperties = remember { VehicleDetailsSemantics() }
            Column(
                modifier = Modifier.padding(top = top).fillMaxSize()
                    .semantics(mergeDescendants = false, properties = semanticsProperties)
            ) {
                val vehicleDetailsUiState: VehicleDetailsUiState = state
                // A null carState passes a null licence number to the heading and skips both the
                // nickname and the banner.
                val carState: CarState? = vehicleDetailsUiState.carState
                val car: Car? = carState?.car
                CarRegNumberHeading(car?.licenseNumber)
                val nickName: String? = car?.nickName
                // The nickname line appears only when one is set, with bottom padding twice the
                // horizontal spacing.
                if (nickName != null) {
                    val horizontal = AppTheme2.dimensions.spacing.horizontal
                    Text(
                        text = nickName,
                        modifier = Modifier.padding(start = horizontal, bottom = horizontal * 2),
                        style = (ProviderHolder2.provider.current as AppTypography).titleMedium
                    )
                }
                if (carState != null) {
                    // The banner sits between an 8 dp gap above and a 24 dp gap below, and only
                    // when a region update is needed.
                    if (carState.needsRegionUpdate) {
                        Spacer(modifier = Modifier.height(8.dp))
                        val horizontal = AppTheme2.dimensions.spacing.horizontal
                        ErrorBanner(
                            Modifier.padding(start = horizontal, end = horizontal),
                            stringResource(R.string.camerapark_flow_vehicle_details_missing_region_banner_title),
                            stringResource(R.string.camerapark_flow_vehicle_details_missing_region_banner_body)
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
                Text(
                    text = stringResource(R.string.camerapark_flow_vehicle_details_connected_account_heading),
                    modifier = Modifier.padding(start = AppTheme2.dimensions.spacing.horizontal)
                        .testTag("cameraPark_connectedAccount_text"),
                    style = (ProviderHolder2.provider.current as AppTypography).bodyEmphasisMedium
                )
                AccountTypeSelector(vehicleDetailsUiState.AcpAccount, onConnect)
                DeactivateButton(onRemove)
            }
            // The dismissible is emitted after the column, not inside it, and this.state is the
            // same object the column read.
            if (this.state.uiLogicState == ViewState2.ErrorState) {
                showDismissible(this.onRetry)
            }
        } else {
            // Skipping keeps the previous layout, so a change to state alone will not redraw this
            // body unless the composer decides to run it.
            composer.skipToGroupEnd()
        }
    }

}
