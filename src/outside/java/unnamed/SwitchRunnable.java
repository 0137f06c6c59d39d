/*
 * A Function0 that dispatches on kind to one of six actions on target, so target's runtime type
 * must match the kind or a cast throws ClassCastException. Kinds 1 and 4 run an action and return
 * Unit. Every other kind returns the result of its call, and any kind outside 0 to 4 is treated as
 * the Application case.
 */
package unnamed;

import android.app.Application;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import atd.j.ChallengeResultCancelled;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchRunnable implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((AnchoredDraggableState) this.target).c();
            case 1:
                ((CorporateArguments) (ArgumentsProvider) this.target).getAction().invoke();
                return Unit.INSTANCE;
            case 2:
                return DeepLinkEntry.b((DeepLinkEntry) this.target);
            case 3:
                androidx.room.coroutines.c holder = (androidx.room.coroutines.c) this.target;
                // Calls a_5.a with the holder's own b field, and both are read from the same
                // holder object.
                return holder.a_5.a(holder.b);
            case 4:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                return ChallengeResultCancelled.h((Application) this.target);
        }
    }
}
