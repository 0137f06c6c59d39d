/*
 * Function0 wrapper that calls another Function0 and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OptionalCallback implements Function0 {

    public final Function0 callback;
    public final int mode;

    public OptionalCallback(int mode, Function0 function0) {
        this.mode = mode;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        // Mode 0 skips a null callback; any other mode calls it directly, so a null callback there
        // throws NullPointerException.
        switch (this.mode) {
            case 0:
                Function0 function0 = this.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                break;
            default:
                this.callback.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
