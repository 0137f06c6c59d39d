/*
 * A ViewModel that only exposes the UpdateParkingHolder it was given at construction.
 */
package unnamed

import androidx.lifecycle.ViewModel

class StorageViewModel2(
    val storage: UpdateParkingHolder
) : ViewModel()
