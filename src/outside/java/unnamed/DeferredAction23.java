/*
 * A deferred action whose behaviour depends on kind. Kind 0 calls BrazeUser.b with a String and a
 * JSONObject and returns its result. Any other kind hides a bottom sheet state and then calls a
 * dismiss callback.
 */
package unnamed;

import com.braze.BrazeUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;

import org.json.JSONObject;
import androidx.compose.runtime.MutableState;

public final class DeferredAction23 implements Function0 {

    public final int kind;

    public final Object first;
    public final Object second;

    public DeferredAction23(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeUser.b((String) this.first, (JSONObject) this.second);
            default:
                MutableState state = (MutableState) this.first;
                Function0 onDismiss = (Function0) this.second;
                // The state is set to hidden before onDismiss runs, so the callback already sees
                // the sheet hidden.
                state.setValue(RallyBottomSheetEvent.HIDDEN);
                onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
