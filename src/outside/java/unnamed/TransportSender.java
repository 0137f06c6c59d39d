/*
 * Sender that turns each event into an EventRecord and schedules it. The stored transport name and
 * transformer are checked first. The event payload is then converted to bytes and wrapped with the
 * encoding, and clock readings are attached. Finally the record goes to the event scheduler, along
 * with the transport context chosen for the event's priority.
 */
package unnamed;

import java.util.HashMap;

public final class TransportSender<T> implements Sender<T> {
    public final PayloadEncoding encoding;
    public final DestinationContext transport;
    public final Mapper2<T, byte[]> transformer;
    public final String transportName;
    public final TransportScheduler scheduler;

    public TransportSender(DestinationContext transport, String transportName, PayloadEncoding encoding, Mapper2 transformer, TransportScheduler scheduler) {
        this.transport = transport;
        this.transportName = transportName;
        this.encoding = encoding;
        this.transformer = transformer;
        this.scheduler = scheduler;
    }

    @Override
    public final void send(TransportEvent event) {
        // The one-argument form sends with a NoOpCallback, so the caller gets no completion
        // signal.
        send(event, new NoOpCallback());
    }

    @Override
    public final void send(TransportEvent event, Callback callback) {
        String transportName = this.transportName;
        // Both checks run before any other work, so a sender built with a null name or transformer
        // fails on its first send with a NullPointerException that names the field.
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        Mapper2<T, byte[]> transformer = this.transformer;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        DestinationContext transport = this.transport;
        PayloadEncoding encoding = this.encoding;
        TransportData data = new TransportData(transport, transportName, event, transformer, encoding);
        TransportScheduler scheduler = this.scheduler;
        EventScheduler eventScheduler = scheduler.eventScheduler;
        TransportTarget backend = data.backend;
        TransportEvent dataEvent = data.event;
        DestinationContext transportContext = backend.getTransportContext(dataEvent.priority);
        EventRecord.Builder builder = new EventRecord.Builder();
        builder.extras = new HashMap<>();
        // Event time and uptime come from two separate clocks of the scheduler, read one after the
        // other.
        builder.eventMillis = scheduler.eventClock.now();
        builder.uptimeMillis = scheduler.uptimeClock.now();
        String dataTransportName = data.transportName;
        if (dataTransportName == null) {
            throw new NullPointerException("Null transportName");
        }
        builder.transportName = dataTransportName;
        byte[] payload = (byte[]) ((Mapper2) data.transformer).apply(dataEvent.payload);
        PayloadEncoding dataEncoding = data.encoding;
        builder.payload = new EncodedData(dataEncoding, payload);
        dataEvent.getClass();
        builder.code = null;
        EventExtras extras = dataEvent.extras;
        // Extras are copied only when they are present and hold a non-null value; otherwise
        // encodedPayload stays unset.
        if (extras != null && extras.getValue() != null) {
            builder.encodedPayload = dataEvent.extras.getValue();
        }
        dataEvent.getClass();
        eventScheduler.schedule(transportContext, builder.build(), callback);
    }
}
