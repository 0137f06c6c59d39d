/*
 * Returns, on each invoke, whatever BrazeStyleKt.b() returns, wrapped as a Function0.
 */
package unnamed;

import com.braze.jetpackcompose.BrazeStyleKt;

import kotlin.jvm.functions.Function0;

public final class BrazeStyleProvider implements Function0 {
    @Override
    public final Object invoke() {
        return BrazeStyleKt.b();
    }
}
