/*
 * Function0 chosen by type: 0 runs a captured action and then reports HIDDEN to a captured event
 * handler; any other type passes a captured request object and JSONArray to a static Braze method.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.rally.components.RallyBottomSheetEvent;

import org.json.JSONArray;

public final class HideSheetAction implements Function0 {
    public final int type;
    public final Object first;
    public final Object second;

    public HideSheetAction(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            // The first action always runs before the HIDDEN event is sent.
            case 0:
                ((Function0) this.first).invoke();
                ((Function1) this.second).invoke(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
            default:
                return com.braze.requests.d.a((com.braze.requests.d) this.first, (JSONArray) this.second);
        }
    }
}
