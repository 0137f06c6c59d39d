/*
 * Renders SwishNotInstalledSheet with a stored modifier and two actions when called with a
 * Composer and a changed-flags integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionContent implements Function2 {
    public final Function0 primaryAction;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 secondaryAction;

    /**
     * The leading int argument is not stored.
     */
    public ComposeActionContent(int i, androidx.compose.ui.Modifier modifier, Function0 function0, Function0 function02) {
        this.primaryAction = function0;
        this.modifier = modifier;
        this.secondaryAction = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwishNotInstalledSheetKt.SwishNotInstalledSheet(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.primaryAction, this.secondaryAction);
        return Unit.INSTANCE;
    }
}
