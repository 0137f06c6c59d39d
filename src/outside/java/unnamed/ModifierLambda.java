/*
 * Composable lambda that draws the modifier content with the stored modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ModifierLambda implements Function2 {
    public final Modifier modifier;

    /**
     * changed is taken but not stored.
     */
    public ModifierLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The caller's changed value is dropped and updateChangedFlags(1) is passed on in its
        // place.
        int flags = ComposeChangedFlags2.updateChangedFlags(1);
        ModifierContentKt.Content(this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
