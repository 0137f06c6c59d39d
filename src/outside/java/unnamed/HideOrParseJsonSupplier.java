/*
 * One Function0 for two actions chosen by kind: 0 sets a MutableState payload to
 * RallyBottomSheetEvent.HIDDEN and returns Unit, while any other kind passes the payload as a
 * JSONObject to com.braze.storage.p.b and returns its result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.rally.components.RallyBottomSheetEvent;

import org.json.JSONObject;
import androidx.compose.runtime.MutableState;

public final class HideOrParseJsonSupplier implements Function0 {
    public final int kind;
    public final Object payload;

    public HideOrParseJsonSupplier(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((MutableState) payload).setValue(RallyBottomSheetEvent.HIDDEN);
                return Unit.INSTANCE;
            default:
                return com.braze.storage.p.b((JSONObject) payload);
        }
    }
}
