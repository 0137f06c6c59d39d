/*
 * Runnable that dispatches on kind. Kind 0 hands the argument, as an Exception, to the target
 * operation's handleError. Any other kind passes the target map entry and the argument to
 * LifecycleMonitorAndroid.a.
 */
package unnamed;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.LifecycleMonitorAndroid;

import java.util.Map;

public final class DispatchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * target and argument must have the types their kind expects; otherwise run fails with a
     * ClassCastException.
     */
    public DispatchRunnable4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((AsyncOperation) this.target).handleError((Exception) this.argument);
                return;
            default:
                LifecycleMonitorAndroid.a((Map.Entry) this.target, (Expected) this.argument);
                return;
        }
    }
}
