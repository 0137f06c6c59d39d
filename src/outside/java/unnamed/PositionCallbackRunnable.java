/*
 * A Runnable that reports a stored position to its owner's listener, reading the listener when it
 * runs rather than when it is built.
 */
package unnamed;

public final class PositionCallbackRunnable implements Runnable {
    public final TypefaceFonts.Owner owner;
    public final int position;

    public PositionCallbackRunnable(TypefaceFonts.Owner owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        ItemCallbacks.Listener listener = this.owner.listener;
        // A null listener makes the run do nothing.
        if (listener != null) {
            listener.onPosition(this.position);
        }
    }
}
