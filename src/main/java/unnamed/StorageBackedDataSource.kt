/*
 * ViewModel that only holds a TimestampHolder, exposed as a public storage property.
 */
package unnamed

import androidx.lifecycle.ViewModel

class StorageBackedDataSource(
    val storage: TimestampHolder,
) : ViewModel()
