package net.quarotro.android.vehicle.management.navigation

import net.quarotro.android.carrepo.models.Car
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel

// Callback: called when the bottom button is clicked.
class BottomButtonClickCallback(private val receiver: AddEditVehicleScreenViewModel) : Function1<Car, Unit> by receiver::onCarSelected
