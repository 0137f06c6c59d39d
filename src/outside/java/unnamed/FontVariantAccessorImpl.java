/*
 * Reads weight and italic straight from FontRequest2 fields; any other argument type throws
 * ClassCastException.
 */
package unnamed;

public final class FontVariantAccessorImpl implements FontFamilyProvider.FontVariantAccessor {
    @Override
    public final boolean isItalic(Object font) {
        return ((FontRequest2)font).italic;
    }

    @Override
    public final int getWeight(Object font) {
        return ((FontRequest2)font).weight;
    }
}
