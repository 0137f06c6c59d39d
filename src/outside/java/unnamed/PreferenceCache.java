/*
 * Process-wide holder of a SharedPreferences object, loaded on a single-thread executor. Each put
 * method first requests loading with the application context from ServiceLocator. While the
 * preferences field is still null, the value is dropped, not queued. Writes use apply.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PreferenceCache {
    public static final Logger4 logger = Logger4.getLogger();
    public static PreferenceCache instance;
    public final ExecutorService executor;
    /**
     * The field is volatile so that a value written on another thread, such as the executor's, is
     * seen by callers' threads.
     */
    public volatile SharedPreferences preferences;

    public PreferenceCache(ExecutorService executorService) {
        this.executor = executorService;
    }

    @SuppressLint({"ThreadPoolCreation"})
    public static synchronized PreferenceCache getInstance() {
        if (instance == null) {
            instance = new PreferenceCache(Executors.newSingleThreadExecutor());
        }
        return instance;
    }

    public final synchronized void initPreferences(Context context) {
        // Each call made while the field is still null submits another task. A null context does
        // nothing.
        if (this.preferences == null && context != null) {
            this.executor.execute(new InitPreferencesRunnable(this, context));
        }
    }

    public final void putDouble(double value, String key) {
        if (this.preferences == null) {
            initPreferences(getAppContext());
            // execute returns without waiting for the task, so this second check can still see
            // null, and then the value is lost.
            if (this.preferences == null) {
                return;
            }
        }
        SharedPreferences.Editor editorEdit = this.preferences.edit();
        // The double is stored as its raw IEEE-754 bits, so 1.0 becomes 4607182418800017408.
        // Readers must convert back with Double.longBitsToDouble.
        editorEdit.putLong(key, Double.doubleToRawLongBits(value));
        editorEdit.apply();
    }

    public final void putLong2(long value, String key) {
        if (this.preferences == null) {
            initPreferences(getAppContext());
            if (this.preferences == null) {
                return;
            }
        }
        SharedPreferences.Editor editorEdit = this.preferences.edit();
        editorEdit.putLong(key, value);
        editorEdit.apply();
    }

    public final void putString2(String key, String value) {
        if (this.preferences == null) {
            initPreferences(getAppContext());
            if (this.preferences == null) {
                return;
            }
        }
        // A null value removes the key instead of storing anything.
        if (value == null) {
            this.preferences.edit().remove(key).apply();
            return;
        }
        SharedPreferences.Editor editorEdit = this.preferences.edit();
        editorEdit.putString(key, value);
        editorEdit.apply();
    }

    public final void putBoolean2(String key, boolean value) {
        if (this.preferences == null) {
            initPreferences(getAppContext());
            if (this.preferences == null) {
                return;
            }
        }
        SharedPreferences.Editor editorEdit = this.preferences.edit();
        editorEdit.putBoolean(key, value);
        editorEdit.apply();
    }

    public static Context getAppContext() {
        try {
            ServiceLocator.getInstance();
        } catch (IllegalStateException e) {
            return null;
        }
        ServiceLocator serviceLocator = ServiceLocator.getInstance();
        serviceLocator.checkValid();
        return serviceLocator.context;
    }
}
