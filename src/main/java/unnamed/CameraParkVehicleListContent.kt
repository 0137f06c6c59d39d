/*
 * Draws the camera-park vehicle selection page from a VehicleListUiState and reports each user
 * action through callbacks; it holds no state of its own. Content lays out the scaffold, the list,
 * the cancel button, the loading overlay and the error dialog, and VehicleListRow draws each car
 * and forwards its tap. The state's uiLogicState decides what is drawn over the list, while the
 * list itself is drawn in every state.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.camerapark.R

/**
 * The first camera-park flow's vehicle list: the account's cars, each ANPR car shown as active and
 * every other one as one to enable; a tap hands the car to [onCarClick]. The error state shows the
 * error dialog, the loading state a progress indicator over the list.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Content(
    state: VehicleListUiState,
    modifier: Modifier,
    onErrorDialogDismiss: () -> Unit,
    onCarClick: (CarState) -> Unit,
    onDismissClick: () -> Unit,
    onClose: () -> Unit,
) {
    // The top bar's close and the bottom cancel button call different callbacks, onClose and
    // onDismissClick, so a caller can tell the two exits apart.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.camerapark_flow_select_vehicle_title)) },
                actions = {
                    IconButton(onClick = onClose) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                },
            )
        },
    ) { contentPadding ->
        Box(modifier = Modifier.fillMaxSize().padding(contentPadding)) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The empty message is held back while loading, so a list that has not arrived yet
                // is not reported as having no vehicles; an empty list in ErrorState still shows
                // the message under the dialog.
                if (state.vehicleList.isEmpty() && state.uiLogicState != ViewState2.LoadingState) {
                    Text(
                        text = stringResource(R.string.camerapark_flow_select_vehicle_no_vehicle_error_message),
                        modifier = Modifier.padding(16.dp),
                    )
                }
                // Weight 1f gives the list the height left over by the message and the cancel
                // button, which keeps the button at the bottom and lets a long list scroll.
                LazyColumn(modifier = Modifier.weight(1f).fillMaxWidth()) {
                    items(state.vehicleList) { item ->
                        VehicleListRow(item = item, onCarClick = onCarClick)
                        // A divider follows every row, including the last one.
                        HorizontalDivider()
                    }
                }
                TextButton(
                    onClick = onDismissClick,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                ) {
                    Text(text = stringResource(R.string.generic_cancel))
                }
            }
            // This is drawn after the Column in the same Box, so the indicator sits on top of the
            // list, which stays visible beneath it.
            if (state.uiLogicState == ViewState2.LoadingState) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
        }
    }

    // The dialog sits outside the Scaffold. Tapping outside it and pressing OK both call
    // onErrorDialogDismiss, and the dialog stays open until the state leaves ErrorState.
    if (state.uiLogicState == ViewState2.ErrorState) {
        AlertDialog(
            onDismissRequest = onErrorDialogDismiss,
            confirmButton = {
                TextButton(onClick = onErrorDialogDismiss) {
                    Text(text = stringResource(R.string.generic_ok))
                }
            },
            title = { Text(text = stringResource(R.string.generic_error_title)) },
            text = { Text(text = stringResource(R.string.generic_error_message)) },
        )
    }
}

@Composable
private fun VehicleListRow(item: CarState, onCarClick: (CarState) -> Unit) {
    val car = item.car
    // The whole row is the tap target, and the test tag embeds the license number so a test can
    // find a car's row by its plate.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCarClick(item) }
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .testTag("cameraPark_vehicleList_${car.licenseNumber}"),
    ) {
        Text(text = car.licenseNumber)
        // A null or blank nickname draws no line, which leaves the row with two lines: the plate
        // and the status text.
        car.nickName?.takeIf { it.isNotBlank() }?.let { Text(text = it) }
        // ANPR cars are active for camera parking; the others can be enabled.
        Text(
            text = stringResource(
                if (car.isAnpr) R.string.camerapark_flow_select_vehicle_active_text else R.string.camerapark_flow_enable
            ),
        )
    }
}
