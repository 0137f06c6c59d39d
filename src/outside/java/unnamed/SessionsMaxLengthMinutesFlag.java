/*
 * Supplies ForegroundCounterBase with the config name and the remote config key for the maximum
 * session length in minutes.
 */
package unnamed;

public final class SessionsMaxLengthMinutesFlag extends ForegroundCounterBase {
    public static SessionsMaxLengthMinutesFlag INSTANCE;

    @Override
    public final String getConfigName() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }

    @Override
    public final String getRemoteConfigKey() {
        return "sessions_max_length_minutes";
    }
}
