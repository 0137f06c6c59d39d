/*
 * Composable lambda with two bodies, chosen by which constructor built it. Mode 0 hands a flow and
 * its collector to LaunchedEffectAndCollect. Mode 1 renders the ticket takeover reminder sheet
 * with a dismiss callback built from the reminder state and the dismiss function. The state and
 * content fields hold whichever pair that constructor stored, so the casts in invoke must match
 * the mode.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.acquisition.utils.LaunchedEffectAndCollectKt;
import androidx.compose.runtime.MutableState;

public final class LaunchedCollectContent implements Function2 {
    /**
     * Set only by the constructors: 0 for the flow pair, 1 for the reminder pair.
     */
    public final int mode;
    public final Object state;
    public final Function content;

    public LaunchedCollectContent(Flow state, Function2 content, int unusedFlags) {
        this.mode = 0;
        this.state = state;
        this.content = content;
    }

    public LaunchedCollectContent(MutableState mutableState, Function0 onDismiss) {
        this.mode = 1;
        this.state = mutableState;
        this.content = onDismiss;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (mode) {
            case 0:
                // The Compose changed integer is only cast here; its value does not reach the call
                // below.
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                LaunchedEffectAndCollectKt.LaunchedEffectAndCollect(
                        (Flow) this.state,
                        (Function2) this.content,
                        $composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                MutableState reminderState = (MutableState) this.state;
                Function0 onDismiss = (Function0) this.content;
                Composer composer = (Composer) arg1;
                int composeFlags = ((Integer) arg2).intValue();
                if (composer.shouldExecute((composeFlags & 3) != 2, composeFlags & 1)) {
                    // The callback is rebuilt on first composition or when the composer reports a
                    // change in either captured value, so it refers to the current state and
                    // dismiss function.
                    boolean isDismissReminder = composer.changed(reminderState) | composer.changed(onDismiss);
                    Object callback = composer.rememberedValue();
                    if (isDismissReminder || callback == Composer.Companion.getEmpty()) {
                        callback = new DeferredAction23(1, reminderState, onDismiss);
                        composer.updateRememberedValue(callback);
                    }
                    Function0 weakCallback = (Function0) callback;
                    RallyBottomSheets.ticketTakeoverReminder(0, composer, Modifier.Companion, weakCallback);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
