/*
 * ViewModel that exposes the repository's vehiclesFlow as cars, read once at construction.
 */
package unnamed

import androidx.lifecycle.ViewModel

class CarListViewModel2(carRepo: CarRepository) : ViewModel() {
    val cars = carRepo.vehiclesFlow
}
