/*
 * Kotlin no-argument function that returns the result of Braze.g1 on each invocation.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeInstanceLambda
        implements Function0 {
    public final Object invoke() {
        return Braze.g1();
    }
}
