/*
 * Counter subclass that supplies its base class with a fixed flag key string.
 */
package unnamed;

public final class ForegroundCounterEvent extends ForegroundCounterBase {
    public static ForegroundCounterEvent instance;

    @Override
    public final String getFlagKey() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
