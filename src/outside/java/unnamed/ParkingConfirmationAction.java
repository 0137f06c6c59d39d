/*
 * Two no-argument actions share this Function0, chosen by variant, and the meaning of the three
 * stored objects depends on which one runs. Variant 0 reports the confirmed parking duration and
 * then makes a bottom sheet visible. Any other variant builds a ComposeStackTrace: it gathers
 * frames from a slot structure, then appends frames from a TraceSource that continue from the last
 * gathered frame's group offset.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationState;
import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;

public final class ParkingConfirmationAction implements Function0 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;

    public ParkingConfirmationAction(Object obj, Object obj2, Object obj3, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ParkingConfirmationScreenCallbacks parkingConfirmationScreenCallbacks = (ParkingConfirmationScreenCallbacks) this.first;
                ParkingConfirmationState parkingConfirmationState = (ParkingConfirmationState) this.second;
                MutableState mutableValue = (MutableState) this.third;
                // The duration is reported before the sheet state changes to VISIBLE.
                parkingConfirmationScreenCallbacks.onDurationChanged().invoke(parkingConfirmationState.duration);
                mutableValue.setValue(RallyBottomSheetEvent.VISIBLE);
                return Unit.INSTANCE;
            default:
                LocationHolder locationHolder = (LocationHolder) this.first;
                androidx.compose.runtime.o slots = (androidx.compose.runtime.o) this.second;
                TraceSource traceSource = (TraceSource) this.third;
                // The adjustment of slots is skipped when no location holder is given.
                if (locationHolder != null) {
                    slots.a(slots.c(locationHolder) - slots.t);
                }
                // Frames are gathered from the slots starting at slots.t. Only the last frame's
                // groupOffset is carried forward.
                List baseList = SlotStackTraces.collect(slots, null, slots.t, null);
                ComposeStackFrame composeStackFrame = (ComposeStackFrame) CollectionsKt.lastOrNull(baseList);
                // Null when no base frames were found. The continuation frames are then used
                // unchanged.
                Integer groupOffset = composeStackFrame != null ? composeStackFrame.groupOffset : null;
                List frames = traceSource.frames(groupOffset);
                // The first frame of the continuation takes the offset of the last base frame
                if (groupOffset != null && !frames.isEmpty()) {
                    ComposeStackFrame composeStackFrame2 = (ComposeStackFrame) CollectionsKt.first(frames);
                    List rest = CollectionsKt.m(1, frames);
                    // Rebuilds the first frame with its key and source info but with the carried
                    // offset, then adds the rest. A base ending at offset 7 and frames [A, B] give
                    // [A at 7, B].
                    frames = CollectionsKt.plus(CollectionsKt.listOf(new ComposeStackFrame(composeStackFrame2.groupKey, composeStackFrame2.sourceInfo, groupOffset)), rest);
                }
                // Base frames come first, then the continuation, in a single trace.
                return new ComposeStackTrace(CollectionsKt.plus(baseList, frames));
        }
    }
}
