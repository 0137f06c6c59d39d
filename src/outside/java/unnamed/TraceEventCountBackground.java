/*
 * Firebase Performance counter subclass that supplies only its fixed trace name.
 */
package unnamed;

public final class TraceEventCountBackground extends ForegroundCounterBase {

    public static TraceEventCountBackground instance;

    @Override
    public final String getTraceName() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
