/*
 * Names a Firebase Performance setting for the foreground memory capture frequency, supplying its
 * short config key and its fully qualified flag name to ForegroundCounterBase.
 */
package unnamed;

public final class SessionsMemoryCaptureFrequencyFgFlag extends ForegroundCounterBase {
    public static SessionsMemoryCaptureFrequencyFgFlag instance;

    @Override
    public final String getKey() {
        return "sessions_memory_capture_frequency_fg_ms";
    }

    @Override
    public final String getFullName() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }
}
