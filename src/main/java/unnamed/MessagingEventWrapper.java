/*
 * Immutable holder that keeps one Firebase MessagingClientEvent in a public final field, set once
 * by the constructor.
 */
package unnamed;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class MessagingEventWrapper {
    public final MessagingClientEvent event;

    public MessagingEventWrapper(MessagingClientEvent event) {
        this.event = event;
    }
}
