/*
 * A no-argument function whose behavior is chosen by an integer selector, so one class stands in
 * for several lambdas. Each case casts the stored argument to the type its target expects. An
 * argument that does not match its selector therefore fails with ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import atd.j.ChallengeResultCancelled;

import com.braze.models.cards.Card;
import com.braze.support.BrazeLogger;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.debugmenu.ui.Grouping;
import androidx.compose.runtime.MutableState;

public final class DispatchingFunction05 implements Function0 {

    public final int selector;

    public final Object argument;

    public DispatchingFunction05(Object argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 4 have their own cases; 5 and any other value take the default branch,
        // which treats the argument as a Context.
        switch(this.selector) {
            case 0: {
                return BrazeLogger.e(((String)this.argument));
            }
            case 1: {
                return Card.e(((Card)this.argument));
            }
            case 2: {
                ((MutableState)this.argument).setValue(Grouping.ENVIRONMENT);
                return Unit.INSTANCE;
            }
            case 3: {
                return ChallengeResultCancelled.t(((Application)this.argument));
            }
            case 4: {
                return com.braze.managers.i0.a(((List)this.argument));
            }
            default: {
                return com.braze.managers.u.a(((Context)this.argument));
            }
        }
    }
}
