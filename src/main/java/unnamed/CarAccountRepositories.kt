/*
 * Holds an account store and a car repository together as one value.
 */
package unnamed

class CarAccountRepositories(
    val accountRepository: AccountStore,
    val carRepository: CarRepository
) {
}
