/*
 * Parameterless callback chosen by kind: kind 0 returns Unit, and any other kind returns the
 * result of com.braze.models.n.b().
 */
package unnamed;

import androidx.compose.ui.tooling.ComposeViewAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeViewAdapterLambda implements Function0 {
    public final int kind;

    public ComposeViewAdapterLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The static field is read and discarded; the result is always Unit.
                int i = ComposeViewAdapter.r;
                return Unit.INSTANCE;
            default:
                return com.braze.models.n.b();
        }
    }
}
