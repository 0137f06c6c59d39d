/*
 * Holds every argument of ParkingWheelScreenKt.WheelScreen, including the state, clock, modifier,
 * callbacks and two flag words. Each invoke as a (Composer, Integer) function replays that call
 * through the given Composer. The Integer argument is only cast, so it does not affect which flags
 * are passed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.time.Clock;

public final class WheelScreenState2 implements Function2
{
    public final WheelParkingState state;
    public final Clock clock;
    public final boolean enabled;
    public final boolean readOnly;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Function0 onReset;
    public final Function1 onStartChange;
    public final Function1 onEndChange;
    public final Function0 onOpen;
    public final TextFormatter2 colors;
    /**
     * First flag word; invoke sets its low bit before updating it.
     */
    public final int changedFlags;
    /**
     * Second flag word, updated without the low bit being set.
     */
    public final int changedFlags2;

    public WheelScreenState2(WheelParkingState state, Clock clock, boolean enabled, boolean readOnly, androidx.compose.ui.Modifier modifier, Function0 onConfirm, Function0 onDismiss, Function0 onReset, Function1 onStartChange, Function1 onEndChange, Function0 onOpen, TextFormatter2 colors, int changedFlags, int changedFlags2)
    {
        this.state = state;
        this.clock = clock;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.modifier = modifier;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.onReset = onReset;
        this.onStartChange = onStartChange;
        this.onEndChange = onEndChange;
        this.onOpen = onOpen;
        this.colors = colors;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object integer)
    {
        Composer composer_ = (Composer)composer;
        ((Integer)integer).getClass();
        // For example, changedFlags 8 becomes 9 before updateChangedFlags.
        int uiFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Only the first word gets the low bit, so a changedFlags2 of 0 stays 0 going into the
        // update.
        int compositionFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // The arguments follow WheelScreen's order, with the composer and then the two flag words
        // last; changing either signature means changing this call too.
        ParkingWheelScreenKt.WheelScreen(state, clock, enabled, readOnly, modifier, onConfirm, onDismiss, onReset, onStartChange, onEndChange, onOpen, colors, composer_, uiFlags, compositionFlags);
        return Unit.INSTANCE;
    }
}
