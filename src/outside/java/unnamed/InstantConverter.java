/*
 * A one-argument function whose behaviour depends on kind. Kind 0 casts the input to Character and
 * returns InstantKt.a applied to that char. Any other kind casts the input to NavigationState and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.time.InstantKt;

public final class InstantConverter implements Function1 {

    public final int kind;

    public InstantConverter(int kind) {

        this.kind = kind;
    }

    @Override
    public final Object invoke(Object object) {

        switch (kind) {

            case 0: {

                return InstantKt.a(((Character) object).charValue());
            }

            default: {

                NavigationState navigationState = (NavigationState) object;
                return Unit.INSTANCE;
            }
        }
    }
}
