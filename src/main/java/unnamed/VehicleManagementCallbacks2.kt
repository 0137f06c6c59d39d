/*
 * Collects the callbacks for vehicle-management actions: selecting, renaming, defaulting,
 * activating, toggling, removing and adding vehicles. It also covers entering a plate, confirming
 * or dismissing deletion, navigation, refresh, save and retry, plus receiving a region result with
 * its failure type.
 */
package unnamed

import net.quarotro.android.vehicle.management.screens.VehicleManagementAction

interface VehicleManagementCallbacks2 {
  fun onVehicleSelected(vehicle: VehicleManagementAction)

  fun onVehicleRenamed(vehicle: VehicleManagementAction, name: String)

  fun setVehicleDefault(vehicle: VehicleManagementAction, isDefault: Boolean)

  fun setVehicleActive(vehicle: VehicleManagementAction, isActive: Boolean)

  fun onNavigateUp()

  fun onBackPressed()

  fun onAddVehicle()

  fun onVehicleToggled(vehicle: VehicleManagementAction, isActive: Boolean)

  fun onVehicleRemoved(vehicle: VehicleManagementAction)

  fun onDeleteConfirmed()

  fun onDismiss()

  fun onRefresh()

  fun onSaveClicked()

  fun onPlateEntered(plateNumber: String, countryCode: String)

  fun onResultReceived(result: String, failure: SelectRegionFetchFailure.FailureType)

  fun onRetry()
}
