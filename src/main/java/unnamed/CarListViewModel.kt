/*
 * View model that exposes the car repository's vehicle state flow directly as its list of cars.
 */
package unnamed

import net.quarotro.android.carrepo.api.dto.Car
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

class CarListViewModel(
    storage: LegacyStorageHolder,
    carRepo: CarRepository
) : ViewModel() {
    val cars: StateFlow<List<Car>> = carRepo.vehiclesFlow
}
