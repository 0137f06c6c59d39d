/*
 * On each get call, asks the stored client for a FIREBASE_ML_SDK transport, building a fresh proto
 * encoding and PayloadTransformer for that call.
 */
package unnamed;

public final class MlTransportProvider implements ValueSource2 {
    public final TransportClient transport;

    public MlTransportProvider(TransportClient transportClient) {
        this.transport = transportClient;
    }

    @Override // unnamed.ValueSource2
    public final Object get() {
        TransportEncoding encoding = new TransportEncoding("proto");
        PayloadTransformer transformer = new PayloadTransformer();
        return this.transport.createTransport("FIREBASE_ML_SDK", encoding, transformer);
    }
}
