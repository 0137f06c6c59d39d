/*
 * Supplies DataStore preference migrations: given a Context, it builds AccountStorageMigrations
 * for it and returns their migrations list.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import net.quarotro.android.accountrepo.storage.AccountStorageMigrations

class AccountStorageFactory : (Context) -> List<DataMigration<Preferences>> {
    override fun invoke(context: Context): List<DataMigration<Preferences>> =
        AccountStorageMigrations(context).migrations
}
