/*
 * FloatProvider that reads, on every call, the float held by a source nested inside the wrapped
 * object.
 */
package unnamed;

public final class FloatSupplier implements FloatProvider {
    public final androidx.compose.material3.e sliderState;

    public FloatSupplier(androidx.compose.material3.e sliderState) {
        this.sliderState = sliderState;
    }

    @Override
    public final float invoke() {
        return ((FloatValueSource) sliderState.c.j).getFloatValue();
    }
}
