/*
 * Dispatcher whose kind, fixed at construction, decides how the stored owner is cast and what runs
 * on invoke. Kinds 0, 1, 4, 6 and the fallback return a computed value, while kinds 2, 3 and 5
 * perform a side effect and return Unit.
 */
package unnamed;

import com.braze.push.BrazePushReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel;
import net.quarotro.android.permissions.ComposePermissionsActivity;

public final class DeferredActionInvoker implements Function0 {
    public final Object owner;
    public final int kind;

    @Override public final Object invoke() {
        // The owner's runtime type must match the kind, or the cast throws ClassCastException; any
        // kind outside 0 to 6 reaches the final Braze manager call.
        switch (this.kind) {
            case 0: {
                // Reads the form holder's current value when invoked, not when the invoker was
                // built.
                return ((BillogramDirectDebitViewModel) this.owner).formHolder.current();
            }
            case 1: {
                return BrazePushReceiver.Companion.g((String) this.owner);
            }
            case 2: {
                ComposePermissionsActivity composePermissionsActivity = (ComposePermissionsActivity) this.owner;
                int initMarker = ComposePermissionsActivity.INIT_MARKER;
                composePermissionsActivity.finish();
                return Unit.INSTANCE;
            }
            case 3: {
                CallbackHolder callbackHolder = (CallbackHolder) this.owner;
                callbackHolder.callback.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                return ProcessUtils.getCurrentProcess(((ProcessIdentityTracker) this.owner).appContext);
            }
            case 5: {
                Function0 action = (Function0) this.owner;
                action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                return com.braze.storage.b.b((com.braze.storage.b) this.owner);
            }
        }
        return com.braze.managers.m.g((com.braze.models.i) this.owner);
    }

    public DeferredActionInvoker(Object object, int n) {
        this.kind = n;
        this.owner = object;
    }
}
