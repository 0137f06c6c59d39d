/*
 * Callback that takes a slot index and a value and files the value into the host's bookkeeping by
 * type. Events are added to both the tracked list and the pending list, indexed items are
 * released, and scope update values have their d method called. One value can match more than one
 * check; values that match none are ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeEventListener implements Function2 {
    public final ComposeHost host;

    public ComposeEventListener(ComposeHost composeHost) {
        this.host = composeHost;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object slot, Object value) {
        ((Integer) slot).getClass();
        boolean isEvent = value instanceof ComposeEvent;
        ComposeHost composeHost = this.host;
        if (isEvent) {
            ComposeEvent event = (ComposeEvent) value;
            MutableEventList<ComposeEvent> mutableEventList = composeHost.trackedEvents;
            // The tracked list is created on the first event and then kept on the host for later
            // calls.
            if (mutableEventList == null) {
                mutableEventList = EventListFactory.create();
                composeHost.trackedEvents = mutableEventList;
            }
            mutableEventList.add(event);
            composeHost.pendingEvents.add(event);
        }
        if (value instanceof IndexedItem) {
            composeHost.release((IndexedItem) value);
        }
        if (value instanceof androidx.compose.runtime.ScopeUpdateScope) {
            ((androidx.compose.runtime.ScopeUpdateScope) value).d();
        }
        return Unit.INSTANCE;
    }
}
