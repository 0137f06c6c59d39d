/*
 * One zero-argument callback class for four separate actions chosen by kind, each casting its two
 * captured objects to different types. Kind 0 returns BrazeImageUtils.b for a Uri and decode
 * options. Kind 1 sets a state to true and dismisses a status item. Kind 2 runs a click callback
 * and then selects index 9. Any other kind reports whether a duration is chosen and the button is
 * enabled.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.net.Uri;

import com.braze.support.BrazeImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class MultiTaskRunner implements Function0 {
    public final int kind;
    public final Object param1;
    public final Object param2;

    public MultiTaskRunner(int kind, Object param1, Object param2) {
        this.kind = kind;
        this.param1 = param1;
        this.param2 = param2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeImageUtils.b((Uri) this.param1, (BitmapFactory.Options) this.param2);
            case 1:
                StatusItem statusItem = (StatusItem) this.param1;
                ((MutableState) this.param2).setValue(Boolean.TRUE);
                statusItem.dismiss();
                return Unit.INSTANCE;
            case 2:
                Function0 onClick = (Function0) this.param1;
                IndexCallback3 tab = (IndexCallback3) this.param2;
                onClick.invoke();
                tab.onIndexSelected(9);
                return Unit.INSTANCE;
            default:
                SelectedDuration timeout = (SelectedDuration) this.param1;
                PaymentButtonState buttonState = (PaymentButtonState) this.param2;
                // A null duration gives false without asking the button state.
                return Boolean.valueOf(timeout != null && buttonState.isEnabled());
        }
    }
}
