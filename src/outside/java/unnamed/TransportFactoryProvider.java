/*
 * Provider that builds a new transport on each get, named "FIREBASE_ML_SDK", with "proto" encoding
 * and TransformFactoryImpl.INSTANCE as its transform.
 */
package unnamed;

public final class TransportFactoryProvider implements ValueSource2 {
    public final TransportFactory transport;

    public TransportFactoryProvider(TransportFactory transportFactory) {
        this.transport = transportFactory;
    }

    @Override
    public final Object get() {
        TransportEncoding encoding = new TransportEncoding("proto");
        TransformFactoryImpl transform = TransformFactoryImpl.INSTANCE;
        return this.transport.createTransport("FIREBASE_ML_SDK", encoding, transform);
    }
}
