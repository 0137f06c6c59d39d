/*
 * Copies one bit of the controllable insets mask, type bit 8, into an AtomicBoolean shared with
 * whoever created the listener.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    /**
     * Overwritten on every callback, so it always holds the state from the latest change only.
     */
    public final AtomicBoolean insetsVisible;

    public ImeVisibilityListener(AtomicBoolean insetsVisible) {
        this.insetsVisible = insetsVisible;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int types) {
        // 8 is the IME insets type bit
        insetsVisible.set((types & 8) != 0);
    }
}
