// Piece of vehicle/management/components/VehicleValidationBottomSheet.kt (showVehicleValidation's
// column, between the body text and the make/model line); not compiled. These lines came verbatim
// from there. They draw the checked plate and wait for the plate composables LpnContent/LpnStyle,
// which wait in vehicle/plate/LpnComponents.2.kt for the plate theme.

import net.quarotro.android.vehicle.plate.LpnContent
import net.quarotro.android.vehicle.plate.LpnStyle

        // The plate is centred while the rest of the column stays start-aligned.
        LpnContent(
            vehicleIdentifier = vehicleValidationSheetContentData.vehicleIdentifier,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            lpnStyle = LpnStyle.LARGE
        )
