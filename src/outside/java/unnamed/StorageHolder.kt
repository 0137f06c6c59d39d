/*
 * ViewModel that holds a PersistentStorage for as long as the ViewModel itself lives.
 */
package unnamed

import androidx.lifecycle.ViewModel

class StorageHolder(val storage: PersistentStorage) : ViewModel()
