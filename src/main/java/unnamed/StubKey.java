/*
 * Both equals and hashCode throw NullPointerException, so hashed collections cannot hold
 * instances.
 */
package unnamed;

public final class StubKey {
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        throw null;
    }
}
