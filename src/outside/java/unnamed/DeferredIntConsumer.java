/*
 * Forwards each int it receives to the owning ScreenController as sendMessage(1, 19, value), and
 * drops it once the controller's released flag is set.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class DeferredIntConsumer implements IntConsumer {
    public final ScreenController.ScreenHost owner;

    public DeferredIntConsumer(ScreenController.ScreenHost screenHost) {
        this.owner = screenHost;
    }

    @Override
    public final void accept(int i) {
        ScreenController screenController = this.owner.this$0;
        if (screenController.released) {
            return;
        }
        screenController.sendMessage(1, 19, i);
    }
}
