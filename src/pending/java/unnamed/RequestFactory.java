package unnamed;

/**
 * Builds a TransportSender for a backend name, encoding and mapper.
 */
public interface RequestFactory {

    TransportSender create(
            String backendName, EncodingName encodingName, Mapper transformer);
}
