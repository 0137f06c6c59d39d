/*
 * Two-argument Kotlin function that reads both arguments as floats and then returns a boxed 0f.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Always returns zero.
 */
public final class ZeroFloatFunction implements Function2 {

    /**
     * A non-Number argument throws ClassCastException before the zero is returned.
     */
    @Override
    public final Object invoke(Object v1, Object v2) {
        ((Number) v1).floatValue();
        ((Number) v2).floatValue();

        return Float.valueOf(0f);
    }
}
