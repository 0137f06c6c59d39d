/*
 * Supplies the two lookup keys for the background memory capture frequency setting: a local config
 * key and a remote key.
 */
package unnamed;

public final class SessionsMemoryCaptureFrequencyBgMsFlag extends ForegroundCounterBase {
    public static SessionsMemoryCaptureFrequencyBgMsFlag INSTANCE;

    @Override
    public final String getConfigKey() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyBackgroundMs";
    }

    @Override
    public final String getRemoteKey() {
        return "sessions_memory_capture_frequency_bg_ms";
    }
}
