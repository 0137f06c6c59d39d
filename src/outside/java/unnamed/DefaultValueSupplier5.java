/*
 * A Function0 that returns a different value for each mode. Mode 0 returns
 * mutableStateOf(ChargingStatus.UNKNOWN) and mode 2 returns mutableStateOf(false), both with
 * structural equality. Mode 1 returns BrazeUser.u(), and any other mode returns
 * DefaultInAppMessageViewWrapper.t().
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus;

public final class DefaultValueSupplier5 implements Function0 {
    public final int mode;

    public DefaultValueSupplier5(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Each invoke creates a new state object, so a caller that needs one shared state
                // must keep the instance itself.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ChargingStatus.UNKNOWN, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return BrazeUser.u();
            case 2:
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return DefaultInAppMessageViewWrapper.t();
        }
    }
}
