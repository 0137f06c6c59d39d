/*
 * Exposes accountRepository as a read-only property and is built together with a car repository.
 */
package unnamed

class CarAccountRepositoryHolder(
    carRepository: CarRepository,
    val accountRepository: AccountRepository
)
