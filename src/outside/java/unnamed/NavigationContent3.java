/*
 * Restart lambda that calls a navigation-host composable again with the captured nav controller,
 * alignment and five single-argument callbacks.
 */
package unnamed;

import androidx.compose.ui.BiasAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;

public final class NavigationContent3 implements Function2 {
    public final BiasAlignment alignment;
    public final Function1 onFifth;
    /**
     * The five callbacks are passed on in the order first to fifth, which is the same order the
     * constructor receives them.
     */
    public final Function1 onFirst;
    public final Function1 onFourth;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final NavHostController state;

    // The trailing int is not used; the changed flags passed on are fixed.
    public NavigationContent3(NavHostController mfvNavController, BiasAlignment biasAlignment, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, int i) {
        this.state = mfvNavController;
        this.alignment = biasAlignment;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.onFourth = function14;
        this.onFifth = function15;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // 57 is odd, so its low bit forces the call to run; updateChangedFlags turns any "same"
        // bits into "uncertain", so the callee compares its arguments again.
        androidx.navigation.compose.j.a(this.state, this.alignment, this.onFirst, this.onSecond, this.onThird, this.onFourth, this.onFifth, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(57));
        return Unit.INSTANCE;
    }
}
