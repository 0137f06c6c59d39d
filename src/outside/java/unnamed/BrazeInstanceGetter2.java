/*
 * Kotlin supplier that returns whatever Braze.k1() yields on each call.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeInstanceGetter2 implements Function0 {
    @Override
    public final Object invoke() {
        return Braze.k1();
    }
}
