/*
 * Restart lambda that calls the search bar composable again with the same captured visibility
 * flag, two callbacks, dismiss handler, modifier and content. Instead of the incoming int, it
 * passes the changed mask stored at construction, with its low bit set to force the call to run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingContent implements Function2 {
    public final Function2 content;
    public final int changed;
    public final Function1 onDismiss;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean visible;

    public ForwardingContent(boolean z, Function0 function0, Function0 function02, Function1 function1, androidx.compose.ui.Modifier modifier, Function2 function2, int i) {
        this.visible = z;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onDismiss = function1;
        this.modifier = modifier;
        this.content = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // updateChangedFlags converts any "same" bits in the stored mask to "uncertain", so on the
        // restarted call the search bar compares its arguments again.
        SearchBarKt2.SearchBar(this.visible, this.onPrimary, this.onSecondary, this.onDismiss, this.modifier, this.content, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
