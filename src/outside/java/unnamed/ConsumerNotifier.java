package unnamed;

import androidx.core.util.Consumer;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Simple {@link Runnable} that passes a {@link PayloadEvent} created from an {@link EventPayload} to the
 * {@link Consumer} currently stored in an {@link AtomicReference}.
 */
public final class ConsumerNotifier implements Runnable {
    public final EventPayload payload;
    public final AtomicReference consumerRef;

    public ConsumerNotifier(EventPayload payload, AtomicReference consumerRef) {
        this.payload = payload;
        this.consumerRef = consumerRef;
    }

    @Override
    public final void run() {
        // The consumer is read when run executes, so whichever consumer is stored at that moment
        // receives the event. A null reference throws NullPointerException.
        Consumer consumer = (Consumer) this.consumerRef.get();
        PayloadEvent connectedEvent = new PayloadEvent(this.payload);
        consumer.accept(connectedEvent);
    }
}
