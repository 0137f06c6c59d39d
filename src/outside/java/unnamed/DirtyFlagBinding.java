/*
 * Data-binding holder with no bound views that tracks only a dirty-flag word. invalidateAll marks
 * it dirty and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero.
 */
package unnamed;

import android.view.View;

public final class DirtyFlagBinding extends DataBoundViewHolder {
    /**
     * Read and written only inside synchronized(this) blocks in this class.
     */
    public long mDirtyFlags;

    @Override // unnamed.DataBoundViewHolder
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // unnamed.DataBoundViewHolder
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // unnamed.DataBoundViewHolder
    public final void invalidateAll() {
        synchronized (this) {
            // Set to 2 before requestRebind runs, so hasPendingBindings returns true until
            // executeBindings resets it to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // unnamed.DataBoundViewHolder
    public final boolean onFieldChange(int i2, int i4, Object obj) {
        // Observable field changes never mark the binding dirty.
        return false;
    }

    @Override // unnamed.DataBoundViewHolder
    public final boolean setBindingValue(Object obj) {
        String value = (String) obj;
        // Any String is accepted; a non-String argument throws ClassCastException on the cast
        // above.
        return true;
    }

    public DirtyFlagBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }
}
