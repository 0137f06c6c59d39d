package net.quarotro.android.vehicle.management.screens

import net.quarotro.android.carrepo.models.Car

/**
 * What the add/edit vehicle screen hands back to its host: leaving the screen, the pickers it
 * opens (country, region, payment account, ANPR terms), the save and delete steps it starts and
 * the outcomes of its vehicle operations. navigation.VehicleManagementCallbacks wires them to the
 * view model and the navigator; the screen's preview uses no-op values.
 */
interface VehicleManagementCallbacks {
    val onBack: () -> Unit
    val onSkip: () -> Unit
    val onRetrySave: (Car) -> Unit
    val onCountryClick: (String) -> Unit
    val onSelectPaymentAccount: (String) -> Unit
    val onVehicleDeleted: (Car) -> Unit
    val onRegionCodeClick: (String, String) -> Unit
    val isLicensePlateInvalid: (String) -> Boolean
    val onDeleteClick: () -> Unit
    val onRegionInfoClick: (String, String) -> Unit
    val onVehicleAdded: (Car) -> Unit
    val onOperationDismissed: () -> Unit
    val onVehicleUpdated: (Car) -> Unit
    val onSaveClick: (Car) -> Unit
    val onVehicleError: (Car) -> Unit
    val onNavigateToAnprTerms: () -> Unit
}
