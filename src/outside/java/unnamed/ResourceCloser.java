/*
 * Given an AutoCloseableHandle, runs beforeClose and then closes the handle unless shouldClose
 * returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResourceCloser implements Function1 {
    public final Function0 beforeClose;
    public final Function0 shouldClose;

    public ResourceCloser(Function0 beforeClose, Function0 shouldClose) {
        this.beforeClose = beforeClose;
        this.shouldClose = shouldClose;
    }

    @Override
    public final Object invoke(Object o) {
        AutoCloseableHandle handle = (AutoCloseableHandle) o;
        this.beforeClose.invoke();
        Function0 shouldClose = this.shouldClose;
        // A null shouldClose means the handle is always closed; beforeClose runs even when the
        // handle stays open.
        if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
            handle.close();
        }
        return Unit.INSTANCE;
    }
}
