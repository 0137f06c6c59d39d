/*
 * A zero-argument callback whose behaviour depends on kind. Kind 0 lowers an integer held by the
 * target by one and returns Unit. Any other kind returns the target's value as a boxed Float.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class CounterDecrementOrValueFunction implements Function0 {

    public final State target;

    public final int kind;

    public CounterDecrementOrValueFunction(State value, int n) {

        this.kind = n;
        this.target = value;
    }

    @Override
    public final Object invoke() {

        // Kind 0 needs the target to also be an IntValueSource, or the cast throws
        // ClassCastException; for example, a reading of 5 is written back as 4.
        switch (kind) {

            case 0: {

                IntValueSource intSource = (IntValueSource) this.target;
                intSource.applyIntValue(intSource.readIntValue() - 1);
                return Unit.INSTANCE;
            }

            default: {

                return Float.valueOf(((Number) this.target.getValue()).floatValue());
            }
        }
    }
}
