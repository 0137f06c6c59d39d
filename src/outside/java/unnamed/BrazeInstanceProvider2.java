/*
 * Function0 that returns the result of Braze.i1() each time it is invoked.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeInstanceProvider2 implements Function0 {

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Braze.i1();
    }
}
