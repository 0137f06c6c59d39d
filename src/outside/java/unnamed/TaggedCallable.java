/*
 * Function0 that works as a switch: the tag given at construction picks which of seven actions
 * invoke performs on the single stored target, and the target must have the type that branch casts
 * to. The branches set a bottom-sheet state to VISIBLE, resolve an anchored draggable's current
 * value, run a callback and report true, or forward the target to a library method and return its
 * result.
 */
package unnamed;

import android.app.Application;

import androidx.compose.material.AnchoredDraggableState;

import atd.j.ChallengeResultCancelled;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.UserJavascriptInterfaceBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;

public final class TaggedCallable implements Function0 {
    public final int tag;
    public final Object target;

    public TaggedCallable(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    public final Object invoke() {
        switch (this.tag) {
            case 0:
                MutableState mutableState = (MutableState) this.target;
                RallyBottomSheetEvent message = RallyBottomSheetEvent.VISIBLE;
                mutableState.setValue(message);
                return Unit.INSTANCE;
            case 1:
                AnchoredDraggableState draggableState = (AnchoredDraggableState) this.target;
                MutableState offsetState = draggableState.l;
                MutableState anchoredDragScope = draggableState.g;
                // The value held in l is returned as it is when it is not null.
                Object state = ((State) offsetState).getValue();
                if (state == null) {
                    float f = ((MutableFloatState) draggableState.j).getFloatValue();
                    // Otherwise the float in j decides: NaN returns g's value unchanged, and any
                    // other float, for example 120.0, goes to c(120.0, 0.0, g's value).
                    if (!Float.isNaN(f)) {
                        state = draggableState.c(f, 0.0f, ((State) anchoredDragScope).getValue());
                    } else {
                        state = ((State) anchoredDragScope).getValue();
                    }
                }
                return state;
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null)
                        .r((BrazeNotificationPayload.ConversationMessage) this.target);
            case 3:
                ((Function0) this.target).invoke();
                // Reports Boolean.TRUE whatever the callback returns, so the caller cannot tell
                // one outcome from another.
                return Boolean.TRUE;
            case 4:
                return UserJavascriptInterfaceBase.E((String) this.target);
            case 5:
                return ChallengeResultCancelled.c0((Application) this.target);
            // Any tag outside 0 to 5 lands here, negative ones included, and needs a
            // com.braze.events.internal.o target.
            default:
                return com.braze.managers.y.a((com.braze.events.internal.o) this.target);
        }
    }
}
