/*
 * Sends barcode-module log events through one of two transports, chosen per call by the encoding
 * source: 0 selects the JSON transport and any other value the proto transport. The JSON transport
 * is created only when the destination lists json among its supported encodings. Each event is
 * encoded with the current encoding and sent with DEFAULT priority when priorityFlag is nonzero,
 * else VERY_LOW.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.Priority;

public final class TransportEventSender implements EventSender {
    public final EncodingSource encodingSource;

    public LazyValue jsonTransport;

    public final LazyValue protoTransport;

    public TransportEventSender(Context context, EncodingSource encodingSource) {
        this.encodingSource = encodingSource;
        TransportDestination destination = TransportDestination.INSTANCE;
        // The runtime holder is initialized with the context before getInstance is used to build
        // the factory.
        TransportRuntimeHolder.initialize(context);
        TransportSource transportSource = TransportRuntimeHolder.getInstance().newFactory(destination);
        // When json is not listed, jsonTransport stays null.
        if (TransportDestination.supportedEncodings.contains(new EncodingName("json"))) {
            this.jsonTransport = new LazyValue(new JsonTransportFactory(transportSource));
        }
        this.protoTransport = new LazyValue(new TransportFactory(transportSource));
    }

    @Override
    public final void send(LogEvent logEvent) {
        EncodingSource source = this.encodingSource;
        if (source.getEncoding() == 0) {
            LazyValue transport = this.jsonTransport;
            // With no JSON transport, encoding-0 events are dropped without error.
            if (transport != null) {
                EventTransport eventTransport = (EventTransport) transport.get();
                int encoding = source.getEncoding();
                // The cast means any event that is not a BarcodeModuleOptions fails with
                // ClassCastException.
                BarcodeModuleOptions barcodeModuleOptions = (BarcodeModuleOptions) logEvent;
                eventTransport.send(barcodeModuleOptions.priorityFlag != 0 ? new TransportEvent(barcodeModuleOptions.encode(encoding), Priority.DEFAULT, null) : new TransportEvent(barcodeModuleOptions.encode(encoding), Priority.VERY_LOW, null));
                return;
            }
            return;
        }
        EventTransport eventTransport2 = (EventTransport) this.protoTransport.get();
        // The encoding is read again here, so if it changed since the check on it, the new value
        // is what encode receives.
        int encoding2 = this.encodingSource.getEncoding();
        BarcodeModuleOptions barcodeModuleOptions2 = (BarcodeModuleOptions) logEvent;
        eventTransport2.send(barcodeModuleOptions2.priorityFlag != 0 ? new TransportEvent(barcodeModuleOptions2.encode(encoding2), Priority.DEFAULT, null) : new TransportEvent(barcodeModuleOptions2.encode(encoding2), Priority.VERY_LOW, null));
    }
}
