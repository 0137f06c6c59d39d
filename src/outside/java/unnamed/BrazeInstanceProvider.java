/*
 * Stateless zero-argument function that returns the result of a static Braze call each time it is
 * invoked.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeInstanceProvider implements Function0 {

    public BrazeInstanceProvider() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Braze.f();
    }
}
