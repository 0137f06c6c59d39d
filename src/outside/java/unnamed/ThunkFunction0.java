/*
 * Zero-argument function whose kind picks the action. Kind 0 runs the captured Function0 and
 * returns Unit, and kind 1 passes the Braze instance to Braze.Z. Any other kind passes the
 * argument as a String to l in com.braze.models.outgoing.event.a.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThunkFunction0 implements Function0 {
    public final int kind;
    public final Object argument;

    public ThunkFunction0(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    // The kind selects how the captured argument is used.
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // An argument whose type does not match its kind fails at the cast with
                // ClassCastException.
                Function0 callback = (Function0) argument;
                callback.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Braze instance = (Braze) argument;
                return Braze.Z(instance);
            }
            default: {
                String key = (String) argument;
                return com.braze.models.outgoing.event.a.l(key);
            }
        }
    }
}
