/*
 * Reports whether app-level system tracing is on, using the public Trace API from API 29 and
 * reflection below it. The static initializer runs once before isTraceEnabled can be called, and
 * on older releases it resolves the TRACE_TAG_APP value and the isTagEnabled method.
 * isTraceEnabled then invokes that method with the tag, and any reflective failure turns the
 * answer into false.
 */
package unnamed;

import android.os.Build;
import android.os.Trace;

import java.lang.reflect.Method;

@Deprecated
public final class TraceCompat {

    public static final long traceTagApp;
    public static final Method isTagEnabledMethod;

    public static boolean isTraceEnabled() {
        boolean result = false;
        if (Build.VERSION.SDK_INT >= 29) {
            result = TraceCompat.Api29.isEnabled();
            return result;
        }

        try {
            // A null method, or a null Boolean on unboxing, throws inside the try and is
            // swallowed, so the result stays false.
            result = (Boolean) isTagEnabledMethod.invoke((Object) null, traceTagApp);
        } catch (Exception e) {}

        return result;
    }

    static {
        long longValue = 0L;
        Method isTagEnabled = null;

        // From API 29 this branch does nothing, so both fields keep their defaults of 0 and null.
        if (Build.VERSION.SDK_INT >= 29) {
        } else {
            try {
                longValue = Trace.class.getField("TRACE_TAG_APP").getLong((Object) null);
                Class[] traceTagAppTypes = new Class[1];

                Class longType = Long.TYPE;
                traceTagAppTypes[0] = longType;

                isTagEnabled = Trace.class.getMethod("isTagEnabled", traceTagAppTypes);

                Class[] asyncBeginTypes = new Class[3];

                asyncBeginTypes[0] = longType;
                asyncBeginTypes[1] = String.class;
                Class intType = Integer.TYPE;

                asyncBeginTypes[2] = intType;
                // The remaining lookups are not stored. If one of them throws, longValue and
                // isTagEnabled are already set and still reach the fields.
                Trace.class.getMethod("asyncTraceBegin", asyncBeginTypes);

                Class[] asyncEndTypes = new Class[3];

                asyncEndTypes[0] = longType;
                asyncEndTypes[1] = String.class;
                asyncEndTypes[2] = intType;
                Trace.class.getMethod("asyncTraceEnd", asyncEndTypes);

                Class[] counterTypes = new Class[3];

                counterTypes[0] = longType;
                counterTypes[1] = String.class;
                counterTypes[2] = intType;
                Trace.class.getMethod("traceCounter", counterTypes);
            } catch (Exception e) {
            }
        }

        traceTagApp = longValue;
        isTagEnabledMethod = isTagEnabled;
    }


    public static final class Api29 {

        public static boolean isEnabled() {
            boolean result = Trace.isEnabled();
            return result;
        }
    }
}
