package unnamed

import net.quarotro.android.carrepo.api.dto.Car
import androidx.lifecycle.ViewModel

class CarListViewModel(
    storage: LegacyStorageHolder,
    carRepo: CarRepository
) : ViewModel() {
    /**
     * Exposes the repository's vehicle flow as it is; storage is not read here.
     */
    val cars: ValueHolder9<List<Car>> = carRepo.vehiclesFlow()
}
