/*
 * Names a Firebase performance setting for the session sampling percentage, giving its full name
 * and its key.
 */
package unnamed;

public final class SessionSamplingRateFlag extends ForegroundCounterBase {
    public static SessionSamplingRateFlag INSTANCE;

    @Override
    public final String getName() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String getKey() {
        return "sessions_sampling_percentage";
    }
}
