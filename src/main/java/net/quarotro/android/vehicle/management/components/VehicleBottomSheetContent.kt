/*
 * Maps the sheet state to its content. A padding modifier is built once from contentPadding and
 * handed to whichever branch draws. The delete confirmation and the operation error share
 * SheetMessage and differ only in their texts and buttons. Both region states go to
 * regionBottomSheet as one RegionOperation. A null state draws nothing.
 */
package net.quarotro.android.vehicle.management.components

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.carrepo.models.Region
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.TextButton
import net.quarotro.rally.components.indicator
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.R

/**
 * The vehicle management sheet's content for its [data]: the plate check's outcome (its continue
 * goes on with the save), the delete confirmation, an operation error, a progress indicator while
 * a deletion runs, or the region sheet (regionBottomSheet: its progress while the matching regions
 * are fetched, then the regions; [callbacks] track its taps). Nothing is drawn while [data] is null.
 */
@Composable
internal fun BottomSheetContent(
    data: BottomSheetData?,
    onClose: () -> Unit,
    onNavigateToAddVehicle: () -> Unit,
    onNavigateToEditVehicle: (Car) -> Unit,
    onNavigateToRegistrationPlate: () -> Unit,
    onDeleteVehicleConfirmed: (Car) -> Unit,
    onRegionSelected: (Region) -> Unit,
    onValidationContinueClick: () -> Unit,
    contentPadding: PaddingValues,
    callbacks: VehicleOperationCallbacks? = null,
) {
    // Every branch takes this as its outer modifier, so the sheet's content padding is applied
    // once; SheetMessage and the progress column add their own padding inside it.
    val modifier = Modifier.padding(contentPadding)
    // Covers null and every BottomSheetData variant, including all four VehicleValidation outcomes
    // through their parent, so a new variant needs its own branch here.
    when (data) {
        // No sheet state means no content, not an empty column.
        null -> Unit

        is BottomSheetData.VehicleValidation -> showVehicleValidation(
            bottomSheetData = data,
            onCancel = onClose,
            onContinue = onValidationContinueClick,
            modifier = modifier,
        )

        is BottomSheetData.DeletionConfirmation -> SheetMessage(
            title = stringResource(R.string.delete_vehicle_dialog_title),
            message = stringResource(R.string.delete_vehicle_dialog_message),
            mainButtonText = stringResource(R.string.delete_vehicle_dialog_ok),
            onMainButtonClick = { onDeleteVehicleConfirmed(data.car) },
            secondaryButtonText = stringResource(R.string.delete_vehicle_dialog_cancel),
            onSecondaryButtonClick = onClose,
            modifier = modifier,
        )

        is BottomSheetData.OperationError -> SheetMessage(
            title = data.title,
            message = data.message,
            mainButtonText = data.buttonText,
            onMainButtonClick = onClose,
            modifier = modifier,
        )

        is BottomSheetData.DeletionInProgress -> Column(
            modifier = modifier.fillMaxWidth().padding(vertical = 48.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Only the indicator is drawn, with 48dp above and below, and there is no button, so
            // this state offers no close of its own.
            indicator()
        }

        is BottomSheetData.RegionFetchInProgress, is BottomSheetData.RegionList -> regionBottomSheet(
            callbacks = callbacks,
            bottomSheetData = data as RegionOperation,
            onCancel = onClose,
            onSelect = onRegionSelected,
            modifier = modifier,
        )
    }
}

/**
 * A title, a message, a primary button, and an optional text button below it. The delete
 * confirmation passes both buttons: delete calls onDeleteVehicleConfirmed with the sheet's car,
 * and cancel closes the sheet. The operation error passes only the main button, which closes the
 * sheet, so its secondary click keeps the no-op default.
 */
@Composable
private fun SheetMessage(
    title: String,
    message: String,
    mainButtonText: String,
    onMainButtonClick: () -> Unit,
    modifier: Modifier,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: () -> Unit = {},
) {
    // The caller's modifier already carries the content padding; 16dp more is added inside it.
    Column(modifier = modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = title,
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.title,
        )
        // The spacers start from a fresh Modifier, not the caller's, so the content padding is not
        // repeated between the texts.
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = message,
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.body,
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The main button is always drawn.
        PrimaryButton(text = mainButtonText, onClick = onMainButtonClick)
        // The text button and its spacer appear only with a text. A secondary click passed without
        // text is never reachable.
        if (secondaryButtonText != null) {
            Spacer(modifier = Modifier.height(16.dp))
            TextButton(text = secondaryButtonText, onClick = onSecondaryButtonClick)
        }
    }
}
