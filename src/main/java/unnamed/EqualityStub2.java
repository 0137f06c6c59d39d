package unnamed;

/**
 * A final class that overrides both equals and hashCode from Object and declares nothing else.
 */
public final class EqualityStub2 {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
