/*
 * Defines a contract for transforming a TransportEvent and for creating a backend object from a
 * BackendRequest.
 */
package unnamed;

public interface EventBackendFactory {
    TransportEvent transformEvent(TransportEvent event);

    com.google.android.datatransport.runtime.backends.a createBackend(BackendRequest backend);
}
