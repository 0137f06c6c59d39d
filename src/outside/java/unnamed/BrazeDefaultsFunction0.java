/*
 * Serves as a zero-argument supplier whose result depends on the id fixed at construction. Id 0
 * and the default branch delegate to library calls, while id 1 creates a new charging status
 * state.
 */
package unnamed;

import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

import net.quarotro.android.chargingrepo.api.dto.ChargingStatus;

public final class BrazeDefaultsFunction0 implements Function0 {
    public final int id;

    public BrazeDefaultsFunction0(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BrazePushReceiver.Companion.b();
            case 1:
                // Each call builds a fresh state starting at UNKNOWN; the structural equality
                // policy treats a write of an equal value as no change.
                return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ChargingStatus.UNKNOWN, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            default:
                return com.braze.support.n.a();
        }
    }
}
