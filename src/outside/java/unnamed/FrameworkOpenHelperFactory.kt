/*
 * Factory that checks a configuration's callback and name, then builds a framework SQLite open
 * helper from them using the held context.
 */
package unnamed

import android.content.Context
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

class FrameworkOpenHelperFactory(
    val context: Any,
) : SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        // context is typed Any, so a value that is not a Context fails here with
        // ClassCastException before the checks run. A null callback, or a null or empty name,
        // fails with IllegalArgumentException.
        val appContext = context as Context
        val name = configuration.name

        val db = configuration.callback

        if (db == null) throw IllegalArgumentException("Must set a callback to create the configuration.")
        if (name == null || name.length == 0) throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        SupportSQLiteOpenHelper.Configuration(appContext, name, db, true, true)
        return FrameworkSQLiteOpenHelper(appContext, name, db, true, true)
    }
}
