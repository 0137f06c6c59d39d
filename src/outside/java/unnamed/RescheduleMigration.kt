/*
 * Flags that work must be rescheduled during a database migration: from target version 10 it
 * passes the key and 1 to db.bindArgs, otherwise it writes the flag to shared preferences.
 */
package unnamed

import android.content.Context

class RescheduleMigration(
    val mContext: Context,
    startVersion: Int,
    endVersion: Int
) :
    DatabaseMigration(startVersion, endVersion) {
    override fun migrate(db: SQLiteConnectionWrapper) {
        if (endVersion >= 10) {
            db.bindArgs(arrayOf<Any>("reschedule_needed", 1))
        } else {
            this.mContext.getSharedPreferences("androidx.work.util.preferences", 0).edit()
                .putBoolean("reschedule_needed", true).apply()
        }
    }
}
