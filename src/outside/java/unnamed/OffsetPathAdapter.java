/*
 * Wraps a WrappedEdge, subtracts a fixed offset from the second coordinate, and delegates path
 * building to it.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class OffsetPathAdapter extends EdgeOutline {

    @NonNull
    public final WrappedEdge delegate;
    public final float offset;

    public OffsetPathAdapter(@NonNull WrappedEdge wrappedEdge, float f) {
        this.delegate = wrappedEdge;
        this.offset = f;
    }

    @Override
    public final boolean usesIntersection() {
        // The getClass call only forces a null check on delegate, and the result is always true.
        this.delegate.getClass();
        return true;
    }

    @Override
    public final void appendPath(float f, float f2, float f3, @NonNull OutlinePath outlinePath) {
        // With offset 4, a call with f2 equal to 10 reaches the delegate as 6.
        this.delegate.appendPath(f, f2 - this.offset, f3, outlinePath);
    }
}
