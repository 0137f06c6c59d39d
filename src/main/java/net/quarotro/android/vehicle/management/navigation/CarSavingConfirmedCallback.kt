package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel

// Callback: Called when saving a car is confirmed.
class CarSavingConfirmedCallback(private val receiver: AddEditVehicleScreenViewModel) : Function1<Car, Unit> by receiver::saveCar
