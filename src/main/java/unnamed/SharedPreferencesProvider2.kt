/*
 * On each call it asks the context for the SharedPreferences named prefsName in private mode.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesProvider2(
    private val context: Context,
    private val prefsName: String
) : () -> SharedPreferences {
    override fun invoke(): SharedPreferences {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }
}
