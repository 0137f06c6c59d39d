/*
 * equals and hashCode both throw null, so comparing or hashing an instance raises a
 * NullPointerException.
 */
package unnamed;

public final class NotSupported {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

}
