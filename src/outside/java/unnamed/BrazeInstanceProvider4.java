/*
 * Supplier whose every invoke returns the result of Braze.e1().
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeInstanceProvider4 implements Function0 {
    @Override
    public final Object invoke() {
        return Braze.e1();
    }
}
