/*
 * Supplies a ViewModelStore for a given string key.
 */
package unnamed

import androidx.lifecycle.ViewModelStore

interface ViewModelStoreProvider {
    fun storeFor(key: String): ViewModelStore
}
