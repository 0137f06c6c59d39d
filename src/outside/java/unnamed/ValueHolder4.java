/*
 * Value pair of a change listener and a float, with equality and hash over both.
 */
package unnamed;

import java.util.Arrays;

public final class ValueHolder4 {
    public final Listener listener;
    public final float value;

    public ValueHolder4(Listener listener, float f) {
        this.listener = listener;
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueHolder4)) {
            return false;
        }
        ValueHolder4 valueHolder4 = (ValueHolder4) obj;
        // Floats are compared with ==, so a holder whose value is NaN equals only itself, through
        // the identity check above.
        return xnc.a(this.listener, valueHolder4.listener) && this.value == valueHolder4.value;
    }

    @Override
    public final int hashCode() {
        // Combines the listener's hash with the boxed float's hash, in that order.
        return Arrays.hashCode(new Object[]{this.listener, Float.valueOf(this.value)});
    }

    public interface Listener {
        void onChanged(float f);
    }
}
