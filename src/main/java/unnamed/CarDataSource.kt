package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Exposes the permit store, the car repository and the local store as public fields.
 */
class CarDataSource(
    @JvmField val dao: ParkingPermitStore,
    @JvmField val carRepo: CarRepository,
    @JvmField val local: KeyValueStore2,
) {

    init {
        // Creates an empty state holder; the result is not kept.
        MutableStateFlow("")
    }
}
