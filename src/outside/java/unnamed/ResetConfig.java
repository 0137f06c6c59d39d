/*
 * A zero-argument callback whose kind picks one of five actions on the stored target. It can close
 * an acquisition navigation, pass a key string to BrazeUser.P, run a dialog's dismiss callback,
 * null-check a text view binding helper, or call com.braze.requests.b.b on a request. Kinds 0, 2
 * and 3 return Unit; kinds 1 and 4 return what the called method returns.
 */
package unnamed;

import com.braze.BrazeUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.utils.ui.databinding.TextViewBindingHelper;

public final class ResetConfig implements Function0 {

    public final int kind;
    public final Object target;

    /**
     * Every kind of 4 or more takes the default branch.
     */
    public ResetConfig(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((AcquisitionNavigation) target).close();
                return Unit.INSTANCE;

            case 1: {
                String apiKey = (String) target;
                return BrazeUser.P(apiKey);
            }

            case 2:
                ((DialogCallbacks) target).onDismiss.invoke();
                return Unit.INSTANCE;

            case 3:
                ((TextViewBindingHelper) target).getClass();
                return Unit.INSTANCE;

            default:
                return com.braze.requests.b.b((com.braze.requests.b) target);
        }
    }
}
