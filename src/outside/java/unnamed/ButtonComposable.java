/*
 * Compose callback that renders DescriptionBottomSheet.show with the label, click handler and
 * enabled flag captured at construction; the int constructor argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final String label;

    public ButtonComposable(int i, String str, Function0 function0, boolean z) {
        this.enabled = z;
        this.onClick = function0;
        this.label = str;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The caller's changed flags are not used; updateChangedFlags(1) is passed instead, so
        // every call uses the same flag value.
        DescriptionBottomSheet.show(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.label, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
