/*
 * Captures the arguments of one showActionBottomSheet call so that it can be replayed as a
 * two-argument function of a composer and a flags value. Each invoke passes the eight stored
 * values in constructor order, followed by the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.subscriptions.ui.components.RenderActionStateKt;
import net.quarotro.rally.components.RallyBottomSheetEvent;

public final class BottomSheetActionComposable implements Function2 {

    public final RallyBottomSheetEvent event;
    public final String title;
    public final String message;
    public final String buttonLabel;
    public final Function0 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final String secondaryLabel;
    public final Function0 onSecondary;

    public BottomSheetActionComposable(RallyBottomSheetEvent event, String title, String message, String buttonLabel, Function0 onDismiss, androidx.compose.ui.Modifier modifier, String secondaryLabel, Function0 onSecondary, int i) {
        this.event = event;
        this.title = title;
        this.message = message;
        this.buttonLabel = buttonLabel;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.secondaryLabel = secondaryLabel;
        this.onSecondary = onSecondary;
    }

    /**
     * The first argument must be a Composer; anything else makes the cast throw ClassCastException
     * before showActionBottomSheet is called.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The incoming flags argument does not affect this value: the flags passed on are always
        // derived from the constant 1, whatever the caller supplied.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        RenderActionStateKt.showActionBottomSheet(
                event,
                title,
                message,
                buttonLabel,
                onDismiss,
                modifier,
                secondaryLabel,
                onSecondary,
                (Composer) composer,
                changedFlags
        );
        return Unit.INSTANCE;
    }
}
