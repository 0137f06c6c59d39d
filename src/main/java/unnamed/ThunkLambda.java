/*
 * Wraps a Function0 so that invoking the wrapper runs the block, drops its result and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkLambda implements Function0 {

    public final Function0 block;

    public ThunkLambda(Function0 block) {
        this.block = block;
    }

    @Override
    public final Object invoke() {
        this.block.invoke();
        return Unit.INSTANCE;
    }
}
