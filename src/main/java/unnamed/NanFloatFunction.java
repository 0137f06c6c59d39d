/*
 * Maps any Integer to Float.NaN; the getClass call makes a null argument throw
 * NullPointerException first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NanFloatFunction implements Function1<Integer, Float> {
    @Override // kotlin.jvm.functions.Function1
    public final Float invoke(Integer num) {
        num.getClass();
        return Float.valueOf(Float.NaN);
    }
}
