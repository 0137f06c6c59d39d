/*
 * Function0 that calls Braze.Companion.o() on every invoke and returns its result.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeInstanceProvider3 implements Function0 {
    @Override
    public final Object invoke() {
        return Braze.Companion.o();
    }
}
