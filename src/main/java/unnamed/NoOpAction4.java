/*
 * A Function0 whose invoke does nothing but return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction4 implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
