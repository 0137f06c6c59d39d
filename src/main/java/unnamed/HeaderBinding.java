package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of mfv_header: the frame root and its image, which takes the click listener set by the
 * including binding. In mDirtyFlags, bit 1 means the listener changed and bit 2 a full rebind.
 */
public final class HeaderBinding extends ImageBindingHolder {
    public long mDirtyFlags;

    public HeaderBinding(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, null));
    }

    // Index 1 is the image and index 0 the frame.
    private HeaderBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindChildren) {
        super(dataBindingComponent, view, (ImageView) bindChildren[1]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        ((FrameLayout) bindChildren[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirty & 3) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The click listener is the one variable.
        setClickListener((View.OnClickListener) variable);
        return true;
    }
}
