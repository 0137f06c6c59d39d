/*
 * A Runnable holding one target, with kind choosing the action: 0 refreshes a CaptureController,
 * and any other kind copies a ScanSession's enabled flag onto both of its listeners.
 */
package unnamed;

public final class DeferredRunnable3 implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CaptureController) this.target).refresh();
                break;
            default:
                ScanSession scanSession = (ScanSession) this.target;
                ScanListeners scanListeners = scanSession.listeners;
                // Read once into a local so that both listeners receive the same value.
                boolean z = scanSession.enabled;
                scanListeners.primary.setEnabled(z);
                scanListeners.secondary.setEnabled(z);
                break;
        }
    }
}
