/*
 * Turns each emitted car list into the view model's hasEligibleCars value and replaces the whole
 * state through copy.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import net.quarotro.android.carrepo.api.dto.Car

class CarsCheckCollector(
    private val model: ManualAnprParkingFlowViewModel,
) : FlowCollector<List<Car>> {
    override suspend fun emit(value: List<Car>) {
        model.hasEligibleCars.update {
            // An empty list gives false.
            it.copy(
                value = value.any { car -> car.isAnpr },
            )
        }
    }
}
