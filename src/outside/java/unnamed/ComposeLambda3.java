/*
 * Stores the arguments for one SearchHeader call and replays them whenever Compose invokes the
 * lambda with a Composer and an int.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final Function2 content;
    public final boolean enabled;
    public final boolean focused;
    public final Function0 leadingIcon;
    public final Function0 placeholder;
    public final Function0 prefix;
    public final boolean value;
    public final boolean value2;
    public final Function1 value4;
    public final androidx.compose.ui.Modifier value5;
    public final Function0 value6;
    public final Function0 value7;

    /**
     * Positions map straight through. The n-th of the first twelve constructor arguments becomes
     * the n-th argument of SearchHeader, whatever the field names suggest. For example, the fifth
     * argument, function0, is stored in leadingIcon and passed fifth, and the sixth goes to value6
     * and is passed sixth.
     */
    public ComposeLambda3(boolean z, boolean z2, boolean z3, boolean z4, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function1, androidx.compose.ui.Modifier modifier, Function2 function2, int i) {
        this.enabled = z;
        this.value = z2;
        this.focused = z3;
        this.value2 = z4;
        this.leadingIcon = function0;
        this.value6 = function02;
        this.prefix = function03;
        this.value7 = function04;
        this.placeholder = function05;
        this.value4 = function1;
        this.value5 = modifier;
        this.content = function2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flags come from the fixed constant 805502977 run through updateChangedFlags, not
        // from the caller's int. The arguments must stay in the same order as the constructor's
        // assignments.
        EvcFilterComposablesKt.SearchHeader(this.enabled, this.value, this.focused, this.value2, this.leadingIcon, this.value6, this.prefix, this.value7, this.placeholder, this.value4, this.value5, this.content, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(805502977));
        return Unit.INSTANCE;
    }
}
