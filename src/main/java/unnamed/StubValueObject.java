/*
 * A field-less class whose equals and hashCode both end by throwing null, which raises
 * NullPointerException.
 */
package unnamed;

public final class StubValueObject {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
