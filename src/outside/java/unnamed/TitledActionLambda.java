/*
 * Restart lambda that repeats a BottomSheetScreens.ClickableLabel call with the stored title,
 * click handler and enabled flag whenever Compose invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledActionLambda implements Function2 {
    public final String title;
    public final Function0 onClick;
    public final boolean enabled;
    public final int changed;

    /**
     * The constructor takes changed first, while ClickableLabel takes the updated flags first and
     * the composer second.
     */
    public TitledActionLambda(int changed, String title, Function0 onClick, boolean enabled) {
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer) obj;
        ((Integer) obj1).intValue();
        // For example, a stored changed of 0 is sent as updateChangedFlags(1).
        BottomSheetScreens.ClickableLabel(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.title, this.onClick, this.enabled);
        return Unit.INSTANCE;
    }
}
