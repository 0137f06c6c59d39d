package unnamed

import net.quarotro.android.carrepo.api.dto.Car

class CarListViewModel(
    storage: LegacyStorageHolder,
    carRepo: CarRepository
) : BaseViewModel() {
    /**
     * Exposes the repository's vehicle flow as it is; storage is not read here.
     */
    val cars: ValueHolder9<List<Car>> = carRepo.vehiclesFlow()
}
