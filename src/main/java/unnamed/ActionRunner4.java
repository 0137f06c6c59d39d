/*
 * Wraps one deferred action as a Kotlin Function0 that picks its behaviour from kind and always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner4 implements Function0 {

    public final int kind;
    public final Object target;

    public ActionRunner4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs target as a Function0, and every other kind treats target as an
        // IntValueSource, so target must match kind or the cast throws.
        switch (this.kind) {

            default:
                IntValueSource source = (IntValueSource) target;
                int value = source.readIntValue();

                // The value read is raised by one before it is written back; a source reading 4 is
                // written back as 5.
                ++value;
                int capped = Integer.MAX_VALUE;
                int incremented = value;
                capped = Math.min(capped, incremented);
                
                source.applyIntValue(capped);
                break;

            case 0:
                Function0 function = (Function0) target;
                function.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
