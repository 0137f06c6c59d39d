/*
 * Recomposition lambda that re-enters the dialog content of ManualAnprDialogs with the captured
 * modifier, text, action callback and enabled flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final boolean enabled;
    public final Function0 onAction;
    public final String text;
    public final androidx.compose.ui.Modifier modifier;

    public ContentRenderer(int i, androidx.compose.ui.Modifier modifier, String str, Function0 function0, boolean z) {
        this.enabled = z;
        this.text = str;
        this.onAction = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming flags argument is ignored; a fixed flag value goes through
        // updateChangedFlags instead.
        ManualAnprDialogs.DialogContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.text, this.onAction, this.enabled);
        return Unit.INSTANCE;
    }
}
