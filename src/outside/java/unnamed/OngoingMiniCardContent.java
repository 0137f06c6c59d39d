/*
 * A composable restart lambda that calls ChargingMiniCardViewKt.MiniCard again with the captured
 * highlight flag, id, end time and start time. The incoming changed value is only cast and
 * null-checked, and the lambda returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.minicards.ChargingMiniCardViewKt;

public final class OngoingMiniCardContent implements Function2 {
    public final boolean arg$highlighted;
    public final long arg$id;
    public final Long arg$endTime;
    public final Long arg$startTime;
    public final int arg$recompositionCount;

    /**
     * endTime and startTime are boxed and may be null. They are passed on exactly as given, while
     * id is a primitive long.
     */
    public OngoingMiniCardContent(boolean highlighted, long id, Long endTime, Long startTime, int recompositionCount) {
        this.arg$highlighted = highlighted;
        this.arg$id = id;
        this.arg$endTime = endTime;
        this.arg$startTime = startTime;
        this.arg$recompositionCount = recompositionCount;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The stored flag value gets its low bit forced on before updateChangedFlags, so 0 becomes
        // 1.
        ChargingMiniCardViewKt.MiniCard(this.arg$highlighted, this.arg$id, this.arg$endTime, this.arg$startTime, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.arg$recompositionCount | 1));
        return Unit.INSTANCE;
    }
}
