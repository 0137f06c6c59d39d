/*
 * Returns the value of Braze.Companion.a() each time it is invoked.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeInstanceProvider5 implements Function0 {
    @Override
    public final Object invoke() {
        return Braze.Companion.a();
    }
}
