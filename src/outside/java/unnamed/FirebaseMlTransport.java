/*
 * Asks the provider, on every get call, for the FIREBASE_ML_SDK transport with json payload
 * encoding and EventTransformer.INSTANCE.
 */
package unnamed;

public final class FirebaseMlTransport implements ValueSource2 {
    public final TransportProvider transport;

    public FirebaseMlTransport(TransportProvider transport) {
        this.transport = transport;
    }

    @Override
    public final Object get() {
        return this.transport.getTransport("FIREBASE_ML_SDK", new PayloadEncoding("json"), EventTransformer.INSTANCE);
    }
}
