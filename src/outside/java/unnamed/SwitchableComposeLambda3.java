/*
 * Composable lambda with two shapes chosen by kind, which is set by whichever constructor runs.
 * Kind 0 calls a content composable with the enabled flag, a Function1, a modifier and a
 * composable lambda; kind 1 calls the home sheet with three callbacks and the enabled flag. The
 * untyped fields content, icon and trailingContent hold different types for each kind, and invoke
 * casts them back accordingly.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchableComposeLambda3 implements Function2 {
    public final int kind;
    public final Function content;
    public final Object icon;
    public final Function trailingContent;
    public final boolean enabled;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.content;
                Modifier modifier = (Modifier) this.icon;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.trailingContent;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are ignored; a fixed value goes through updateChangedFlags
                // instead.
                int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3121);
                WeatherNeutralLambda.Content(this.enabled, function1, modifier, composableLambdaImpl, composer, b);
                return Unit.INSTANCE;
            default:
                // In kind 1, icon and trailingContent hold the second and third callbacks, not an
                // icon or content.
                Function0 function0 = (Function0) this.content;
                Function0 function02 = (Function0) this.icon;
                Function0 function03 = (Function0) this.trailingContent;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kind 1 also ignores the caller's flags and passes the fixed value 1 through the
                // update.
                int b2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                HomeScreenKt.HomeSheet(function0, function02, function03, this.enabled, composer2, b2);
                return Unit.INSTANCE;
        }
    }

    /**
     * The trailing int is not stored; kind 1 is always used.
     */
    public SwitchableComposeLambda3(Function0 function0, Function0 function02, Function0 function03, boolean z, int i) {
        this.kind = 1;
        this.content = function0;
        this.icon = function02;
        this.trailingContent = function03;
        this.enabled = z;
    }

    /**
     * The trailing int is not stored; kind 0 is always used.
     */
    public SwitchableComposeLambda3(boolean z, Function1 function1, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.kind = 0;
        this.enabled = z;
        this.content = function1;
        this.icon = modifier;
        this.trailingContent = composableLambdaImpl;
    }
}
