/*
 * Two-argument function that casts both arguments to String, does nothing with them, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringPairNoOp implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // A non-null argument that is not a String fails this cast with ClassCastException.
        String title = (String) first;
        String text = (String) second;
        return Unit.INSTANCE;
    }
}
