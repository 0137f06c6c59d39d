/*
 * Fans each event out to every transport in its list, in insertion order; the constructor adds one
 * TransportEventSender only when the config is enabled, so a disabled config leaves the list empty
 * and send does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeListener implements EventTransport {
    public final ArrayList listeners = new ArrayList();

    public CompositeListener(Context context, TransportConfig transportConfig) {
        if (transportConfig.isEnabled()) {
            this.listeners.add(new TransportEventSender(context, transportConfig));
        }
    }

    @Override
    public final void send(TransportEvent transportEvent) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((EventTransport) it.next()).send(transportEvent);
        }
    }
}
