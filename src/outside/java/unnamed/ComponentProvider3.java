/*
 * Supplies a new array holding a single DefaultExtractor on every call.
 */
package unnamed;

public final class ComponentProvider3 implements ExtractorsProvider {
    @Override
    public final Extractor2[] createDefaultExtractors() {
        return new Extractor2[]{new DefaultExtractor()};
    }
}
