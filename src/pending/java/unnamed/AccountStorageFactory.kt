package unnamed

import android.content.Context
import net.quarotro.android.accountrepo.storage.AccountStorageMigrations

class AccountStorageFactory : (Context) -> Any? {
    /**
     * A fresh migrations object is built from the given context on each call.
     */
    override fun invoke(context: Context): Any =
        AccountStorageMigrations(context).migrations
}
