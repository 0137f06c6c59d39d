/*
 * One Function2 class serving two composable calls, chosen by kind. For kind 0, owner is cast to
 * androidx.compose.foundation.text.contextmenu.provider.a and its b method is called with argument
 * as a Function0. Every other kind calls KeyArgsContentKt.KeyArgsContent with owner as a
 * KeyArgsAndFunctionContainer and argument as a Modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentUpdater implements Function2 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public ContentUpdater(int flags, int kind, Object owner, Object argument) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    public final Object invoke(Object arg0, Object arg1) {
        // kind is fixed at construction, so one instance always takes the same branch. Owner and
        // argument types that do not match that branch fail with ClassCastException only when
        // invoke runs.
        switch(this.kind) {
            case 0: {
                androidx.compose.foundation.text.contextmenu.provider.a provider =
                        (androidx.compose.foundation.text.contextmenu.provider.a) this.owner;
                provider.b(((Function0) this.argument), ((Composer) arg0), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            // Any kind other than 0, including negative values, lands here.
            default: {
                KeyArgsContentKt.KeyArgsContent(((KeyArgsAndFunctionContainer) this.owner), ((Modifier) this.argument),
                        ((Composer) arg0),
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
