package unnamed

class CarListViewModel2(carRepo: CarRepository) : BaseViewModel() {
    /**
     * Read once at construction; collectors get whatever vehiclesFlow emits.
     */
    val cars = carRepo.vehiclesFlow()
}
