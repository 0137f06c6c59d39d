/*
 * Function0 that holds one target whose required type depends on the tag; invoke casts the target
 * and performs one of six actions. Tags 0, 2 and 5 return what a library call gives, tags 1 and 3
 * run a stored callback and return Unit, and tag 4 reports whether a float state is positive.
 */
package unnamed;

import android.app.Application;

import androidx.compose.material3.internal.AnchoredDraggableState;

import atd.j.ChallengeResultCancelled;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableFloatState;

public final class TaggedThunk implements Function0 {
    public final int tag;
    public final Object target;

    public TaggedThunk(Object obj, int i) {
        this.tag = i;
        this.target = obj;
    }

    public final Object invoke() {
        switch (this.tag) {
            case 0:
                return ((AnchoredDraggableState) this.target).e();
            case 1:
                ((CorporateArguments) ((RecordStore) this.target)).w().invoke();
                return Unit.INSTANCE;
            case 2:
                return DeepLinkEntry.h((DeepLinkEntry) this.target);
            case 3:
                ((StrexScreenInteractions) this.target).onErrorDismissed.invoke();
                return Unit.INSTANCE;
            case 4:
                // The comparison is strictly greater than zero: 0.0 and NaN give false, 0.5 gives
                // true, and the result is boxed as a Boolean.
                return ((MutableFloatState) ((OrientedFloatValue) this.target).a).getFloatValue() > 0.0f;
            default:
                return ChallengeResultCancelled.k1((Application) this.target);
        }
    }
}
