package unnamed

/**
 * Told when the account's product package has changed, so what depends on it is fetched again.
 */
interface ProductPackageChangedUseCase {
    suspend fun onProductPackageChanged()
}
