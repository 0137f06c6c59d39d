/*
 * Gives a Context extension for a preferences DataStore named account_data_store, with migrations
 * from AccountStorageFactory.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

class AccountDataStoreHolder {
  val Context.accountDataStore by preferencesDataStore(
    name = "account_data_store",
    produceMigrations = AccountStorageFactory(),
  )
}
