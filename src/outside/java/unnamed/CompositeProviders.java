/*
 * Fan-out status listener holding at most one LogEventTransport, added only when logging is
 * enabled, and reporting each event to every listener in list order.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeProviders implements StatusListener2 {
    public final ArrayList listeners = new ArrayList();

    public CompositeProviders(Context context, LoggingOptions loggingOptions) {
        if (loggingOptions.isEnabled()) {
            this.listeners.add(new LogEventTransport(context, loggingOptions));
        }
    }

    @Override // unnamed.StatusListener2
    public final void report(StatusEvent statusEvent) {
        // With logging disabled the list stays empty and report does nothing.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((StatusListener2) it.next()).report(statusEvent);
        }
    }
}
