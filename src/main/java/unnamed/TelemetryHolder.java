/*
 * Lazily created singleton that holds a telemetry configuration, alongside a shared default
 * configuration built once when the class loads. A new instance's config is null until other code
 * assigns it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryHolder {
    public static final RootTelemetryConfiguration DEFAULT_CONFIG;
    public static TelemetryHolder instance;
    public RootTelemetryConfiguration config;

    static {
        DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    }

    @NonNull
    public static synchronized TelemetryHolder getInstance() {
        TelemetryHolder holder;
        synchronized (TelemetryHolder.class) {
            // The null check runs under the class lock, so concurrent first calls create a single
            // instance. The inner block takes the same lock the synchronized method already holds,
            // which works because Java monitors are reentrant.
            if (instance == null) {
                instance = new TelemetryHolder();
            }
            holder = instance;
        }
        return holder;
    }
}
