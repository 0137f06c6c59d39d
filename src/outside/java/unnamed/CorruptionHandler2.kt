/*
 * A DataStore corruption handler that ignores the exception and always returns a new StorageData
 * built from true and 1 as the replacement.
 */
package unnamed

import androidx.datastore.core.CorruptionException
import com.google.firebase.datastorage.JavaDataStorage

class CorruptionHandler2 : Function1<CorruptionException, StorageData> {
    override fun invoke(ex: CorruptionException): StorageData {
        JavaDataStorage::class.simpleName
        android.os.Process.myPid()
        return StorageData(true, 1)
    }
}
