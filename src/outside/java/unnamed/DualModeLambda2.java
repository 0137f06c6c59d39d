/*
 * Composable function object that serves two call sites, chosen by kind. Kind 0, set by the first
 * constructor, renders popup content with a dismiss callback. Kind 1, set by the second
 * constructor, renders a DotBadge for a badge state. Both forward the stored modifier, changed
 * flags and defaults mask when Compose re-invokes this restart lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DualModeLambda2 implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds the dismiss callback for kind 0 and the BadgeState for kind 1; the cast in invoke
     * depends on kind matching.
     */
    public final Object target;
    /**
     * The caller's changed flags; OR-ing in 1 before updateChangedFlags forces the re-invoked body
     * to run.
     */
    public final int changed;
    public final int defaults;

    /**
     * Popup form: the first int becomes the changed flags and the second the defaults mask.
     */
    public DualModeLambda2(final int i, final int i2, Modifier modifier, Function0 function0) {
        this.kind = 0;
        this.modifier = modifier;
        this.target = function0;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 takes the badge branch, so target must then be a BadgeState.
        switch (this.kind) {
            case 0:
                {
                    Function0 onDismiss = (Function0) this.target;
                    ((Integer) obj2).intValue();
                    PopupContents.showPopupContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, (Composer) obj, this.modifier, onDismiss);
                    return Unit.INSTANCE;
                }
            default:
                {
                    BadgeState badgeState = (BadgeState) this.target;
                    ((Integer) obj2).intValue();
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    DotBadgeKt.DotBadge(badgeState, this.modifier, (Composer) obj, changedFlags, this.defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Badge form: the ints come after the modifier, in the same changed-then-defaults order.
     */
    public DualModeLambda2(final BadgeState badgeState, Modifier modifier, final int i, final int i2) {
        this.kind = 1;
        this.target = badgeState;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }
}
