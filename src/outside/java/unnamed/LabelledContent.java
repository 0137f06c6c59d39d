/*
 * Compose content lambda that renders a cancel action with a captured title, subtitle and click
 * callback through AccountDeletionBlockedKt.showCancelAction.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelledContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;

    /**
     * The trailing int argument is accepted but not stored.
     */
    public LabelledContent(String title, String subtitle, Function0 onClick, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The flags come from the constant 1, and the incoming bitmask is unboxed but not used.
        AccountDeletionBlockedKt.showCancelAction(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.title, this.subtitle, this.onClick);
        return Unit.INSTANCE;
    }
}
