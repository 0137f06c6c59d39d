package unnamed;

/**
 * Both equals and hashCode throw NullPointerException, since throwing null does that.
 */
public final class NullResultKey implements com.google.android.gms.common.api.a.d {

    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
