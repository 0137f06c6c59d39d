/*
 * Casts its two arguments and returns the result of measureWith, with the converter as its
 * argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ActionInvoker12 implements Function2 {
    @Override
    public final Object invoke(Object object, Object object2) {
        return ((IntrinsicWidthMeasurer)object).measureWith((PxDpSpConverter)object2);
    }
}
