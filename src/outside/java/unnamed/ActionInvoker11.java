/*
 * A no-argument action whose behavior depends on kind. Kind 0 forwards the two captured objects to
 * Braze.a1 and returns its result. Kind 1 clears a state flag and then runs a callback. Any other
 * kind resets a text state and flips a scan-selection state.
 */
package unnamed;

import com.braze.Braze;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.discounts.add.ScanDiscountKt;
import androidx.compose.runtime.MutableState;

public final class ActionInvoker11 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionInvoker11(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.a1((Braze) this.first, (String) this.second);
            case 1:
                Function0 function0 = (Function0) this.first;
                ((MutableState) this.second).setValue(Boolean.FALSE);
                function0.invoke();
                return Unit.INSTANCE;
            default:
                MutableState mutableValue = (MutableState) this.first;
                MutableState isScanSelected$delegate = (MutableState) this.second;
                // Clears the text to an empty string, then stores the negation of the current
                // scan-selected value; for example, true becomes false.
                mutableValue.setValue("");
                isScanSelected$delegate.setValue(Boolean.valueOf(!ScanDiscountKt.isScanSelected(isScanSelected$delegate)));
                return Unit.INSTANCE;
        }
    }
}
