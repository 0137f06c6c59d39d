/*
 * A Function0 that returns Unit for kind 0 and, for any other kind, returns whatever
 * com.braze.events.a.n() yields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyInputState implements Function0 {
    public final int kind;

    public EmptyInputState(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            default: {
                return com.braze.events.a.n();
            }
        }
    }
}
