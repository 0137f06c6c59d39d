/*
 * Validates a performance trace of type com.google.firebase.perf.v1.i together with its nested
 * traces. isValid() first runs isValidTrace, which checks the name, K(), O(), the "_st_" frame
 * rule, the children and the attributes. It then runs hasValidCounters only when G() is positive
 * on the trace or on a direct child. Both checks stop at depth 1, so any grandchild of the root
 * makes them return false. Every rejection calls logger.clear() before returning false.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.firebase.perf.util.Constants;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class TraceValidator extends Validator {
    public static final Logger4 logger = Logger4.getInstance();
    public final com.google.firebase.perf.v1.i trace;

    public TraceValidator(@NonNull com.google.firebase.perf.v1.i trace2) {
        this.trace = trace2;
    }

    public static boolean hasValidCounters(com.google.firebase.perf.v1.i trace2, int i) {
        if (trace2 == null) {
            return false;
        }
        // The root is depth 0 and its children depth 1, so a grandchild at depth 2 fails here.
        if (i > 1) {
            logger.clear();
            return false;
        }
        for (Map.Entry<String, Long> entry : trace2.H().entrySet()) {
            String key = entry.getKey();
            // An entry passes only with a non-null key that is non-blank after trimming and at
            // most 100 characters, and a non-null value; every other path falls through to the
            // return false below.
            if (key != null) {
                String trimmed = key.trim();
                if (trimmed.isEmpty()) {
                    logger.clear();
                } else if (trimmed.length() <= 100) {
                    if (entry.getValue() != null) {
                        continue;
                    }
                    Objects.toString(entry.getValue());
                    logger.clear();
                    return false;
                } else {
                    logger.clear();
                }
            }
            // Reached for a null, blank or over-long key, and always ends the check.
            entry.getKey();
            logger.clear();
            return false;
        }
        Iterator iterator = trace2.N().iterator();
        while (iterator.hasNext()) {
            // Children are checked at depth i + 1, and only after all of this trace's own entries
            // have passed.
            if (!hasValidCounters((com.google.firebase.perf.v1.i) iterator.next(), i + 1)) {
                return false;
            }
        }
        return true;
    }

    public static boolean isValidTrace(com.google.firebase.perf.v1.i trace2, int i) {
        if (trace2 == null) {
            logger.clear();
            return false;
        } else if (i > 1) {
            logger.clear();
            return false;
        }
        String name = trace2.L();
        // Length is measured after trimming, so 100 characters plus surrounding spaces still pass.
        if (name == null || name.trim().isEmpty()) {
            logger.clear();
            return false;
        } else if (name.trim().length() > 100) {
            logger.clear();
            return false;
        } else if (trace2.K() <= 0) {
            logger.clear();
            return false;
        } else if (!trace2.O()) {
            logger.clear();
            return false;
        }
        // Traces named with the "_st_" prefix must report a positive total frame count.
        if (trace2.L().startsWith("_st_")) {
            // Looked up in H() by the counter's toString(); a missing entry and a value of 0 both
            // fail.
            Long framesTotal = trace2.H().get(Constants.CounterNames.FRAMES_TOTAL.toString());
            if (framesTotal == null || framesTotal.compareTo(0L) <= 0) {
                logger.clear();
                return false;
            }
        }
        Iterator iterator = trace2.N().iterator();
        while (iterator.hasNext()) {
            if (!isValidTrace((com.google.firebase.perf.v1.i) iterator.next(), i + 1)) {
                return false;
            }
        }
        // Attributes are checked only after every child passes; the first one that
        // validateAttribute rejects ends the check with false.
        for (Map.Entry<String, String> entry : trace2.I().entrySet()) {
            try {
                Validator.validateAttribute(entry.getKey(), entry.getValue());
            } catch (IllegalArgumentException e) {
                e.getLocalizedMessage();
                logger.clear();
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isValid() {
        com.google.firebase.perf.v1.i trace2 = this.trace;
        // The root starts at depth 0.
        if (!isValidTrace(trace2, 0)) {
            trace2.L();
            logger.clear();
            return false;
        }
        // Counters are only checked when the trace or one of its subtraces has any.
        if (trace2.G() <= 0) {
            // Only direct children are scanned. Example: with root G() 0 and children with G() 0
            // and 2, the loop stops at the second child and the counters are checked; if every
            // child has 0, the method returns true.
            Iterator iterator = trace2.N().iterator();
            do {
                if (!iterator.hasNext()) {
                    return true;
                }
            } while (((com.google.firebase.perf.v1.i) iterator.next()).G() <= 0);
        }
        if (!hasValidCounters(trace2, 0)) {
            logger.clear();
            return false;
        }
        return true;
    }
}
