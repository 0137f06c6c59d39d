package unnamed;

public class SyncLockHolder {
    // Acquires and releases this object's monitor without doing any work.
    public final void flush(int value) {
        // Returns only after any other thread holding this monitor lets go. value is ignored.
        synchronized (this) {
            return;
        }
    }
}
