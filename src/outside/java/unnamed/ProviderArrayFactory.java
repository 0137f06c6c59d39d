/*
 * Supplies a new one-element extractor array, holding a fresh ContainerExtractor, on each call.
 */
package unnamed;

public final class ProviderArrayFactory implements ExtractorArrayProvider {
    @Override
    public final StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new ContainerExtractor()};
    }
}
