/*
 * ViewModel that only holds one InputDataStorage, so the storage outlives configuration changes.
 */
package unnamed

import androidx.lifecycle.ViewModel

internal class StorageHolder2(
    val storage: InputDataStorage,
) : ViewModel()
