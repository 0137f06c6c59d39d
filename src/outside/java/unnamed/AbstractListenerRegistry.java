/*
 * Keeps a list of TransferListeners without duplicates and relays a transfer's lifecycle to them,
 * passing the current DataSpec and the retainOnStop flag. attach stores the spec and reports a
 * start, notifyEvent reports an int count against it, and detach reports the end and then clears
 * it. Calls are expected in that order, because notifyEvent and detach read the spec that attach
 * stored.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractListenerRegistry implements DataSource3 {
    /**
     * Bounds every loop and grows with each distinct listener added.
     */
    public int listenerCount;
    public DataSpec currentState;
    public final boolean retainOnStop;
    public final ArrayList<TransferListener> listeners = new ArrayList<>(1);

    public AbstractListenerRegistry(boolean retainOnStop) {
        this.retainOnStop = retainOnStop;
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        // A null listener fails here before the list is touched.
        listener.getClass();
        ArrayList<TransferListener> arrayList = this.listeners;
        // Adding a listener twice is ignored, so each listener gets each event once.
        if (!arrayList.contains(listener)) {
            arrayList.add(listener);
            this.listenerCount++;
        }
    }

    public final void notifyEvent(int i) {
        DataSpec dataSpec = this.currentState;
        String str = MathUtil.BUILD_INFO;
        for (int i2 = 0; i2 < this.listenerCount; i2++) {
            this.listeners.get(i2).onBytesTransferred(dataSpec, this.retainOnStop, i);
        }
    }

    public final void detach() {
        DataSpec dataSpec = this.currentState;
        String str = MathUtil.BUILD_INFO;
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onTransferEnd(dataSpec, this.retainOnStop);
        }
        // Cleared only after all listeners have received the end, so each one saw the same spec.
        this.currentState = null;
    }

    public final void prepareListeners(DataSpec dataSpec) {
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).getClass();
        }
    }

    public final void attach(DataSpec dataSpec) {
        // Stored before the loop, so a later notifyEvent or detach reports this same spec.
        this.currentState = dataSpec;
        for (int i = 0; i < this.listenerCount; i++) {
            this.listeners.get(i).onTransferStart(dataSpec, this.retainOnStop);
        }
    }
}
