/*
 * A no-argument function that returns the result of Braze.w0() each time it is invoked.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeInstanceProvider6 implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Braze.w0();
    }
}
