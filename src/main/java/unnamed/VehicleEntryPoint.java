package unnamed;

import net.quarotro.android.vehicle.management.screens.registration.AddVehicleInRegistrationFragment;

/**
 * Injects the add-vehicle step of the registration.
 */
public interface VehicleEntryPoint {
    void getLicenceDetails(AddVehicleInRegistrationFragment fragment);
}
