package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout with no bound variables, so every update hook is a no-op apart from the
 * dirty flag.
 */
public final class ProgressMessageBinding extends ImageProgressBinding {
    /**
     * Layout view ids mapped to their binding indexes 1 to 3.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS.put(R.id.pb_progress, 1);
        VIEWS_WITH_IDS.put(R.id.iv_checkmark, 2);
        VIEWS_WITH_IDS.put(R.id.tv_progress_message, 3);
    }

    // Nothing is bound here, so only the pending state is cleared.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    /**
     * Reports pending changes until executeBindings clears the flag.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ProgressMessageBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, ImageView imageView, ProgressBar progressBar, TextView textView) {
        super(bindingComponent, view, constraintLayout, imageView, progressBar, textView);
    }

    public ProgressMessageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS));
    }

    private ProgressMessageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ProgressBar) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.container.setTag(null);
        // Here the root is stored under the data binding tag id instead of through
        // setRootTag.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Accepts any variable set call without storing it.
     */
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }
}
