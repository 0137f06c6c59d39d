/*
 * A Compose content lambda that holds the arguments for the ongoing-sessions view and draws
 * ActiveSessionsContent3.OngoingSessions with them when invoked with a composer. The constructor
 * stores six values, and each invoke passes them on unchanged along with the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.homemap.ui.navigation.activesessions.ActiveSessionsCallbacks;

public final class ActiveSessionsComposable implements Function2 {
    public final Function0 onCloseClick;
    public final Function0 onRefresh;
    /**
     * Boxed, so it may be null; it is passed on exactly as stored.
     */
    public final Long sessionTimeMillis;
    public final Function1 onSessionSelected;
    public final ActiveSessionsCallbacks callbacks;
    public final androidx.compose.ui.Modifier modifier;

    public ActiveSessionsComposable(Function0 onCloseClick, Function0 onRefresh, Long sessionTimeMillis,
                                    Function1 onSessionSelected, ActiveSessionsCallbacks callbacks,
                                    androidx.compose.ui.Modifier modifier, int i) {
        this.onCloseClick = onCloseClick;
        this.onRefresh = onRefresh;
        this.sessionTimeMillis = sessionTimeMillis;
        this.onSessionSelected = onSessionSelected;
        this.callbacks = callbacks;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the constant 1 through updateChangedFlags. changedArg is only cast
        // on the line above, so it must be a non-null Integer, and its value is never passed on.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ActiveSessionsContent3.OngoingSessions(this.onCloseClick, this.onRefresh, this.sessionTimeMillis,
                this.onSessionSelected, this.callbacks, this.modifier, composer, updatedChanged);
        // Returns Unit to satisfy the Kotlin Function2 contract.
        return Unit.INSTANCE;
    }
}
