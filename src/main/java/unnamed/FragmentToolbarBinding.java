/*
 * Data binding for a toolbar layout that shows the title of a BaseDeeplinkFragment.Titled mode,
 * clears and hides the right image, and routes clicks on the left image to the mode's onConfirm.
 * setMode and invalidateAll only set bits in dirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, then updates just the views those
 * bits call for. The constructor ends with invalidateAll so that the first pass attaches the click
 * listener.
 */
package unnamed;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import net.quarotro.android.mvp.fragments.BaseDeeplinkFragment;
import androidx.databinding.DataBindingComponent;

public final class FragmentToolbarBinding extends ToolbarViewHolder implements ClickListenerAdapter.ItemClickCallback {
    /**
     * Tells mapBindings to put the view with id toolbar_layout in slot 4 of the five-slot views
     * array that the private constructor reads.
     */
    public static final SparseIntArray viewIdToResource;

    public final ClickListenerAdapter callback;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToResource = sparseIntArray;
        sparseIntArray.put(R.id.toolbar_layout, 4);
    }

    @Override
    public void setMode(BaseDeeplinkFragment.Titled mode) {
        this.mode = mode;
        synchronized (this) {
            // Bit 1 marks the mode as changed; on the next pass it refreshes the title and right
            // image but, unlike bit 2, does not reattach the click listener.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    public FragmentToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdToResource));
    }

    private FragmentToolbarBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] views) {
        super(bindingComponent, root, (ImageView) views[3], (Toolbar) views[0], (ImageView) views[1], (TextView) views[2]);
        RelativeLayout layout = (RelativeLayout) views[4];
        // This value does not last: invalidateAll at the end of the constructor replaces it with
        // 2.
        this.dirtyFlags = -1L;
        this.imageLeft.setTag(null);
        this.toolbar.setTag(null);
        this.imageRight.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first executeBindings has a listener to attach;
        // clicks come back into onItemClicked.
        this.callback = new ClickListenerAdapter(this);
        invalidateAll();
    }

    @Override
    public final void onItemClicked(int i) {
        BaseDeeplinkFragment.Titled titled = this.mode;
        // A click while no mode is set does nothing.
        if (titled != null) {
            titled.onConfirm();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copy and clear under the lock, so a setMode racing with this pass sets bits for the
            // next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseDeeplinkFragment.Titled titled = this.mode;
        long titleFlags = flags & 3;
        String strTitle;
        if (titleFlags != 0) {
            strTitle = titled != null ? titled.getTitle() : null;
            if (titleFlags != 0) {
                flags |= 4;
            }
        } else {
            strTitle = null;
        }
        long drawableFlags = flags & 8;
        int drawableState = drawableFlags < 0 ? -1 : drawableFlags == 0 ? 0 : 1;
        long bindFlags = flags & 3;
        // Example: after the constructor, flags is 2, so the listener is attached and the title is
        // set. A later setMode gives flags 1, which updates only the title and the right image.
        if ((flags & 2) != 0) {
            this.imageLeft.setOnClickListener(this.callback);
        }
        if (bindFlags != 0) {
            this.imageRight.setImageDrawable(null);
            ViewVisibility.setVisibleIfTrue(this.imageRight, false);
            TextViewBindingAdapter.setText(this.titleView, strTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as unhandled; the mode reaches this binding only through
        // setMode.
        return false;
    }
}
