/*
 * Passes a settings completion event on to ScreenFlashHandler.notifyCompleted while holding the
 * monitor of the handler's value field. This serializes it with any other code that locks that
 * same object.
 */
package unnamed;

import kotlin.Unit;

public final class SyncCompletionObserver implements SettingsRegistry.CompletionListener {
    public final ScreenFlashHandler handler;

    public SyncCompletionObserver(ScreenFlashHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onCompleted() {
        ScreenFlashHandler screenFlashHandler = this.handler;
        synchronized(screenFlashHandler.value) {
            screenFlashHandler.notifyCompleted();
            Unit unit = Unit.INSTANCE;
        }
    }
}
