// Piece of net/quarotro/android/vehicle/management/screens/VehicleListScreenKt.kt; not compiled.
// These lines came verbatim from the file and wait for names declared nowhere:
// - EmptyVehicleList's illustration: LocalRallyIllustrations (no illustrations local, and no
//   drawable for an empty vehicle list: only the map's themed no_vehicle_park_* ones);
// - VehicleListItem's plate in place of the name: LpnComponents.LicensePlate and
//   LpnComponents.licensePlateModel (vehicle/plate LpnComponents.kt has only the list item model),
//   with the plate-country flag they take: the parameter showPlateCountry of VehicleList and
//   VehicleListItem, its arguments, and the state's showPlateCountry (the view model's State has no such
//   field).

import net.quarotro.android.vehicle.plate.LpnComponents
import unnamed.LocalRallyIllustrations

// EmptyVehicleList, before the title:
        Image(
            painter = painterResource(LocalRallyIllustrations.current.noVehicles),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().height(285.dp),
        )

// VehicleList's and VehicleListItem's parameter, after showAddVehicleButton / showLicensePlate:
    showPlateCountry: Boolean,

// VehicleList's VehicleListItem calls, last argument:
                            showPlateCountry
                        VehicleListItem(mode, car, {}, { false }, showLicensePlate, showPlateCountry)

// VehicleListItem, in place of the CarItem call:
        if (showLicensePlate) {
            LpnComponents.LicensePlate(
                LpnComponents.licensePlateModel(car, showPlateCountry),
                Modifier.weight(1f)
            )
        } else {
            // Without plates, the name column takes the remaining width so the trailing icons stay
            // at the end.
            CarItem(car, Modifier.weight(1f))
        }

// VehicleScreen's VehicleList call, last argument:
                    showPlateCountry = viewState.showPlateCountry,
