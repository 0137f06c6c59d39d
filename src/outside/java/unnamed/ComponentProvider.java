/*
 * Extractors provider whose every call returns a new one-element array holding a fresh
 * DefaultMediaExtractor.
 */
package unnamed;

public final class ComponentProvider implements ExtractorsProvider {
    @Override
    public final MediaExtractor[] createDefaultExtractors() {
        return new MediaExtractor[]{new DefaultMediaExtractor()};
    }
}
