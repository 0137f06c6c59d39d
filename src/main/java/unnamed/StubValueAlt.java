/*
 * Same shape: a final class with no fields, overriding only equals and hashCode.
 */
package unnamed;

public final class StubValueAlt {
    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
