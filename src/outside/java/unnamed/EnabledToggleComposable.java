/*
 * Restart lambda that calls ChildAreaList again with the captured state, change callback and
 * enabled flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EnabledToggleComposable implements Function2 {
    public final boolean $enabled;
    public final Function1 $onChange;
    public final ListView2 $state;

    public EnabledToggleComposable(ListView2 listView2, Function1 function1, boolean z, int i) {
        this.$state = listView2;
        this.$onChange = function1;
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The changed flags are the constant 1 passed through updateChangedFlags; neither the int
        // constructor argument nor the second invoke argument affects them.
        BarcelonaAreaScreens.ChildAreaList(this.$state, this.$onChange, this.$enabled, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
