/*
 * Replays a DynamicTopBar call with the stored scaffold state, tag and content callback when the
 * composer invokes it. The flags are always built from 1, so no changed mask from an earlier call
 * carries over.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeWrapper implements Function2 {
    public final AppScaffoldState state;
    public final String tag;
    public final Function0 content;

    public ComposeInvokeWrapper(int i, AppScaffoldState state, String str, Function0 function0) {
        this.state = state;
        this.tag = str;
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // Note the argument order: the flags come first, then the state, composer, tag and
        // content.
        ComposableTexts.DynamicTopBar(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.state, composer, this.tag, this.content);
        return Unit.INSTANCE;
    }
}
