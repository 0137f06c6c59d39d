/*
 * One Function0 that runs one of six actions chosen by caseId, casting the shared target to the
 * type that case needs. Cases 2 to 4 perform a side effect and return Unit, while the other cases
 * return whatever the called method returns. A target of the wrong type fails with
 * ClassCastException only when invoke runs.
 */
package unnamed;

import android.app.Activity;

import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.jetpackcompose.contentcards.ContentCardsListKt;
import com.braze.models.cards.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.mapcommoncomponents.viewmodel.SearchRoutes;
import net.quarotro.android.mfv.VerifyLPNViewModel;
import androidx.compose.runtime.MutableState;

public final class ActionDispatcherFunction0 implements Function0 {
    public final int caseId;
    public final Object target;

    /**
     * The target comes before caseId here, unlike the field order.
     */
    public ActionDispatcherFunction0(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any caseId outside 0 to 4, negatives included, reaches the default branch, whose target
        // must be a com.braze.triggers.actions.f.
        switch (this.caseId) {
            case 0:
                return BrazeActivityLifecycleCallbackListener.c((Activity) this.target);
            case 1:
                return ContentCardsListKt.k((Card) this.target);
            case 2:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                ((MapEventSink) this.target).emit(SearchRoutes.TOO_MANY_ZONES);
                return Unit.INSTANCE;
            case 4:
                ((VerifyLPNViewModel) this.target).onAction(VerifyLpnAction.Close.INSTANCE);
                return Unit.INSTANCE;
            default:
                return com.braze.triggers.actions.f.a((com.braze.triggers.actions.f) this.target);
        }
    }
}
