/*
 * Switches a product package through ProductPackageApi, either to a given local package or to the
 * standard one, and reports success as a Boolean. Both methods turn an IOException into a null
 * response, and only a successful response triggers ProductPackageChangedUseCase.
 */
package net.quarotro.android.localparker.repo

import java.io.IOException
import unnamed.ProductPackageApi
import unnamed.ProductPackageChangedUseCase
import timber.log.Timber

class LocalParkerRepoImpl(
    private val client: ProductPackageApi,
    private val productPackageChangedUseCase: ProductPackageChangedUseCase
) {
    /**
     * packageId is sent as its decimal string, so 42L becomes "42".
     */
    suspend fun changeToLocalParkerPackage(id: Long, packageId: Long): Boolean {
        // Only IOException is caught here; any other exception propagates to the caller.
        val response = try {
            client.changeLocalProductPackage(
                id,
                packageId.toString()
            )
        } catch (ex: IOException) {
            Timber.e("Could not change package to local", ex)
            null
        }
        // Listeners are only told about the change once the backend accepted it.
        if (response?.isSuccessful == true) {
            productPackageChangedUseCase.onProductPackageChanged()
        }
        // A null response from an IOException and a response whose isSuccessful is false both
        // return false, and neither notifies listeners.
        return response?.isSuccessful ?: false
    }

    suspend fun changeToStandardPackage(id: Long): Boolean {
        val response = try {
            client.upgradeProductPackage(
                id
            )
        } catch (ex: IOException) {
            Timber.e("Could not change package to standard", ex)
            null
        }
        // This uses the same gate as the local switch, so listeners hear only of changes the
        // backend accepted.
        if (response?.isSuccessful == true) {
            productPackageChangedUseCase.onProductPackageChanged()
        }
        return response?.isSuccessful ?: false
    }
}
