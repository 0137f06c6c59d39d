/*
 * Renders the vehicle validation bottom sheet for one of four validation outcomes. The public
 * composable picks a private builder by the outcome's subtype. Each builder resolves localized
 * strings and wires the cancel and continue callbacks into a VehicleValidationSheetContentData,
 * and the column then lays that data out top to bottom. The builders alone decide which callback
 * each button fires, so the layout code never branches on the outcome. The builders call
 * stringResource, so they are composable and can only run inside composition.
 */
package net.quarotro.android.vehicle.management.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.TextButton

import net.quarotro.android.vehicle.plate.LpnContent
import net.quarotro.android.vehicle.plate.LpnStyle
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.LocalAppTypography
import unnamed.StringResources
import unnamed.R
import unnamed.VehicleIdentifierImpl
import unnamed.VehicleValidationSheetContentData

/**
 * onCancel and onContinue are not bound to fixed buttons. For Passed and ApiError the primary
 * button continues, while for NoMatch and IncorrectFormat the primary button goes back and the
 * text button continues.
 */
@Composable
fun showVehicleValidation(
    bottomSheetData: BottomSheetData.VehicleValidation,
    onCancel: () -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The when is an expression with no else branch, so any new VehicleValidation subtype needs
    // its own branch here or this stops compiling.
    val vehicleValidationSheetContentData = when (bottomSheetData) {
        is BottomSheetData.VehicleValidation.Passed -> vehicleValidationPassed(
            fromVehicleData = bottomSheetData,
            cancelAction = onCancel,
            continueAction = onContinue
        )

        is BottomSheetData.VehicleValidation.NoMatch -> vehicleValidationNoMatch(
            addVehicleData = bottomSheetData,
            cancelAction = onCancel,
            continueAction = onContinue
        )

        is BottomSheetData.VehicleValidation.IncorrectFormat -> vehicleValidationIncorrectFormat(
            addVehicleData = bottomSheetData,
            cancelAction = onCancel,
            continueAction = onContinue
        )

        is BottomSheetData.VehicleValidation.ApiError -> vehicleValidationApiError(
            addVehicleData = bottomSheetData,
            cancelAction = onCancel,
            continueAction = onContinue
        )
    }
    // Background is applied before padding, so the colour also fills the 16 dp padding area around
    // the content.
    Column(
        modifier = modifier
            .background(LocalColorPalette.current.backgroundPrimary, RectangleShape)
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 16 dp spacer sits inside the condition, so no gap is left above the title when the
        // icon is hidden, as in the Passed case.
        if (vehicleValidationSheetContentData.showWarningIcon) {
            Icon(
                painter = painterResource(LocalIcons.current.warning),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = LocalColorPalette.current.iconWarning
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
        Text(
            text = vehicleValidationSheetContentData.title,
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.title
        )
        // The body and its 8 dp gap are both skipped when body is null, which the Passed builder
        // always passes.
        vehicleValidationSheetContentData.body?.let {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = it,
                color = LocalColorPalette.current.textPrimary,
                style = LocalAppTypography.current.body
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The plate is centred on its own even though the column aligns its children to the start.
        LpnContent(
            data = vehicleValidationSheetContentData.vehicleIdentifier,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            lpnStyle = LpnStyle.LARGE
        )
        Spacer(modifier = Modifier.height(8.dp))
        // With make "A" and model "B" the line reads "A B", and with a null model it reads "A".
        // With a null make nothing is shown, even if a model is present.
        vehicleValidationSheetContentData.make?.let { make ->
            // Make and model are shown on one line when the model is known.
            Text(
                text = vehicleValidationSheetContentData.model?.let { model -> "$make $model" } ?: make,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = LocalColorPalette.current.textSecondary,
                style = LocalAppTypography.current.body
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The label and action come from the builder, so the callback fired here depends on the
        // outcome.
        PrimaryButton(
            text = vehicleValidationSheetContentData.mainButtonText,
            onClick = vehicleValidationSheetContentData.mainButtonAction,
        )
        Spacer(modifier = Modifier.height(16.dp))
        TextButton(
            text = vehicleValidationSheetContentData.secondaryButtonText,
            onClick = vehicleValidationSheetContentData.secondaryButtonAction,
        )
    }
}

/**
 * Keeps the usual button order: the primary button continues and the text button closes. Only the
 * primary label depends on isEditMode, reading save in edit mode and add otherwise.
 */
@Composable
private fun vehicleValidationApiError(
    addVehicleData: BottomSheetData.VehicleValidation.ApiError,
    cancelAction: () -> Unit,
    continueAction: () -> Unit
) = VehicleValidationSheetContentData(
    title = stringResource(R.string.vehicle_validation_title_api_error),
    body = stringResource(R.string.vehicle_validation_body_api_error),
    vehicleIdentifier = VehicleIdentifierImpl(
        licenseNumber = addVehicleData.lpn,
        countryCode = addVehicleData.countryIso,
    ),
    mainButtonText = if (addVehicleData.isEditMode) {
        stringResource(R.string.vehicle_validation_button_save_vehicle)
    } else {
        stringResource(R.string.vehicle_validation_button_add_vehicle)
    },
    secondaryButtonText = stringResource(R.string.vehicle_validation_button_close),
    mainButtonAction = continueAction,
    secondaryButtonAction = cancelAction
)

/**
 * Reverses the button roles: the primary Back button calls cancelAction and the text button calls
 * continueAction. The text button's label switches between save anyway and add anyway on
 * isEditMode.
 */
@Composable
private fun vehicleValidationIncorrectFormat(
    addVehicleData: BottomSheetData.VehicleValidation.IncorrectFormat,
    cancelAction: () -> Unit,
    continueAction: () -> Unit
) = VehicleValidationSheetContentData(
    title = stringResource(R.string.vehicle_validation_title_incorrect_format),
    body = stringResource(R.string.vehicle_validation_body_incorrect_format),
    vehicleIdentifier = VehicleIdentifierImpl(
        licenseNumber = addVehicleData.lpn,
        countryCode = addVehicleData.countryIso,
    ),
    mainButtonText = stringResource(R.string.vehicle_validation_button_back),
    secondaryButtonText = if (addVehicleData.isEditMode) {
        stringResource(R.string.vehicle_validation_button_save_anyway)
    } else {
        stringResource(R.string.vehicle_validation_button_add_anyway)
    },
    mainButtonAction = cancelAction,
    secondaryButtonAction = continueAction
)

/**
 * Uses the same button roles and edit-mode labels as the incorrect-format builder; only the title
 * and body strings differ.
 */
@Composable
private fun vehicleValidationNoMatch(
    addVehicleData: BottomSheetData.VehicleValidation.NoMatch,
    cancelAction: () -> Unit,
    continueAction: () -> Unit
) = VehicleValidationSheetContentData(
    title = stringResource(R.string.vehicle_validation_title_no_match),
    body = stringResource(R.string.vehicle_validation_body_no_match),
    vehicleIdentifier = VehicleIdentifierImpl(
        licenseNumber = addVehicleData.lpn,
        countryCode = addVehicleData.countryIso,
    ),
    mainButtonText = stringResource(R.string.vehicle_validation_button_back),
    secondaryButtonText = if (addVehicleData.isEditMode) {
        stringResource(R.string.vehicle_validation_button_save_anyway)
    } else {
        stringResource(R.string.vehicle_validation_button_add_anyway)
    },
    mainButtonAction = cancelAction,
    secondaryButtonAction = continueAction
)

/**
 * This is the only builder here that sets showWarningIcon to false, passes a null body and
 * supplies make and model. As a result no warning icon appears and make and model can show under
 * the plate. The primary button confirms through continueAction.
 */
@Composable
private fun vehicleValidationPassed(
    fromVehicleData: BottomSheetData.VehicleValidation.Passed,
    cancelAction: () -> Unit,
    continueAction: () -> Unit,
) = VehicleValidationSheetContentData(
    showWarningIcon = false,
    title = stringResource(R.string.vehicle_validation_title_passed),
    body = null,
    vehicleIdentifier = VehicleIdentifierImpl(
        licenseNumber = fromVehicleData.lpn,
        countryCode = fromVehicleData.countryIso,
    ),
    make = fromVehicleData.make,
    model = fromVehicleData.model,
    mainButtonText = stringResource(R.string.vehicle_validation_button_yes_my_plate),
    secondaryButtonText = stringResource(R.string.vehicle_validation_button_no_go_back),
    mainButtonAction = continueAction,
    secondaryButtonAction = cancelAction
)
