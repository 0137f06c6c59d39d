/*
 * Supplies the default SharedPreferences for a context from a static method, passing the result
 * through requireNonNullProvides before returning it.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

public class SharedPreferencesProvider : ProviderFactory {
    public companion object {
        @JvmStatic
        public fun provideDefaultPreferences(
            module: Cents,
            sharedContext: Context,
        ): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(
            sharedContext,
        ).requireNonNullProvides()
    }
}
