/*
 * Pairs a log source string with the dropped log events recorded for it. The list is stored as
 * passed rather than copied, and a static int constant is fixed at zero.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogEventDroppedBatch {
    public static final int defaultValue;
    public final String logSource;
    public final List<LogEventDropped> droppedEvents;

    static {
        defaultValue = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public LogEventDroppedBatch(String str, List<LogEventDropped> list) {
        this.logSource = str;
        this.droppedEvents = list;
    }
}
