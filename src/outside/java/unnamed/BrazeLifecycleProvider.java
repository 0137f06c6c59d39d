/*
 * Function0 whose branch is fixed by kind; any kind other than 0 returns com.braze.dispatch.f.j()
 * on each call.
 */
package unnamed;

import com.braze.BrazeActivityLifecycleCallbackListener;

import kotlin.jvm.functions.Function0;

public final class BrazeLifecycleProvider
implements Function0 {
    public final int kind;

    public BrazeLifecycleProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return com.braze.dispatch.f.j();
            }
            // Kind 0 falls through to the statement after the switch.
            case 0: 
        }
        return ((BrazeActivityLifecycleCallbackListener.Companion) null).a();
    }
}
