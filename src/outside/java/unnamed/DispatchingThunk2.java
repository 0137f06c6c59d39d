/*
 * Zero-argument callback that picks an action by kind. Kinds 0, 1 and 2 each have a case, and any
 * other value falls through to the last call, which treats target as a String. A wrong kind for
 * the stored target fails with ClassCastException.
 */
package unnamed;

import android.widget.ImageView;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.support.BrazeImageUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl.NavGraphImplKt$parkByOrderExtendImpl$2$1;

public final class DispatchingThunk2
implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingThunk2(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return BrazeImageUtils.l((ImageView)this.target);
            }
            case 1: {
                // Case 1 runs the callback stored on the navigation object and returns Unit. The
                // other cases return whatever their static call returns.
                Function0 function0 = (Function0)((NavGraphImplKt$parkByOrderExtendImpl$2$1)this.target).callback;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                return com.braze.managers.h.b((BrazeUserChangeEvent)this.target);
            }
        }
        return com.braze.storage.p.m((String)this.target);
    }
}
