/*
 * A ViewModel whose only content is the storage given at construction.
 */
package unnamed

import androidx.lifecycle.ViewModel

class StorageHolder5(
    val storage: ParkingAreaHolder4
) : ViewModel() {

}
