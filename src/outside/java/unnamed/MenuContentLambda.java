/*
 * Compose restart callback shared by two composables. Kind 0 redraws the default text context-menu
 * dropdown with a handle, a measurer and a dismiss action. Kind 1 redraws the help screen content
 * with its state, dismiss action and modifier. Each constructor fixes kind and stores its
 * arguments in the same first, second and onDismiss slots, so invoke must cast them back to the
 * types that match kind.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.mvp.activities.HelpScreenKt;
import net.quarotro.android.mvp.activities.HelpState;

public final class MenuContentLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Function0 onDismiss;
    public final Object second;
    public final int flags;

    /**
     * Kind 0: first holds the handle and second the measurer.
     */
    public MenuContentLambda(AutoCloseableHandle handle, LayoutMeasurer measurer, Function0 onDismiss, int changed) {
        this.kind = 0;
        this.first = handle;
        this.second = measurer;
        this.onDismiss = onDismiss;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (kind) {
            case 0:
                ((Integer) object2).intValue();
                // Both branches set bit 0 before updateChangedFlags, so a stored flags of 0 is
                // passed in as 1.
                int composerFlag = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0b1);
                DefaultTextContextMenuDropdownProvider_androidKt.c((AutoCloseableHandle) this.first, (LayoutMeasurer) this.second, this.onDismiss, (Composer) object, composerFlag);
                return Unit.INSTANCE;
            default:
                ((Integer) object2).intValue();
                int composerFlag2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 0b1);
                // The argument order differs from kind 0: the dismiss action comes before the
                // modifier read from second.
                HelpScreenKt.HelpScreenContent((HelpState) this.first, this.onDismiss, (Modifier) this.second, (Composer) object, composerFlag2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1: second holds a Modifier rather than a measurer, which is why the default branch
     * casts it that way.
     */
    public MenuContentLambda(HelpState state, Function0 onDismiss, Modifier modifier, int changed) {
        this.kind = 1;
        this.first = state;
        this.onDismiss = onDismiss;
        this.second = modifier;
        this.flags = changed;
    }
}
