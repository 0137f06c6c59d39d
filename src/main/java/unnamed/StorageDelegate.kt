/*
 * ViewModel that only holds one PriceRange, exposed as storage.
 */
package unnamed

import androidx.lifecycle.ViewModel

class StorageDelegate(val storage: PriceRange) : ViewModel()
