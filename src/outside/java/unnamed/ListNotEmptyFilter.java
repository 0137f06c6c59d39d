/*
 * apply maps a double through a coefficient lookup, and call reports whether a list has any
 * elements.
 */
package unnamed;

import java.util.List;

import rx.functions.Func1;

public final class ListNotEmptyFilter implements DoubleMapper, Func1 {
    @Override
    public double apply(double v) {
        float[] values = DeltaLayoutAction.values;
        // The result of DeltaLayoutAction.lookup over coefficients is returned unchanged.
        double mapped = DeltaLayoutAction.lookup(DeltaLayoutAction.coefficients, v);
        return mapped;
    }

    @Override
    public Object call(Object value) {
        List list = (List) value;
        // XOR with true negates isEmpty; the boolean is autoboxed to a Boolean.
        boolean notEmpty = true ^ list.isEmpty();
        return notEmpty;
    }
}
