/*
 * Runs one of three zero-argument calls chosen by index. Index 0 returns the push receiver
 * companion's x() result, index 1 reads ComposeViewAdapter.r and returns Unit, and any other index
 * returns the result of the static b.h().
 */
package unnamed;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import com.braze.push.BrazePushReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ZeroArgLambda implements Function0 {
    public final int index;

    public ZeroArgLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return BrazePushReceiver.Companion.x();
            case 1:
                return readAdapterState();
            default:
                return com.braze.requests.b.h();
        }
    }

    private static Unit readAdapterState() {
        // The value read is discarded; only Unit is returned.
        int i = ComposeViewAdapter.r;
        return Unit.INSTANCE;
    }
}
