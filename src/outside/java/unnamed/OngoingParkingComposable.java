/*
 * Restart lambda around EnsureParkingExists. It captures the parking id, start time, callbacks,
 * content and change flags of one call, and when the composer invokes it, it repeats that call
 * with the same values.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsKt;

public final class OngoingParkingComposable implements Function2 {

    public final String parkingId;
    public final Long startTime;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function1 onAction;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public OngoingParkingComposable(String parkingId,
                                    Long startTime,
                                    Function0 onStart,
                                    Function0 onStop,
                                    Function1 onAction,
                                    ComposableLambdaImpl content,
                                    int changedFlags) {
        this.parkingId = parkingId;
        this.startTime = startTime;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onAction = onAction;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        // The second argument must be an Integer: the cast and getClass on the next line check
        // this, and its value is not read.
        androidx.compose.runtime.Composer composerImpl  = (androidx.compose.runtime.Composer) composer;
        ((Integer) obj2).getClass();

        // The low bit is ORed into the stored flags before updateChangedFlags; for example, stored
        // flags of 6 become 7 before the update.
        int b = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // Arguments follow the order EnsureParkingExists takes, with the composer and the flags
        // after the content lambda.
        EnsureParkingExistsKt.EnsureParkingExists(parkingId, startTime, onStart, onStop, onAction, content, composerImpl, b);
        return Unit.INSTANCE;
    }
}
