/*
 * Reads and writes string values in named SharedPreferences files of the application, opened in
 * private mode.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

public final class SharedPrefsStore implements PreferencesStore {
    public final Application application;

    public SharedPrefsStore(Application application) {
        this.application = application;
    }

    /**
     * Returns the stored string, or null when the key is absent. A value stored as a long comes
     * back as its decimal text; for example, 42L gives "42". Any other stored type yields null.
     */
    public final String getString(String databaseName, String key) {
        SharedPreferences persistedData = this.application.getSharedPreferences(databaseName, 0);
        try {
            return persistedData.getString(key, null);
        } catch (ClassCastException ignored) {
            // The value may have been stored as a long
            try {
                return String.valueOf(persistedData.getLong(key, 0L));
            } catch (ClassCastException ignoredAgain) {
                return null;
            }
        }
    }

    public final void putPreference(String databaseName, String key, String value) {
        SharedPreferences persistedData = this.application.getSharedPreferences(databaseName, 0);
        SharedPreferences.Editor editor = persistedData.edit();
        // A null value removes the key instead of storing anything.
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        // apply commits the edit in memory and writes it to disk asynchronously, without reporting
        // whether the write succeeded.
        editor.apply();
    }
}
