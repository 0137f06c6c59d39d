/*
 * Zero-argument function that runs a wrapped function, ignores whatever that function returns and
 * returns Unit instead.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingZeroArgLambda implements Function0 {
    public final int classId;
    public final Function0 value;

    public SwitchingZeroArgLambda(final int classId, final Function0 value) {
        super();
        this.classId = classId;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Case 0 and every other classId take the same path: the wrapped function runs once and
        // its result is dropped.
        switch (this.classId) {
            default: {
                this.value.invoke();
                return Unit.INSTANCE;
            }
            case 0: {
                this.value.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
