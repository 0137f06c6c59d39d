package unnamed

import android.content.Context

/**
 * The data store is tied to a fixed file name. Renaming it starts a new, empty store.
 */
class AccountDataStoreHolder {
  val Context.accountDataStore by createDataStore(
    name = "account_data_store",
    storageFactory = AccountStorageFactory(),
  )
}
