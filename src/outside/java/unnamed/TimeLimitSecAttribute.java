/*
 * ForegroundCounterBase subclass whose name is the Firebase Performance time-limit key; INSTANCE
 * is a shared, mutable slot.
 */
package unnamed;

public final class TimeLimitSecAttribute extends ForegroundCounterBase {
    public static TimeLimitSecAttribute INSTANCE;

    @Override
    public final String getName() {
        return "com.google.firebase.perf.TimeLimitSec";
    }
}
