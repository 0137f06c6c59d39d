/*
 * Weak reference to a ViewDataBinding that is enqueued on the given queue once the binding is
 * collected. It also holds a strong value and an index. releaseValue passes a non-null value to
 * the cleaner, clears the value and reports whether anything was released, so a second call
 * returns false.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import androidx.databinding.ViewDataBinding;

public final class WeakCacheEntry<T> extends WeakReference<ViewDataBinding>
{
    public final int index;
    public T value;
    public final ValueCleaner<T> cleaner;
    
    public WeakCacheEntry(final ViewDataBinding referent, final int index, final ValueCleaner<T> cleaner, final ReferenceQueue<ViewDataBinding> q) {
        super(referent, q);
        this.index = index;
        this.cleaner = cleaner;
    }
    
    public final boolean releaseValue() {
        final T value = this.value;
        boolean b;
        if (value != null) {
            this.cleaner.clean(value);
            b = true;
        }
        else {
            b = false;
        }
        this.value = null;
        return b;
    }
}
