/*
 * A Function0 that picks one of five actions by type over a captured target: a link check, a
 * notification style lookup, a screen-state update, a negated selection flag, and a call that
 * takes an Application.
 */
package unnamed;

import android.app.Application;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import atd.j.ChallengeResultCancelled;

import com.braze.push.BrazeNotificationStyleFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import net.quarotro.android.payments.paymentmethods.specificmethods.strex.StrexScreenState;
import net.quarotro.android.payments.paymentmethods.specificmethods.strex.StrexViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DelegatingFunction04 implements Function0 {
    public final int type;
    public final Object target;

    public DelegatingFunction04(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                TextLinkScope textLinkScope = (TextLinkScope) this.target;
                // A null scope answers false without running the check. Otherwise the result of
                // ActionRunner9 with kind 6 is unboxed and boxed again as a Boolean.
                if (textLinkScope != null) {
                    return Boolean.valueOf(((Boolean) new ActionRunner9(textLinkScope, 6).invoke()).booleanValue());
                }
                return Boolean.FALSE;
            case 1:
                return ((BrazeNotificationStyleFactory.Companion) null).n((String) this.target);
            case 2:
                MutableStateFlow stateFlowImpl = ((StrexViewModel) this.target).screenState;
                Object value;
                // A compare-and-set retry loop. It reads the current state, builds a copy from it,
                // and repeats if another writer changed the flow in between, so concurrent updates
                // are not lost.
                do {
                    value = stateFlowImpl.getValue();
                } while (!stateFlowImpl.compareAndSet(value, StrexScreenState.copy((StrexScreenState) value, null, null, false, 6)));
                return Unit.INSTANCE;
            case 3:
                // True when the selection manager's C flag is false.
                return Boolean.valueOf(!((TextFieldSelectionManager) this.target).C);
            default:
                return ChallengeResultCancelled.d2((Application) this.target);
        }
    }
}
